/*
 * Acts as the button callback for dialogs on the multiple payment confirm screen, and the action
 * code fixed at construction selects what a press does. Code 0 dismisses the dialog and then calls
 * onPaymentConfirmed on the activity; any other code only dismisses it. Both paths first check
 * that the activity and dialog are non-null.
 */
package ixravio;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentMultipleConfirmActivity;

public final class MultipleConfirmDialogListener implements MaterialDialog.SingleButtonCallback {
    public final int action;
    public final QueryPaymentMultipleConfirmActivity activity;

    public MultipleConfirmDialogListener(QueryPaymentMultipleConfirmActivity queryPaymentMultipleConfirmActivity, int action) {
        this.action = action;
        this.activity = queryPaymentMultipleConfirmActivity;
    }

    @Override
    public final void onClick(MaterialDialog dialogHandle, DialogAction resultData) {
        QueryPaymentMultipleConfirmActivity queryPaymentMultipleConfirmActivity = this.activity;
        switch (this.action) {
            case 0:
                VerifyUtilsKt.checkParameterNotNull(queryPaymentMultipleConfirmActivity, "");
                VerifyUtilsKt.checkParameterNotNull(dialogHandle, "<anonymous parameter 0>");
                // The dialog is dismissed before onPaymentConfirmed runs, so the confirmation work
                // starts with the dialog already closed.
                queryPaymentMultipleConfirmActivity.dismissDialog();
                queryPaymentMultipleConfirmActivity.onPaymentConfirmed();
                return;
            default:
                VerifyUtilsKt.checkParameterNotNull(queryPaymentMultipleConfirmActivity, "");
                VerifyUtilsKt.checkParameterNotNull(dialogHandle, "<anonymous parameter 0>");
                queryPaymentMultipleConfirmActivity.dismissDialog();
                return;
        }
    }
}
