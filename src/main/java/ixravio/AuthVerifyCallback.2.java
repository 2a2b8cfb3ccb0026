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

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exception) {
        Executor executor = (Executor) this.extra;
        CredentialManagerCallback callback = (CredentialManagerCallback) this.uuid;
        CredentialProviderPlayServicesImpl.$r8$lambda$DXdUqnt3NaHNieUz1yrHmEmv_IE((CredentialProviderPlayServicesImpl) this.activity,
                (CancellationSignal) this.token, executor, callback, exception);
    }
}
