package ixravio;

import android.app.AlertDialog;

import com.dalverix.android.forms.ui.activity.BaseActivity;

/**
 * Runs one of two actions on the activity. Action 0 recreates it. Any other value dismisses the
 * dialog held in networkConfig.target, but only if that dialog exists and is showing.
 */
public final class ActivityAction implements Runnable {
    public final int action;
    public final BaseActivity activity;

    public ActivityAction(BaseActivity baseActivity, int i) {
        this.action = i;
        this.activity = baseActivity;
    }

    @Override
    public final void run() {
        BaseActivity this_apply = this.activity;
        switch (this.action) {
            case 0:
                KProperty[] delegatedProperties = BaseActivity.$$delegatedProperties;
                VerifyUtilsKt.checkParameterNotNull(this_apply, "this$0");
                this_apply.recreate();
                return;
            default:
                KProperty[] delegatedProperties2 = BaseActivity.$$delegatedProperties;
                VerifyUtilsKt.checkParameterNotNull(this_apply, "this$0");
                // The field is read again after the null check instead of reusing the first value.
                AlertDialog alertDialog = (AlertDialog) this_apply.networkConfig.target;
                if (alertDialog != null) {
                    if (alertDialog.isShowing()) {
                        AlertDialog alertDialog2 = (AlertDialog) this_apply.networkConfig.target;
                        VerifyUtilsKt.checkNotNull(alertDialog2);
                        alertDialog2.dismiss();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
