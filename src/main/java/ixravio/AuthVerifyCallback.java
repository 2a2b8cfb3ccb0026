/*
 * Passes an AuthResult to AuthHelper.handleAuthResult for the screen that mode selects, together
 * with a screen-specific action object and an ActivityActionHandler built from the held values.
 * Each branch first casts the untyped fields to the types its screen needs. It then checks the
 * screen, the token, the uuid or params, and the result before handing off.
 */
package ixravio;

import com.dalverix.android.forms.ui.activity.BiometricVerifyActivity;
import com.dalverix.android.forms.ui.activity.login.LoginActivity;
import com.dalverix.android.forms.ui.activity.setting.SettingAccountDeleteVerifyActivity;
import com.dalverix.mobile.authentication.protocol.AuthResult;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The four held objects mean different things depending on which callback is used. Mode 0 (the
 * biometric verify screen), mode 2 (the login screen) and the default (the account-delete verify) are
 * in the build; onFailure waits in AuthVerifyCallback.2.java.
 */
public final class AuthVerifyCallback implements AuthResultListener {
    public final int mode;
    /**
     * Typed as Object so one class can carry three activity types; each branch casts it back.
     */
    public final Object activity;
    public final Object token;
    public final Object extra;
    public final Object uuid;

    public AuthVerifyCallback(Object activity, Object token, Object extra, Object uuid, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.token = token;
        this.extra = extra;
        this.uuid = uuid;
    }

    @Override
    public void onAuthResult(AuthResult result) {
        // Modes other than 0 and 2, including 1, fall through to the account-delete branch.
        switch (this.mode) {
            case 0: {
                // A mismatched mode and object fail here with ClassCastException, for example mode
                // 0 given a LoginActivity.
                BiometricVerifyActivity biometricActivity = (BiometricVerifyActivity) this.activity;
                VerifyUtilsKt.checkParameterNotNull(biometricActivity, "this$0");
                String tokenValue = (String) this.token;
                VerifyUtilsKt.checkParameterNotNull(tokenValue, "$token");
                String uuidValue = (String) this.uuid;
                VerifyUtilsKt.checkParameterNotNull(uuidValue, "$uuid");
                VerifyUtilsKt.checkParameterNotNull(result, "authResult");
                // extra is cast but never checked, so a null extra passes into
                // ActivityActionHandler unchanged.
                AuthHelper.handleAuthResult(biometricActivity, result, new BiometricAction(biometricActivity, 2),
                        new ActivityActionHandler(biometricActivity, tokenValue, (String) this.extra, uuidValue, 0));
                return;
            }
            case 2: {
                LoginActivity loginActivity = (LoginActivity) this.activity;
                VerifyUtilsKt.checkParameterNotNull(loginActivity, "this$0");
                String tokenValue = (String) this.token;
                VerifyUtilsKt.checkParameterNotNull(tokenValue, "$token");
                String uuidValue = (String) this.uuid;
                VerifyUtilsKt.checkParameterNotNull(uuidValue, "$uuid");
                VerifyUtilsKt.checkParameterNotNull(result, "authResult");
                AuthHelper.handleAuthResult(loginActivity, result, new LoginOptionAction(loginActivity, 5),
                        new ActivityActionHandler(loginActivity, tokenValue, (String) this.extra, uuidValue, 1));
                return;
            }
            default: {
                SettingAccountDeleteVerifyActivity deleteActivity = (SettingAccountDeleteVerifyActivity) this.activity;
                VerifyUtilsKt.checkParameterNotNull(deleteActivity, "this$0");
                String tokenValue = (String) this.token;
                VerifyUtilsKt.checkParameterNotNull(tokenValue, "$token");
                // In this branch the uuid slot holds the params map. It is later cast to
                // LinkedHashMap, so a plain HashMap would throw ClassCastException when the
                // handler is built.
                Map params = (Map) this.uuid;
                VerifyUtilsKt.checkParameterNotNull(params, "$params");
                VerifyUtilsKt.checkParameterNotNull(result, "authResult");
                AuthHelper.handleAuthResult(deleteActivity, result, new DeleteVerifyLambda(deleteActivity, 3),
                        new ActivityActionHandler(deleteActivity, tokenValue, (String) this.extra, (LinkedHashMap) params, 4));
                return;
            }
        }
    }
}
