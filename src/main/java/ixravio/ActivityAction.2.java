// The rest of ActivityAction (ActivityAction.java), not in the build: its Runnable role (action 0
// recreates the activity, any other dismisses the dialog in networkConfig.target), which nothing in the
// build starts and which names BaseActivity members that the build's BaseActivity does not hold.
import com.dalverix.android.forms.ui.activity.BaseActivity;
import android.app.AlertDialog;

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
