package ixravio;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalverix.android.forms.ui.activity.register.RegisterVerifyActivity;

/**
 * The button of a message on the register verify screen (kind 0: the Wi-Fi notice of the rule
 * screen, kind 1: a check of the retry screen's phone and ID number): it closes the message, and the
 * screen takes taps again.
 */
public final class RetryCallback implements MaterialDialog.SingleButtonCallback {
    public final RegisterVerifyActivity activity;
    public final int kind;

    public RetryCallback(RegisterVerifyActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
        activity.isPhonePermissionPending = false;
    }
}
