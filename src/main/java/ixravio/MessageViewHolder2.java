/*
 * Caches the views of one message list row so the row can be bound without repeated lookups. Four
 * of the views are found and null-checked in the constructor, so a layout that lacks any of them
 * fails at construction. The check icon is looked up without that check.
 */
package ixravio;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class MessageViewHolder2 extends RecyclerView.ViewHolder {
    public final ImageView checkIcon;
    public final TextView couponProgress;
    public final ImageView favoriteIcon;
    public final TextView personDate;
    public final TextView personTitle;
    public final View rootView;

    public MessageViewHolder2(final View rootView) {
        super(rootView);
        this.rootView = rootView;
        final View viewById = rootView.findViewById(ViewIds2.message_person_title);
        VerifyUtilsKt.checkNotNullNamed(viewById, "findViewById(...)");
        this.personTitle = (TextView)viewById;
        final View viewById2 = rootView.findViewById(ViewIds2.message_person_date);
        VerifyUtilsKt.checkNotNullNamed(viewById2, "findViewById(...)");
        this.personDate = (TextView)viewById2;
        final View viewById3 = rootView.findViewById(ViewIds2.coupon_progress);
        VerifyUtilsKt.checkNotNullNamed(viewById3, "findViewById(...)");
        this.couponProgress = (TextView)viewById3;
        final View viewById4 = rootView.findViewById(ViewIds2.favorite);
        VerifyUtilsKt.checkNotNullNamed(viewById4, "findViewById(...)");
        this.favoriteIcon = (ImageView)viewById4;
        // With no null check here, checkIcon is null when the row layout has no such view, so code
        // using it has to test for null first.
        this.checkIcon = (ImageView)rootView.findViewById(ViewIds2.message_check);
    }
}
