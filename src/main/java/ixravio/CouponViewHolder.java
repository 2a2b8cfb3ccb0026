/*
 * Caches the content text, receive icon and rounded store image of one coupon row, looked up once
 * when the holder is created.
 */
package ixravio;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalverix.android.forms.ui.CornerImageView;

public final class CouponViewHolder extends RecyclerView.ViewHolder {
    public final TextView contentText;
    public final ImageView receiveIcon;
    public final CornerImageView storeImage;

    public CouponViewHolder(View itemView) {
        super(itemView);
        // findViewById returns null for an id absent from the row, leaving that field null; a view
        // of another class fails the cast with ClassCastException.
        this.contentText = (TextView) itemView.findViewById(ViewIds2.message_coupon_content);
        this.receiveIcon = (ImageView) itemView.findViewById(ViewIds2.receive);
        this.storeImage = (CornerImageView) itemView.findViewById(ViewIds2.img_store);
    }
}
