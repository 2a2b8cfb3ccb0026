/*
 * Dispatches clicks for the ID-card registration screen through one listener type: actionId, fixed
 * at construction, selects the case in onClick that acts on the stored activity. Depending on the
 * case, it opens date pickers bound to the MRZ compare form, or marks the card side and requests
 * camera permission with a RegisterIdCardAction code. Other cases restart the screen by finishing
 * it and relaunching its own intent, dismiss dialogs, check that both card images are stored
 * before opening a compare view, or cancel back to settings.
 */
package ixravio;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dalverix.android.forms.ui.activity.register.RegisterIdCardActivity;

import com.dalverix.android.forms.databinding.ActivityRegisterMrzCompareBinding;

import java.util.ArrayList;
import java.util.Date;

import kotlin.collections.CollectionsKt;

public final class RegisterClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Values 0 to 18 have their own cases; any other value takes
     * the default, which dismisses the dialog and, in update-account mode, returns to settings
     * with the cancel message.
     */
    public final int actionId;
    public final RegisterIdCardActivity activity;

    public RegisterClickListener(RegisterIdCardActivity registerIdCardActivity, int actionId) {
        this.actionId = actionId;
        this.activity = registerIdCardActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RegisterIdCardActivity registerIdCardActivity = this.activity;
        switch (this.actionId) {
            case 0:
                // Fails fast if the listener was built with a null activity; every case starts
                // with this check.
                VerifyUtilsKt.checkParameterNotNull(registerIdCardActivity, "this$0");
                ActivityRegisterMrzCompareBinding customsProcessBinding = registerIdCardActivity.mrzCompareBinding;
                // A binding that is not yet set ends this branch with an exception, whichever of
                // the two throws fires.
                if (customsProcessBinding == null) {
                    VerifyUtilsKt.throwUninitialized("mrzCompareBinding");
                    throw null;
                }
                EditText editText = (EditText) customsProcessBinding.edRegisterMrzDate;
                VerifyUtilsKt.checkNotNullNamed(editText, "edRegisterMrzDate");
                DatePickerDialog createDatePicker = registerIdCardActivity.createDatePicker(editText);
                // Clicks the first touchable view inside the picker before showing it; get(0)
                // throws if the picker exposes none.
                View firstTouchable = (View) createDatePicker.getDatePicker().getTouchables().get(0);
                firstTouchable.performClick();
                createDatePicker.show();
                return;
            case 1:
                VerifyUtilsKt.checkParameterNotNull(registerIdCardActivity, "this$0");
                // The side flag is written before requesting permission, so it is already set
                // whenever the result is handled. Modes other than NORMAL, outside update-name,
                // use action code 12; all others use 11.
                registerIdCardActivity.isFrontSide = false;
                if (!VerifyUtilsKt.equalsSafe(registerIdCardActivity.getVerifyMode(), "NORMAL") && !registerIdCardActivity.isUpdateName()) {
                    registerIdCardActivity.requestCameraPermission(new RegisterIdCardAction(registerIdCardActivity, 12));
                    return;
                } else {
                    registerIdCardActivity.requestCameraPermission(new RegisterIdCardAction(registerIdCardActivity, 11));
                    return;
                }
            case 2:
                VerifyUtilsKt.checkParameterNotNull(registerIdCardActivity, "this$0");
                // Cases 2, 3, 5, 6 and 10 share this restart: finishing and then relaunching with
                // the activity's own intent reopens the same screen with the same extras.
                registerIdCardActivity.finish();
                Intent intent = registerIdCardActivity.getIntent();
                VerifyUtilsKt.checkNotNullNamed(intent, "getIntent(...)");
                registerIdCardActivity.startActivityWithAnim(intent);
                return;
            case 3:
                VerifyUtilsKt.checkParameterNotNull(registerIdCardActivity, "this$0");
                registerIdCardActivity.finish();
                Intent intent2 = registerIdCardActivity.getIntent();
                VerifyUtilsKt.checkNotNullNamed(intent2, "getIntent(...)");
                registerIdCardActivity.startActivityWithAnim(intent2);
                return;
            case 4:
                VerifyUtilsKt.checkParameterNotNull(registerIdCardActivity, "this$0");
                // Cases 4, 8, 17 and 18 only dismiss the dialog.
                registerIdCardActivity.dismissDialog();
                return;
            case 5:
                VerifyUtilsKt.checkParameterNotNull(registerIdCardActivity, "this$0");
                registerIdCardActivity.finish();
                Intent intent3 = registerIdCardActivity.getIntent();
                VerifyUtilsKt.checkNotNullNamed(intent3, "getIntent(...)");
                registerIdCardActivity.startActivityWithAnim(intent3);
                return;
            case 6:
                VerifyUtilsKt.checkParameterNotNull(registerIdCardActivity, "this$0");
                registerIdCardActivity.finish();
                Intent intent4 = registerIdCardActivity.getIntent();
                VerifyUtilsKt.checkNotNullNamed(intent4, "getIntent(...)");
                registerIdCardActivity.startActivityWithAnim(intent4);
                return;
            case 7:
                VerifyUtilsKt.checkParameterNotNull(registerIdCardActivity, "this$0");
                ActivityRegisterMrzCompareBinding customsProcessBinding2 = registerIdCardActivity.mrzCompareBinding;
                if (customsProcessBinding2 == null) {
                    VerifyUtilsKt.throwUninitialized("mrzCompareBinding");
                    throw null;
                }
                EditText editText2 = (EditText) customsProcessBinding2.edRegisterBirth;
                VerifyUtilsKt.checkNotNullNamed(editText2, "edRegisterBirth");
                DatePickerDialog createDatePicker2 = registerIdCardActivity.createDatePicker(editText2);
                View view3 = (View) createDatePicker2.getDatePicker().getTouchables().get(0);
                view3.performClick();
                // Caps the birth date at the current time, set after the click and before show so
                // the dialog opens with the limit in place.
                createDatePicker2.getDatePicker().setMaxDate(new Date().getTime());
                createDatePicker2.show();
                return;
            case 8:
                VerifyUtilsKt.checkParameterNotNull(registerIdCardActivity, "this$0");
                registerIdCardActivity.dismissDialog();
                return;
            case 9:
                VerifyUtilsKt.checkParameterNotNull(registerIdCardActivity, "this$0");
                registerIdCardActivity.finish();
                // Relaunches only outside MRZ-compare mode; when isCompareMrz is set, the screen
                // just finishes.
                if (!registerIdCardActivity.isCompareMrz) {
                    Intent intent5 = registerIdCardActivity.getIntent();
                    VerifyUtilsKt.checkNotNullNamed(intent5, "getIntent(...)");
                    registerIdCardActivity.startActivityWithAnim(intent5);
                    return;
                }
                return;
            case 10:
                VerifyUtilsKt.checkParameterNotNull(registerIdCardActivity, "this$0");
                registerIdCardActivity.finish();
                Intent intent6 = registerIdCardActivity.getIntent();
                VerifyUtilsKt.checkNotNullNamed(intent6, "getIntent(...)");
                registerIdCardActivity.startActivityWithAnim(intent6);
                return;
            case 11:
                VerifyUtilsKt.checkParameterNotNull(registerIdCardActivity, "this$0");
                // Both images are read from secure storage with an empty default, so a missing
                // entry counts as empty.
                String secureValue = registerIdCardActivity.getSecureValue("idCardFront", "");
                String secureValue2 = registerIdCardActivity.getSecureValue("idCardBack", "");
                ArrayList arrayList = new ArrayList();
                // Each empty side adds its own message. With both missing, the error shows the
                // front line, a newline, then the back line.
                if (secureValue.length() == 0) {
                    String string = registerIdCardActivity.getString(StringIds2.dialog_appoint_front_empty);
                    VerifyUtilsKt.checkNotNullNamed(string, "getString(...)");
                    arrayList.add(string);
                }
                if (secureValue2.length() == 0) {
                    String string2 = registerIdCardActivity.getString(StringIds2.dialog_appoint_back_empty);
                    VerifyUtilsKt.checkNotNullNamed(string2, "getString(...)");
                    arrayList.add(string2);
                }
                // With both images present, update-name mode opens the MRZ compare view and every
                // other mode opens the ID-card compare view.
                if (arrayList.isEmpty()) {
                    if (registerIdCardActivity.isUpdateName()) {
                        registerIdCardActivity.showMrzCompareView();
                        return;
                    } else {
                        registerIdCardActivity.showIdCardCompareView();
                        return;
                    }
                }
                // Joined with a newline separator, empty prefix and postfix, limit -1 so nothing
                // is truncated, and no transform.
                registerIdCardActivity.showErrorMessage(CollectionsKt.joinToString(arrayList, "\n", "", "", -1, "...", null));
                return;
            case 12:
                VerifyUtilsKt.checkParameterNotNull(registerIdCardActivity, "this$0");
                // In update-account mode this returns to settings with the cancel message and
                // false; otherwise it only finishes.
                if (registerIdCardActivity.isUpdateAccount()) {
                    String string3 = registerIdCardActivity.getString(StringIds2.setting_verify_cancel_message);
                    VerifyUtilsKt.checkNotNullNamed(string3, "getString(...)");
                    registerIdCardActivity.returnToSettings(string3, false);
                    return;
                }
                registerIdCardActivity.finish();
                return;
            case 13:
                VerifyUtilsKt.checkParameterNotNull(registerIdCardActivity, "this$0");
                registerIdCardActivity.isFrontSide = true;
                // Front-side request: NORMAL mode or update-name uses action code 5, any other
                // mode uses 6. Case 14 does the same with codes 7 and 8.
                if (VerifyUtilsKt.equalsSafe(registerIdCardActivity.getVerifyMode(), "NORMAL") || registerIdCardActivity.isUpdateName()) {
                    registerIdCardActivity.requestCameraPermission(new RegisterIdCardAction(registerIdCardActivity, 5));
                    return;
                } else {
                    registerIdCardActivity.requestCameraPermission(new RegisterIdCardAction(registerIdCardActivity, 6));
                    return;
                }
            case 14:
                VerifyUtilsKt.checkParameterNotNull(registerIdCardActivity, "this$0");
                registerIdCardActivity.isFrontSide = true;
                if (VerifyUtilsKt.equalsSafe(registerIdCardActivity.getVerifyMode(), "NORMAL") || registerIdCardActivity.isUpdateName()) {
                    registerIdCardActivity.requestCameraPermission(new RegisterIdCardAction(registerIdCardActivity, 7));
                    return;
                } else {
                    registerIdCardActivity.requestCameraPermission(new RegisterIdCardAction(registerIdCardActivity, 8));
                    return;
                }
            case 15:
                VerifyUtilsKt.checkParameterNotNull(registerIdCardActivity, "this$0");
                registerIdCardActivity.isFrontSide = false;
                // Back-side request like case 1, but with code 10 outside NORMAL and update-name,
                // and 9 otherwise.
                if (!VerifyUtilsKt.equalsSafe(registerIdCardActivity.getVerifyMode(), "NORMAL") && !registerIdCardActivity.isUpdateName()) {
                    registerIdCardActivity.requestCameraPermission(new RegisterIdCardAction(registerIdCardActivity, 10));
                    return;
                } else {
                    registerIdCardActivity.requestCameraPermission(new RegisterIdCardAction(registerIdCardActivity, 9));
                    return;
                }
            case 16:
                VerifyUtilsKt.checkParameterNotNull(registerIdCardActivity, "this$0");
                // Dismisses the dialog before finishing, then relaunches the screen with its own
                // intent.
                registerIdCardActivity.dismissDialog();
                registerIdCardActivity.finish();
                Intent intent7 = registerIdCardActivity.getIntent();
                VerifyUtilsKt.checkNotNullNamed(intent7, "getIntent(...)");
                registerIdCardActivity.startActivityWithAnim(intent7);
                return;
            case 17:
                VerifyUtilsKt.checkParameterNotNull(registerIdCardActivity, "this$0");
                registerIdCardActivity.dismissDialog();
                return;
            case 18:
                VerifyUtilsKt.checkParameterNotNull(registerIdCardActivity, "this$0");
                registerIdCardActivity.dismissDialog();
                return;
            default:
                VerifyUtilsKt.checkParameterNotNull(registerIdCardActivity, "this$0");
                // Dismisses first; outside update-account mode nothing else happens.
                registerIdCardActivity.dismissDialog();
                if (registerIdCardActivity.isUpdateAccount()) {
                    String string4 = registerIdCardActivity.getString(StringIds2.setting_verify_cancel_message);
                    VerifyUtilsKt.checkNotNullNamed(string4, "getString(...)");
                    registerIdCardActivity.returnToSettings(string4, false);
                    return;
                }
                return;
        }
    }
}
