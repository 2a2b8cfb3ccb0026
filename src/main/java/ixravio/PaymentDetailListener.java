/*
 * Button callback for a MaterialDialog shown by QueryPaymentDetailActivity. The mode given at
 * construction picks the behaviour. Mode 0 dismisses the dialog and then runs the activity's
 * payment action. Any other mode only dismisses, so one class serves both a confirm button and a
 * cancel button.
 */
package ixravio;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentDetailActivity;

public final class PaymentDetailListener implements MaterialDialog.SingleButtonCallback {

    public final int mode;
    public final QueryPaymentDetailActivity activity;

    public PaymentDetailListener(QueryPaymentDetailActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(MaterialDialog handle, DialogAction result) {
        // Only 0 is matched explicitly, and every other value takes the dismiss-only branch. The
        // DialogAction argument is never read.
        switch (mode) {
            case 0: {
                QueryPaymentDetailActivity activity = this.activity;
                VerifyUtilsKt.checkParameterNotNull(activity, "");
                VerifyUtilsKt.checkParameterNotNull(handle, "<anonymous parameter 0>");
                // Dismissing comes first, so handlePaymentAction runs after the dialog is closed.
                activity.dismissDialog();
                activity.handlePaymentAction();
                return;
            }
            default: {
                QueryPaymentDetailActivity activity = this.activity;
                VerifyUtilsKt.checkParameterNotNull(activity, "");
                VerifyUtilsKt.checkParameterNotNull(handle, "<anonymous parameter 0>");
                activity.dismissDialog();
            }
        }
    }
}
