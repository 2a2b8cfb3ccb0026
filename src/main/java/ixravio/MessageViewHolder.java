/*
 * Holds the title TextView of one list item, looked up once when the holder is created.
 */
package ixravio;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class MessageViewHolder extends RecyclerView.ViewHolder {
    public final TextView messageTitle;

    public MessageViewHolder(View itemView) {
        super(itemView);
        View titleView = itemView.findViewById(R.id.message_title);
        // Throws if the item layout has no view with id message_title.
        Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(...)");
        this.messageTitle = (TextView)titleView;
    }
}
