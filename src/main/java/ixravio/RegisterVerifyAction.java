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
        Unit unitSingleton = Unit.INSTANCE;
        RegisterVerifyActivity this_ = this.activity;
        switch (this.caseIndex) {
            default: {
                String stringExtra = this_.getIntent().getStringExtra("verifyType");
                return stringExtra == null ? "" : stringExtra;
            }
            case 2: {
                String string;
                FcmSender binding = this_.phoneVerifyBinding;
                if (binding == null) {
                    VerifyUtilsKt.throwUninitialized("phoneVerifyBinding");
                    throw null;
                }
                if (((CheckBox)binding.thirdView).isChecked()) {
                    string = this_.getString(StringIds2.accessibility_check_msg, this_.getString(StringIds2.phone_check_agree));
                    VerifyUtilsKt.checkNotNullNamed(string, "getString(...)");
                } else {
                    string = this_.getString(StringIds2.accessibility_check_close_msg, this_.getString(StringIds2.phone_check_agree));
                    VerifyUtilsKt.checkNotNullNamed(string, "getString(...)");
                }
                return string;
            }
            case 3: {
                String string;
                ComponentHolder binding = this_.smsVerifyBinding;
                if (binding == null) {
                    VerifyUtilsKt.throwUninitialized("smsVerifyBinding");
                    throw null;
                }
                if (((CheckBox)binding.fourth).isChecked()) {
                    string = this_.getString(StringIds2.accessibility_check_msg, this_.getString(StringIds2.sms_check_receive));
                    VerifyUtilsKt.checkNotNullNamed(string, "getString(...)");
                } else {
                    string = this_.getString(StringIds2.accessibility_check_close_msg, this_.getString(StringIds2.sms_check_receive));
                    VerifyUtilsKt.checkNotNullNamed(string, "getString(...)");
                }
                return string;
            }
            case 1: {
                this_.isPhonePermissionPending = false;
                return unitSingleton;
            }
            case 0: {
                RegisterVerifyActivity.sendVerifyRequest(this_);
                return unitSingleton;
            }
        }
    }
}
