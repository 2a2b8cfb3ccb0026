/*
 * One-argument function bound to the account-delete verification screen; its behaviour is chosen
 * by variant, and every path that completes returns Unit. Variant 0 takes a Boolean, switches the
 * input field between visible and masked text, then focuses it. Any other variant takes a String
 * and passes it to the view model's onSdkSuccess.
 */
package ixravio;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.widget.EditText;

import com.dalverix.android.forms.ui.activity.setting.SettingAccountDeleteVerifyActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PasswordToggleFunction extends Lambda implements Function1, ListInvoker {
    /**
     * 0 expects a Boolean argument and anything else a String; the wrong type fails the cast in
     * invoke.
     */
    public final int variant;
    public final SettingAccountDeleteVerifyActivity activity;

    public PasswordToggleFunction(SettingAccountDeleteVerifyActivity settingAccountDeleteVerifyActivity, int variant) {
        super(1);
        this.variant = variant;
        this.activity = settingAccountDeleteVerifyActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unitSingleton = Unit.INSTANCE;
        int i = this.variant;
        SettingAccountDeleteVerifyActivity settingAccountDeleteVerifyActivity = this.activity;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                AccountDeleteVerifyBinding accountDeleteVerifyBinding = settingAccountDeleteVerifyActivity.binding;
                // A null binding goes to throwUninitialized and then a throw, without touching the
                // field.
                if (accountDeleteVerifyBinding != null) {
                    VerifyUtilsKt.checkNotNull(bool);
                    // true shows the text through HideReturnsTransformationMethod; false masks it
                    // with PasswordTransformationMethod.
                    TransformationMethod method = bool.booleanValue() ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance();
                    EditText editText = accountDeleteVerifyBinding.inputField;
                    editText.setTransformationMethod(method);
                    editText.requestFocus();
                } else {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
                return unitSingleton;
            default:
                String str = (String) obj;
                VerifyUtilsKt.checkParameterNotNull(str, "");
                settingAccountDeleteVerifyActivity.getViewModel().onSdkSuccess(str);
                return unitSingleton;
        }
    }
}
