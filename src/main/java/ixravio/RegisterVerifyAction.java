/*
 * Zero-argument callback for RegisterVerifyActivity whose caseIndex picks the action invoke
 * performs. Cases 2 and 3 build accessibility messages from the state of the phone or SMS consent
 * checkbox. Case 1 clears the pending phone-permission flag, case 0 sends the verification
 * request, and any other index reads the verifyType intent extra. invoke returns either a String
 * or Unit, depending on the case.
 */
package ixravio;

import android.widget.CheckBox;

import com.dalverix.android.forms.ui.activity.register.RegisterVerifyActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class RegisterVerifyAction extends Lambda<Object> implements ValueSupplier {
    public final int caseIndex;
    public final RegisterVerifyActivity activity;

    public RegisterVerifyAction(RegisterVerifyActivity registerVerifyActivity, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.activity = registerVerifyActivity;
    }

    @Override
    public final Object invoke() {
        // Unit is returned by the action-only cases 0 and 1.
        Unit unitSingleton = Unit.INSTANCE;
        RegisterVerifyActivity activity = this.activity;
        switch (this.caseIndex) {
            // Any index outside 0 to 3, for example 4, lands here.
            default: {
                String stringExtra = activity.getIntent().getStringExtra("verifyType");
                // A missing verifyType extra gives an empty string, never null.
                return stringExtra == null ? "" : stringExtra;
            }
            case 2: {
                String string;
                FcmSender binding = activity.phoneVerifyBinding;
                if (binding == null) {
                    VerifyUtilsKt.throwUninitialized("phoneVerifyBinding");
                    throw null;
                }
                // A checked box uses accessibility_check_msg and an unchecked one uses
                // accessibility_check_close_msg. Both are formatted with the phone_check_agree
                // label as the argument.
                if (((CheckBox)binding.thirdView).isChecked()) {
                    string = activity.getString(StringIds2.accessibility_check_msg, activity.getString(StringIds2.phone_check_agree));
                    VerifyUtilsKt.checkNotNullNamed(string, "getString(...)");
                } else {
                    string = activity.getString(StringIds2.accessibility_check_close_msg, activity.getString(StringIds2.phone_check_agree));
                    VerifyUtilsKt.checkNotNullNamed(string, "getString(...)");
                }
                return string;
            }
            // Same as case 2, but it reads the fourth view of the SMS binding and formats with the
            // sms_check_receive label.
            case 3: {
                String string;
                ComponentHolder binding = activity.smsVerifyBinding;
                if (binding == null) {
                    VerifyUtilsKt.throwUninitialized("smsVerifyBinding");
                    throw null;
                }
                if (((CheckBox)binding.fourth).isChecked()) {
                    string = activity.getString(StringIds2.accessibility_check_msg, activity.getString(StringIds2.sms_check_receive));
                    VerifyUtilsKt.checkNotNullNamed(string, "getString(...)");
                } else {
                    string = activity.getString(StringIds2.accessibility_check_close_msg, activity.getString(StringIds2.sms_check_receive));
                    VerifyUtilsKt.checkNotNullNamed(string, "getString(...)");
                }
                return string;
            }
            case 1: {
                // Only clears the flag; no permission request is made here.
                activity.isPhonePermissionPending = false;
                return unitSingleton;
            }
            case 0: {
                // Sends the request through the activity's static helper, passing the activity
                // held by this callback.
                RegisterVerifyActivity.sendVerifyRequest(activity);
                return unitSingleton;
            }
        }
    }
}
