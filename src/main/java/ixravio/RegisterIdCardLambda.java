/*
 * Three callbacks for RegisterIdCardActivity, chosen by action. Action 0 and the default take an
 * Intent, add account-update extras when isUpdateAccount() is true, and start it with
 * startActivityWithAnim. Action 1 takes a Boolean. It checks secondValue against recognizedName
 * and firstValue against recognizedIdNo. If both match it continues through checkPhoneAndContinue;
 * otherwise it shows a comparison dialog. Action 1 builds the action-2 instance, which reaches the
 * default branch, with the two values swapped.
 */
package ixravio;

import android.content.Intent;

import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.ui.activity.register.RegisterIdCardActivity;

import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class RegisterIdCardLambda extends Lambda<Object> implements ListInvoker, Function1<Object, Object> {
    public final int action;
    public final RegisterIdCardActivity activity;
    public final String firstValue;
    public final String secondValue;

    public RegisterIdCardLambda(RegisterIdCardActivity registerIdCardActivity, String firstValue, String secondValue, int action) {
        super(1);
        this.action = action;
        this.activity = registerIdCardActivity;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                Intent intent = (Intent) obj;
                VerifyUtilsKt.checkParameterNotNull(intent, "it");
                RegisterIdCardActivity registerIdCardActivity = this.activity;
                // Extras are added only for account updates, and a null value leaves its extra
                // out.
                if (registerIdCardActivity.isUpdateAccount()) {
                    intent.putExtra("isChangeName", true);
                    String firstValue = this.firstValue;
                    if (firstValue != null) {
                        intent.putExtra("updateAccountName", firstValue);
                    }
                    String secondValue = this.secondValue;
                    if (secondValue != null) {
                        intent.putExtra("updateAccountNameE", secondValue);
                    }
                }
                this.activity.startActivityWithAnim(intent);
                return Unit.INSTANCE;
            case 1:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                idNoCheck:
                {
                    // The id-number check runs only when the flag is false and the screen is not
                    // updating the name.
                    if (!booleanValue) {
                        if (!this.activity.isUpdateName()) {
                            String recognizedIdNo = this.activity.recognizedIdNo;
                            VerifyUtilsKt.checkParameterNotNull(recognizedIdNo, "recognizeIdno");
                            String firstValue = this.firstValue;
                            VerifyUtilsKt.checkParameterNotNull(firstValue, "originIdno");
                            // Only the stored value is trimmed before comparing; recognizedIdNo is
                            // used as it is.
                            String trimmedIdNo = firstValue.trim();
                            // A recognized number that fails isValidNationalId goes straight to
                            // the error dialog.
                            if (Validators.isValidNationalId(recognizedIdNo)) {
                                if (recognizedIdNo.equals(trimmedIdNo)) {
                                    break idNoCheck;
                                }
                                // Partial match: the first two and last two characters must agree.
                                // Recognized "A123456789" accepts "A1xxxxxx89" as well.
                                String prefix = recognizedIdNo.substring(0, 2);
                                VerifyUtilsKt.checkNotNullNamed(prefix, "substring(...)");
                                String suffix = recognizedIdNo.substring(recognizedIdNo.length() - 2, recognizedIdNo.length());
                                VerifyUtilsKt.checkNotNullNamed(suffix, "substring(...)");
                                if (trimmedIdNo.startsWith(prefix) && trimmedIdNo.endsWith(suffix)) {
                                    break idNoCheck;
                                }
                            }
                            // On mismatch the error dialog is shown and the method returns without
                            // the name comparison below.
                            String string = this.activity.getString(StringIds2.recognize_error_title);
                            String string2 = this.activity.getString(StringIds2.recognize_error_msg);
                            VerifyUtilsKt.checkNotNullNamed(string2, "getString(...)");
                            String string3 = this.activity.getString(StringIds2.dialog_take_picture_idno);
                            VerifyUtilsKt.checkNotNullNamed(string3, "getString(...)");
                            String string4 = this.activity.getString(StringIds2.dialog_update_user_info);
                            VerifyUtilsKt.checkNotNullNamed(string4, "getString(...)");
                            BaseActivity.showMessageDialog(this.activity, this.activity, string, string2, string3, string4, new RegisterClickListener(this.activity, 16), new RegisterClickListener(this.activity, 17));
                            return Unit.INSTANCE;
                        }
                    }
                }
                String recognizedName = this.activity.recognizedName;
                boolean equalsSafe = VerifyUtilsKt.equalsSafe(this.secondValue, recognizedName);
                boolean equalsSafe2 = VerifyUtilsKt.equalsSafe(this.firstValue, this.activity.recognizedIdNo);
                // Both the name and the id number must match to continue without a dialog.
                if (equalsSafe && equalsSafe2) {
                    if (this.activity.isUpdateName()) {
                        this.activity.checkPhoneAndContinue(new ActivityActionHandler(this.activity, this.secondValue, (String) null, new RegisterIdCardAction(this.activity, 4), 3));
                    } else {
                        // The action-2 lambda gets (secondValue, firstValue), so its firstValue is
                        // the name and its secondValue is the id number.
                        this.activity.checkPhoneAndContinue(new RegisterIdCardIntentHandler(this.activity, new RegisterIdCardLambda(this.activity, this.secondValue, this.firstValue, 2), 0));
                    }
                } else {
                    if (!this.activity.isUpdateName()) {
                        // The difference is recorded before the dialog appears, and only outside
                        // the name-update flow.
                        this.activity.putSecureValue("idCardInfoDifferent", "Y");
                    }
                    int i = ResourceIdConstants.message_dialog_view_question;
                    String string5 = this.activity.getString(StringIds2.register_compare_id_dialog_title);
                    String string6 = this.activity.getString(StringIds2.register_compare_id_dialog_msg);
                    VerifyUtilsKt.checkNotNullNamed(string6, "getString(...)");
                    // The dialog's second listener gets the values in the same swapped order as
                    // action 2.
                    this.activity.showTwoButtonDialog(this.activity, i, string5, string6, new RegisterClickListener(this.activity, 18), new RegisterIdCardClickListener2(this.activity, this.secondValue, this.firstValue, 1));
                }
                return Unit.INSTANCE;
            default:
                Intent intent2 = (Intent) obj;
                VerifyUtilsKt.checkParameterNotNull(intent2, "it");
                RegisterIdCardActivity registerIdCardActivity2 = this.activity;
                if (registerIdCardActivity2.isUpdateAccount()) {
                    // Reached through action 2, so firstValue is the name that action 1 compared
                    // with recognizedName.
                    intent2.putExtra("updateAccountName", this.firstValue);
                    Locale locale = Locale.ROOT;
                    VerifyUtilsKt.checkNotNullNamed(locale, "getDefault(...)");
                    // secondValue must not be null for this action. It is upper-cased with the
                    // root locale.
                    String upperCase = this.secondValue.toUpperCase(locale);
                    VerifyUtilsKt.checkNotNullNamed(upperCase, "toUpperCase(...)");
                    intent2.putExtra("updateAccountIdno", upperCase);
                }
                this.activity.startActivityWithAnim(intent2);
                return Unit.INSTANCE;
        }
    }
}
