/*
 * Starts an identity check from the account settings screen in one of two ways. When showTwidAuth
 * is set, it builds and shows a full-screen dialog that cannot be cancelled, whose buttons get
 * listeners that share the dialog and one flag. Otherwise it asks the activity for a yes/no
 * confirm dialog. Both of that dialog's AccountVerifyListener instances carry the same phone,
 * name, ID number and foreign flag.
 */
package ixravio;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.dalverix.android.forms.ui.activity.setting.SettingAccountDataActivity;

import kotlin.jvm.internal.Ref;

public final class IdVerificationRunnable implements Runnable {
    public final boolean showTwidAuth;
    public final SettingAccountDataActivity activity;
    public final boolean isForeign;
    public final String name;
    public final String phone;
    public final String idNumber;

    /**
     * Parameter order differs from field order: phone comes before name here.
     */
    public IdVerificationRunnable(boolean showTwidAuth, SettingAccountDataActivity activity, String phone, String name, String idNumber, boolean isForeign) {
        this.showTwidAuth = showTwidAuth;
        this.activity = activity;
        this.phone = phone;
        this.name = name;
        this.idNumber = idNumber;
        this.isForeign = isForeign;
    }

    @Override
    public final void run() {
        if (this.showTwidAuth) {
            SettingAccountDataActivity activity = this.activity;
            String phone = this.phone;
            String name = this.name;
            String idNumber = this.idNumber;
            boolean isForeign = this.isForeign;
            VerifyUtilsKt.checkParameterNotNull(activity, "");
            VerifyUtilsKt.checkParameterNotNull(phone, "$phone");
            VerifyUtilsKt.checkParameterNotNull(name, "");
            VerifyUtilsKt.checkParameterNotNull(idNumber, "$idNumber");
            // The dialog is kept in this MultiHandler's target field, and every step below reads
            // it back from there.
            MultiHandler multiHandler = new MultiHandler(20, false);
            // Built before the dialog exists and handed to the right button's listener.
            AccountVerifyStep accountVerifyStep = new AccountVerifyStep(activity, phone, name, idNumber, isForeign, 1);
            int layoutId = LayoutIds.message_dialog_view_twid_auth;
            // The view is inflated without a parent and attached through setContentView below.
            multiHandler.target = new Dialog(activity, StyleIds.Dialog_Fullscreen);
            View dialogView = LayoutInflater.from(activity).inflate(layoutId, null);
            ((LinearLayout) dialogView.findViewById(ViewIds.message_dialog_view)).setBackgroundColor(Color.argb(245, 0, 66, 128));
            Dialog dialog = (Dialog) multiHandler.target;
            if (dialog != null) {
                dialog.setContentView(dialogView);
            }
            Dialog dialog2 = (Dialog) multiHandler.target;
            if (dialog2 != null) {
                // The back key does not cancel the dialog, and the next step stops a tap outside
                // from closing it.
                dialog2.setCancelable(false);
            }
            Dialog dialog3 = (Dialog) multiHandler.target;
            if (dialog3 != null) {
                dialog3.setCanceledOnTouchOutside(false);
            }
            Dialog dialog4 = (Dialog) multiHandler.target;
            if (dialog4 != null) {
                // getWindow can return null, hence the check. -1 for both sizes is MATCH_PARENT,
                // so the dialog fills the screen.
                Window window = dialog4.getWindow();
                if (window != null) {
                    window.setLayout(-1, -1);
                }
            }
            Dialog dialog5 = (Dialog) multiHandler.target;
            if (dialog5 != null) {
                Window window2 = dialog5.getWindow();
                if (window2 != null) {
                    window2.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
            }
            Dialog dialog6 = (Dialog) multiHandler.target;
            if (dialog6 != null) {
                Window window3 = dialog6.getWindow();
                if (window3 != null) {
                    // Dims what lies behind the dialog by 0.7 on the scale from 0 (no dim) to 1
                    // (full dim).
                    window3.setDimAmount(0.7f);
                }
            }
            // A second reference to the same dialog, held in a Ref.ObjectRef, goes to the left and
            // right button listeners.
            Ref.ObjectRef mutableStringHolder = new Ref.ObjectRef();
            mutableStringHolder.element = (Dialog) multiHandler.target;
            // One FlagHolder, starting enabled, is shared by the same-ID, different-ID and
            // right-button listeners.
            FlagHolder flagHolder = new FlagHolder();
            flagHolder.enabled = true;
            // Each button is looked up in the inflated view and wired only if the layout contains
            // it.
            View sameIdButton = dialogView.findViewById(ViewIds.btn_register_same_id);
            if (sameIdButton != null) {
                sameIdButton.setOnClickListener(new DialogCloseListener(flagHolder, dialogView, 3, activity));
            }
            View diffIdButton = dialogView.findViewById(ViewIds.btn_register_diff_id);
            if (diffIdButton != null) {
                diffIdButton.setOnClickListener(new RegisterClickListener2(flagHolder, multiHandler, activity, dialogView, 0));
            }
            View leftButton = dialogView.findViewById(ViewIds.message_left);
            if (leftButton != null) {
                leftButton.setOnClickListener(new ClickDispatcher(9, multiHandler, mutableStringHolder));
            }
            View rightButton = dialogView.findViewById(ViewIds.message_right);
            if (rightButton != null) {
                rightButton.setOnClickListener(new RegisterClickListener2(multiHandler, mutableStringHolder, accountVerifyStep, flagHolder));
            }
            // No dialog is shown once the activity is finishing, since its window is going away.
            if (activity.isFinishing()) {
                return;
            }
            Dialog dialog7 = (Dialog) multiHandler.target;
            if (dialog7 != null) {
                dialog7.show();
                return;
            }
            return;
        }
        SettingAccountDataActivity activity = this.activity;
        String phone = this.phone;
        String name = this.name;
        String idNumber = this.idNumber;
        boolean isForeign = this.isForeign;
        VerifyUtilsKt.checkParameterNotNull(activity, "");
        VerifyUtilsKt.checkParameterNotNull(phone, "$phone");
        VerifyUtilsKt.checkParameterNotNull(name, "");
        VerifyUtilsKt.checkParameterNotNull(idNumber, "$idNumber");
        // An empty certificateType puts the id_card string into the id_check message; any other
        // value uses id_mrz.
        String message = VerifyUtilsKt.equalsSafe(activity.certificateType, "") ? activity.getString(StringResources.id_check, activity.getString(StringResources.id_card)) : activity.getString(StringResources.id_check, activity.getString(StringResources.id_mrz));
        VerifyUtilsKt.checkNotNull(message);
        // The confirm and cancel listeners differ only in their last argument: 0 for yes and 1 for
        // no.
        AccountVerifyListener confirmListener = new AccountVerifyListener(activity, phone, name, idNumber, isForeign, 0);
        AccountVerifyListener cancelListener = new AccountVerifyListener(activity, phone, name, idNumber, isForeign, 1);
        String yes = activity.getString(StringResources.yes);
        VerifyUtilsKt.checkNotNullNamed(yes, "getString(...)");
        String no = activity.getString(StringResources.no);
        VerifyUtilsKt.checkNotNullNamed(no, "getString(...)");
        activity.showConfirmDialog(message, yes, no, confirmListener, cancelListener);
    }
}
