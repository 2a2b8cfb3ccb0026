package ixravio;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalverix.android.forms.ui.activity.setting.SettingPaymentEditActivity;

/**
 * The OK of the server's message after an account was deleted (mode 0), added (1) or changed (2):
 * the edit screen closes, and the account list it returns to asks the server again on resume.
 */
public final class PaymentDialogCallback implements MaterialDialog.SingleButtonCallback {
    public final SettingPaymentEditActivity activity;
    public final int mode;

    public PaymentDialogCallback(SettingPaymentEditActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
        activity.finish();
    }
}
