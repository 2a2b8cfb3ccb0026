/*
 * Routes clicks on the auto-pay settings screen to one of five behaviours, chosen by the action
 * code fixed at construction. Each behaviour acts on the SettingAutoPayActivity passed in. Codes 0
 * to 3 go back, open a query list dialog, re-trigger the confirm button, or move on to the receipt
 * screen; any other code resets and redraws the form. Codes 0 and 3 read the activity's
 * deferredFlag value as a transaction id.
 */
package ixravio;

import android.content.Intent;
import android.view.View;

import com.dalverix.android.forms.ui.activity.customs.CustomsActivity;
import com.dalverix.android.forms.ui.activity.setting.SettingAutoPayActivity;
import com.dalverix.android.forms.ui.activity.setting.SettingAutoPayReceiptActivity;

public final class AutoPayClickListener implements View.OnClickListener {
    public final SettingAutoPayActivity activity;
    public final int action;

    public AutoPayClickListener(SettingAutoPayActivity activity, int type) {
        this.action = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SettingAutoPayActivity activity = this.activity;
        // action never changes after construction, so one listener instance always takes the same
        // branch.
        switch (action) {
            case 0: {
                int flag = SettingAutoPayActivity.FLAG_NONE;
                VerifyUtilsKt.checkParameterNotNull(activity, "this$0");
                String transactionId = (String) activity.deferredFlag.getValue();
                // A null or empty id simply finishes the activity; otherwise the saved
                // "queryCustomsVerified" string is blanked before returning to CustomsActivity.
                if (transactionId != null && transactionId.length() != 0) {
                    activity.saveString("queryCustomsVerified", "");
                    Intent intent = new Intent(activity, CustomsActivity.class);
                    // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, so an existing CustomsActivity
                    // in the task is brought forward and the activities above it are closed.
                    intent.setFlags(67108864);
                    activity.navigateTo(intent);
                } else {
                    activity.finish();
                }
                break;
            }
            case 1: {
                int flag = SettingAutoPayActivity.FLAG_NONE;
                VerifyUtilsKt.checkParameterNotNull(activity, "this$0");
                activity.runAction(new QueryListDialogAction(activity));
                break;
            }
            case 2: {
                int flag = SettingAutoPayActivity.FLAG_NONE;
                VerifyUtilsKt.checkParameterNotNull(activity, "this$0");
                // binding must be set before this click runs; when it is null, throwUninitialized
                // is called instead of the click.
                ActivityBinding binding = activity.binding;
                if (binding==null) {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
                // Reuses the confirm button's own click handling, so any change to that handler
                // also changes what this action does.
                binding.confirmButton.performClick();
                break;
            }
            case 3: {
                int flag = SettingAutoPayActivity.FLAG_NONE;
                VerifyUtilsKt.checkParameterNotNull(activity, "this$0");
                // The receipt screen starts only when checkParams passes; it carries the generated
                // form data and the transaction id, which is not null-checked on this path.
                if (activity.getViewModel().checkParams()) {
                    Intent intent = new Intent(activity, SettingAutoPayReceiptActivity.class);
                    intent.putExtra("intentObject", activity.getViewModel().generateFormData());
                    intent.putExtra("transactionId", (String) activity.deferredFlag.getValue());
                    activity.startActivity(intent);
                }
                break;
            }
            // Any action other than 0 to 3, for example 4, lands here. The form is reset first and
            // then the view is refreshed to show the reset state.
            default:
                VerifyUtilsKt.checkParameterNotNull(activity, "this$0");
                activity.resetForm();
                activity.refreshView();
                break;
        }
    }
}
