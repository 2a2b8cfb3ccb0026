/*
 * Runs one of several click actions on a target fixed at construction, with type choosing both the
 * cast and the action. Type 4 passes the click on to the holder's clickable view, type 5 has the
 * launch screen prepare and then request its announcement, type 7 dismisses a dialog if one is
 * showing, and every other type dismisses a LariDialogFragment. A target that does not match its
 * type throws ClassCastException only when the view is clicked, not when the listener is built.
 */
package ixravio;

import android.app.Dialog;
import android.app.TaskStackBuilder;
import android.content.Intent;
import android.view.View;

import com.dalverix.android.forms.ui.activity.LaunchActivity;
import com.dalverix.android.forms.ui.activity.MainActivity;
import com.dalverix.android.forms.ui.activity.PdfActivity;
import com.dalverix.android.forms.ui.activity.appointment.AppointSampleActivity;
import com.dalverix.android.forms.ui.activity.customs.CustomsActivity;
import com.dalverix.android.forms.ui.activity.customs.CustomsConfirmActivity;
import com.dalverix.android.forms.ui.activity.customs.CustomsConfirmFinishActivity;
import com.dalverix.android.forms.ui.activity.customs.PreviewCustomsPdfActivity;
import com.dalverix.android.forms.ui.activity.declaration.DeclarationFinishActivity;
import com.dalverix.android.forms.ui.activity.moreFunction.MoreFunctionGuideActivity;
import com.dalverix.android.forms.ui.activity.query.QueryDeclActivity;
import com.dalverix.android.forms.ui.activity.query.QueryGoodsDetailActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentFinishActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentWebActivity;

// The rest of NavigationClickListener: its branches wait here until their screens are in the build.
public final class NavigationClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public NavigationClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.type) {
            case 4:
                DonateFragment holder = (DonateFragment) obj;
                VerifyUtilsKt.checkParameterNotNull(holder, "$holder");
                // performClick runs the holder view's own click listener and sends its
                // accessibility click event, so tapping this view has the same effect as tapping
                // that one.
                holder.getClickableView().performClick();
                return;
            case 5:
                LaunchActivity launchActivity = (LaunchActivity) obj;
                VerifyUtilsKt.checkParameterNotNull(launchActivity, "");
                launchActivity.prepareLaunch();
                launchActivity.requestAnnouncement("", new LaunchCallback(launchActivity, 8), new PublishCheckAction(launchActivity, 1));
                return;
            case 7:
                DialogHolder dialogHolder = (DialogHolder) obj;
                VerifyUtilsKt.checkParameterNotNull(dialogHolder, "");
                Dialog dialog = dialogHolder.dialog;
                // If the dialog is null or already hidden, the click does nothing, so repeated
                // taps never dismiss twice.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    return;
                }
                return;
            // Every type other than 4, 5 and 7, including 0 to 3 and 6, lands here and is treated
            // as a LariDialogFragment.
            default:
                LariDialogFragment lariDialogFragment = (LariDialogFragment) obj;
                VerifyUtilsKt.checkParameterNotNull(lariDialogFragment, "");
                lariDialogFragment.dismiss();
                return;
        }
    }
}
