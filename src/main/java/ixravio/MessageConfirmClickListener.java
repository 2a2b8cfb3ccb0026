/*
 * Handles clicks on the message confirmation screen, with kind choosing the action: 0 closes the
 * screen, 1 toggles the goods detail, 2 opens the finish screen, 3 shows messageView with the
 * no-reason tip text, and any other kind opens the "no" screen with the amount and the goods.
 * Every branch reads the activity's binding at click time and stops in throwUninitialized if the
 * binding is still null. The toggle both reads and flips the activity's keyHandled flag.
 */
package ixravio;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dalverix.android.forms.ui.activity.messageCenter.MessageConfirmActivity;
import com.dalverix.android.forms.ui.activity.messageCenter.MessageConfirmFinishActivity;
import com.dalverix.android.forms.ui.activity.messageCenter.MessageConfirmNoActivity;

public final class MessageConfirmClickListener implements View.OnClickListener {
    /**
     * Fixed for each instance; every value above 3 reaches the default branch.
     */
    public final int kind;
    public final MessageConfirmActivity activity;

    public MessageConfirmClickListener(MessageConfirmActivity messageConfirmActivity, int kind) {
        this.kind = kind;
        this.activity = messageConfirmActivity;
    }

    @Override
    public final void onClick(View view) {
        MessageConfirmActivity messageConfirmActivity = this.activity;
        switch (this.kind) {
            case 0:
                // this$0 is the name the check reports for the captured activity.
                VerifyUtilsKt.checkParameterNotNull(messageConfirmActivity, "this$0");
                messageConfirmActivity.finish();
                return;
            case 1:
                VerifyUtilsKt.checkParameterNotNull(messageConfirmActivity, "this$0");
                // keyHandled true means the goods detail is hidden, so this branch shows it,
                // clears the flag and switches the icon to btn_up. Trace: with the flag false, a
                // click hides the detail and sets the flag to true; a second click shows the
                // detail and sets it back to false.
                if (messageConfirmActivity.keyHandled) {
                    messageConfirmActivity.keyHandled = false;
                    MessageConfirmBinding messageConfirmBinding = messageConfirmActivity.binding;
                    if (messageConfirmBinding == null) {
                        VerifyUtilsKt.throwUninitialized("binding");
                        throw null;
                    }
                    // VISIBLE here pairs with GONE in the other branch, so the goods text frees
                    // its space while hidden.
                    messageConfirmBinding.confirmGoods.setVisibility(View.VISIBLE);
                    MessageConfirmBinding messageConfirmBinding2 = messageConfirmActivity.binding;
                    if (messageConfirmBinding2 == null) {
                        VerifyUtilsKt.throwUninitialized("binding");
                        throw null;
                    }
                    Drawable drawable = ContextCompat.getDrawable(messageConfirmActivity, DrawableIds2.btn_up);
                    messageConfirmBinding2.btnMessageGoodsItem.setImageDrawable(drawable);
                    return;
                }
                // The flag is set before the views change, so if the binding is null below, the
                // flag is already flipped while the views stay as they were.
                messageConfirmActivity.keyHandled = true;
                MessageConfirmBinding messageConfirmBinding3 = messageConfirmActivity.binding;
                if (messageConfirmBinding3 == null) {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
                messageConfirmBinding3.confirmGoods.setVisibility(View.GONE);
                MessageConfirmBinding messageConfirmBinding4 = messageConfirmActivity.binding;
                if (messageConfirmBinding4 != null) {
                    messageConfirmBinding4.btnMessageGoodsItem.setImageDrawable(ContextCompat.getDrawable(messageConfirmActivity, DrawableIds2.btn_down));
                    return;
                } else {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
            case 2:
                VerifyUtilsKt.checkParameterNotNull(messageConfirmActivity, "this$0");
                // Launches MessageConfirmFinishActivity through the activity's
                // startActivityAndFinish helper.
                messageConfirmActivity.startActivityAndFinish(new Intent(messageConfirmActivity, MessageConfirmFinishActivity.class));
                return;
            case 3:
                VerifyUtilsKt.checkParameterNotNull(messageConfirmActivity, "this$0");
                MessageConfirmBinding messageConfirmBinding5 = messageConfirmActivity.binding;
                if (messageConfirmBinding5 == null) {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
                // Made clickable as well as visible, so taps on messageView are consumed by it
                // instead of reaching the views beneath.
                messageConfirmBinding5.messageView.setVisibility(View.VISIBLE);
                MessageConfirmBinding messageConfirmBinding6 = messageConfirmActivity.binding;
                if (messageConfirmBinding6 == null) {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
                messageConfirmBinding6.messageView.setClickable(true);
                MessageConfirmBinding messageConfirmBinding7 = messageConfirmActivity.binding;
                if (messageConfirmBinding7 != null) {
                    // The tip names the waybill number (confirmHawbNo) as it reads at click time.
                    messageConfirmBinding7.messageContentContent.setText(messageConfirmActivity.getString(StringIds2.message_confirm_no_reason_tips, messageConfirmBinding7.confirmHawbNo.getText()));
                    return;
                } else {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
            default:
                VerifyUtilsKt.checkParameterNotNull(messageConfirmActivity, "this$0");
                messageConfirmActivity.hideOverlay();
                // The receiving screen must read these extras under the keys "amount" and "goods",
                // so renaming a key here needs the same change there.
                Intent intent = new Intent(messageConfirmActivity, MessageConfirmNoActivity.class);
                MessageConfirmBinding messageConfirmBinding8 = messageConfirmActivity.binding;
                if (messageConfirmBinding8 == null) {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
                intent.putExtra("amount", messageConfirmBinding8.confirmGoodsAmount.getText());
                MessageConfirmBinding messageConfirmBinding9 = messageConfirmActivity.binding;
                if (messageConfirmBinding9 == null) {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
                intent.putExtra("goods", messageConfirmBinding9.confirmGoods.getText());
                messageConfirmActivity.startActivityWithAnim(intent);
                messageConfirmActivity.hideOverlay();
                return;
        }
    }
}
