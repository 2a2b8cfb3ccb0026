/*
 * Holds direct references to the views of one inflated confirmation layout, so the screen reaches
 * each view through a typed field. The constructor stores every view it is given, and getRoot
 * hands back the outer layout for use as the content view.
 */
package ixravio;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The views of activity_message_confirm that MessageConfirmActivity binds by hand: the item's
 * fields, its goods list with the arrow that folds it, the yes and no buttons, and the "no"
 * overlay (messageView) with its tip and its OK button.
 */
public final class MessageConfirmBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button btnConfirmNo;
    public final Button btnConfirmYes;
    public final ImageView btnMessageGoodsItem;
    public final TextView confirmBroker;
    public final TextView confirmCustomsNo;
    public final TextView confirmDate;
    public final TextView confirmGoods;
    public final TextView confirmGoodsAmount;
    public final TextView confirmHawbNo;
    public final TextView confirmPrice;
    public final ImageView messageConfirmBack;
    public final TextView messageContentContent;
    public final ImageView messageOk;
    public final ConstraintLayout messageView;

    /**
     * Arguments are matched only by position, and several share a type: eight TextViews, three
     * ImageViews, two Buttons and two ConstraintLayouts. Swapping two arguments of the same type
     * still compiles but binds the wrong views, and no argument is checked for null.
     */
    public MessageConfirmBinding(ConstraintLayout rootView, Button btnConfirmNo, Button btnConfirmYes,
            ImageView btnMessageGoodsItem, TextView confirmBroker, TextView confirmCustomsNo, TextView confirmDate,
            TextView confirmGoods, TextView confirmGoodsAmount, TextView confirmHawbNo, TextView confirmPrice,
            ImageView messageConfirmBack, TextView messageContentContent, ImageView messageOk,
            ConstraintLayout messageView) {
        this.rootView = rootView;
        this.btnConfirmNo = btnConfirmNo;
        this.btnConfirmYes = btnConfirmYes;
        this.btnMessageGoodsItem = btnMessageGoodsItem;
        this.confirmBroker = confirmBroker;
        this.confirmCustomsNo = confirmCustomsNo;
        this.confirmDate = confirmDate;
        this.confirmGoods = confirmGoods;
        this.confirmGoodsAmount = confirmGoodsAmount;
        this.confirmHawbNo = confirmHawbNo;
        this.confirmPrice = confirmPrice;
        this.messageConfirmBack = messageConfirmBack;
        this.messageContentContent = messageContentContent;
        this.messageOk = messageOk;
        this.messageView = messageView;
    }

    /**
     * Returns the stored rootView object itself, so every call gives the same instance rather than
     * looking it up again.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
