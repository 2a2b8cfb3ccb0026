/*
 * Caches the title, date and favorite views of a system message row, looked up once when the
 * holder is created.
 */
package ixravio;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class MessageSystemViewHolder extends RecyclerView.ViewHolder {
    public final TextView dateView;
    public final TextView titleView;
    public final ImageView favoriteView;
    public final View rootView;

    public MessageSystemViewHolder(View rootView) {
        super(rootView);
        this.rootView = rootView;
        View findViewById = rootView.findViewById(ViewIds.message_system_title);
        // A layout missing any of these ids fails here at the null check rather than later on use,
        // and a view of another type fails the cast.
        VerifyUtilsKt.checkNotNullNamed(findViewById, "findViewById(...)");
        this.titleView = (TextView) findViewById;
        View findViewById2 = rootView.findViewById(ViewIds.message_system_date);
        VerifyUtilsKt.checkNotNullNamed(findViewById2, "findViewById(...)");
        this.dateView = (TextView) findViewById2;
        View findViewById3 = rootView.findViewById(ViewIds.favorite);
        VerifyUtilsKt.checkNotNullNamed(findViewById3, "findViewById(...)");
        this.favoriteView = (ImageView) findViewById3;
    }
}
