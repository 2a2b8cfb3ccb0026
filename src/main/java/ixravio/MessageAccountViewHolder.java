/*
 * Looks up the message_account TextView once, when the row is created, and keeps it for binding. A
 * row without that id fails the null check.
 */
package ixravio;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class MessageAccountViewHolder extends RecyclerView.ViewHolder {
    public final TextView messageAccountView;

    public MessageAccountViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(ViewIds2.message_account);
        VerifyUtilsKt.checkNotNullNamed(findViewById, "findViewById(...)");
        this.messageAccountView = (TextView) findViewById;
    }
}
