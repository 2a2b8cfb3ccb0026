package ixravio;

import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import com.google.android.gms.tasks.OnFailureListener;
import com.dalverix.android.forms.ui.activity.BiometricVerifyActivity;
import com.dalverix.android.forms.ui.activity.login.LoginActivity;
import com.dalverix.android.forms.ui.activity.setting.SettingAccountDeleteVerifyActivity;
import com.dalverix.mobile.authentication.protocol.AuthResult;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/** The four held objects mean different things depending on which callback is used. */
public final class AuthVerifyCallback implements AuthResultListener, OnFailureListener {
    /**
     * 0 means BiometricVerifyActivity and 2 means LoginActivity; any other value, 1 included,
     * means SettingAccountDeleteVerifyActivity.
     */
    public final int mode;
    public final Object activity;
    public final Object token;
    public final Object extra;
    public final Object uuid;

    /**
     * Arguments are stored untyped and cast only when a callback fires. Types that don't match the
     * mode fail with ClassCastException at that point, not here.
     */
    public AuthVerifyCallback(Object activity, Object token, Object extra, Object uuid, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.token = token;
        this.extra = extra;
        this.uuid = uuid;
    }

    @Override
    public void onAuthResult(AuthResult result) {
        switch (this.mode) {
            case 2: {
                int requestCode = LoginActivity.REQUEST_CODE;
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
        }
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exception) {
        Executor executor = (Executor) this.extra;
        CredentialManagerCallback callback = (CredentialManagerCallback) this.uuid;
        CredentialProviderPlayServicesImpl.$r8$lambda$DXdUqnt3NaHNieUz1yrHmEmv_IE((CredentialProviderPlayServicesImpl) this.activity,
                (CancellationSignal) this.token, executor, callback, exception);
    }
}
