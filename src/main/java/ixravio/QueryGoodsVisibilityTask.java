/*
 * Switches which of two views in QueryGoodsActivity's binding is visible, as a Runnable. Mode 1
 * shows the ScrollView in fifthView, hides the Group in secondView and then calls showGoods. Mode
 * 0 and every other mode do the reverse and call nothing else.
 */
package ixravio;

import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.Group;

import com.dalverix.android.forms.ui.activity.query.QueryGoodsActivity;

public final class QueryGoodsVisibilityTask implements Runnable {
    /**
     * Chooses the branch in run: only 1 behaves differently, and every other value acts like 0.
     */
    public final int mode;
    public final QueryGoodsActivity activity;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                QueryGoodsActivity activity = this.activity;
                VerifyUtilsKt.checkParameterNotNull(activity, "this$0");
                FcmSender fcmSender = activity.binding;
                // binding is read again before each view change; if it is still null,
                // throwUninitialized is called, and throw null makes sure the branch ends in an
                // exception even if that call returns.
                if (fcmSender == null) {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
                ((ScrollView) fcmSender.fifthView).setVisibility(View.GONE);
                FcmSender fcmSender2 = activity.binding;
                if (fcmSender2 == null) {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
                ((Group) fcmSender2.secondView).setVisibility(View.VISIBLE);
                return;
            case 1:
                QueryGoodsActivity activity2 = this.activity;
                VerifyUtilsKt.checkParameterNotNull(activity2, "this$0");
                FcmSender fcmSender3 = activity2.binding;
                if (fcmSender3 == null) {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
                ((ScrollView) fcmSender3.fifthView).setVisibility(View.VISIBLE);
                FcmSender fcmSender4 = activity2.binding;
                if (fcmSender4 == null) {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
                ((Group) fcmSender4.secondView).setVisibility(View.GONE);
                // showGoods runs only after both visibility changes have been applied.
                activity2.showGoods();
                return;
            // Same as mode 0: ScrollView gone, Group visible.
            default:
                QueryGoodsActivity activity3 = this.activity;
                VerifyUtilsKt.checkParameterNotNull(activity3, "this$0");
                FcmSender fcmSender5 = activity3.binding;
                if (fcmSender5 == null) {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
                ((ScrollView) fcmSender5.fifthView).setVisibility(View.GONE);
                FcmSender fcmSender6 = activity3.binding;
                if (fcmSender6 == null) {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
                ((Group) fcmSender6.secondView).setVisibility(View.VISIBLE);
                return;
        }
    }

    /**
     * The activity is not checked here; run checks it before using it.
     */
    public QueryGoodsVisibilityTask(QueryGoodsActivity queryGoodsActivity, int mode) {
        this.mode = mode;
        this.activity = queryGoodsActivity;
    }
}
