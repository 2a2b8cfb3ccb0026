/*
 * Button callback for dialogs on the launch screen, with the reaction picked by the variant given
 * at construction. Every variant except 3 closes the dialog through the activity and then finishes
 * the activity. Variant 3 dismisses the dialog itself, opens the app's store listing and then also
 * finishes the activity. So each of these dialog buttons leaves the launch screen.
 */
package ixravio;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import com.dalverix.android.forms.ui.activity.LaunchActivity;

public final class LaunchExitClickAction implements MaterialDialog.SingleButtonCallback {
    public final int variant;
    public final LaunchActivity activity;

    public LaunchExitClickAction(LaunchActivity launchActivity, int variant) {
        this.variant = variant;
        this.activity = launchActivity;
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction resultData) {
        switch (this.variant) {
            case 0:
                // Only the dialog is null-checked; no variant reads the DialogAction argument.
                VerifyUtilsKt.checkParameterNotNull(dialog, "<anonymous parameter 0>");
                this.activity.dismissDialog();
                this.activity.finish();
                return;
            case 1:
                VerifyUtilsKt.checkParameterNotNull(dialog, "<anonymous parameter 0>");
                this.activity.dismissDialog();
                this.activity.finish();
                return;
            case 2:
                VerifyUtilsKt.checkParameterNotNull(dialog, "<anonymous parameter 0>");
                this.activity.dismissDialog();
                this.activity.finish();
                return;
            case 3:
                LaunchActivity launchActivity = this.activity;
                VerifyUtilsKt.checkParameterNotNull(dialog, "dialog");
                dialog.dismiss();
                // Open the store page, falling back to a chooser when no store app handles it
                Intent data = new Intent("android.intent.action.VIEW").setData(Uri.parse("market://details?id=com.dalverix.android.forms"));
                VerifyUtilsKt.checkNotNullNamed(data, "setData(...)");
                try {
                    launchActivity.startActivity(data);
                } catch (ActivityNotFoundException unused) {
                    launchActivity.startActivity(Intent.createChooser(data, ""));
                }
                // The launch screen finishes whether the store opened directly or through the
                // chooser.
                launchActivity.finish();
                return;
            case 4:
                VerifyUtilsKt.checkParameterNotNull(dialog, "<anonymous parameter 0>");
                this.activity.dismissDialog();
                this.activity.finish();
                return;
            case 5:
                VerifyUtilsKt.checkParameterNotNull(dialog, "<anonymous parameter 0>");
                this.activity.dismissDialog();
                this.activity.finish();
                return;
            default:
                VerifyUtilsKt.checkParameterNotNull(dialog, "<anonymous parameter 0>");
                this.activity.dismissDialog();
                this.activity.finish();
                return;
        }
    }
}
