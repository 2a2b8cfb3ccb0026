package ixravio;

import androidx.fragment.app.FragmentActivity;

import com.dalverix.android.forms.ui.EzwayApplication;

import java.util.Collection;
import java.util.HashMap;

import ralvetro.AuthClient;
import ralvetro.AuthViewModel;

import okhttp3.OkHttpClient;

/**
 * Logout coroutine body. It does nothing when there is no current activity, the user is not logged
 * in, or no registrations are stored.
 */
public final class LogoutSuspendLambda extends dw1 implements BinaryFunction {
    public final EzwayApplication application;

    public LogoutSuspendLambda(EzwayApplication application, Continuation2 completion) {
        super(2, completion);
        this.application = application;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        LogoutSuspendLambda logoutSuspendLambda = new LogoutSuspendLambda(this.application, completion);
        return logoutSuspendLambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call builds a fresh instance bound to the given completion and runs it with Unit.
        return ((LogoutSuspendLambda) create(p1, (Continuation2) p2)).invokeSuspend(UnitSingleton.instance);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        vt coroutineSingletons = vt.COROUTINE_SUSPENDED;
        pz.checkResult($result);
        String systemCode;
        FragmentActivity currentActivity = this.application.currentActivity;
        if (currentActivity != null) {
            LaunchAction launchAction = new LaunchAction(currentActivity, 0);
            AuthClient signRegisterClient = new AuthClient(currentActivity, systemCode = AppConstants2.SYSTEM_CODE);
            new AuthViewModel(currentActivity, systemCode);
            if (this.application.isLoggedIn()) {
                RegistrationStore registrationStore = signRegisterClient.registrationStore;
                Collection collection = new RegistrationQuery(registrationStore.storage, signRegisterClient.applicationId).getAll();
                // The request is sent only when at least one registration exists for this
                // application id.
                if (!(collection == null || collection.isEmpty())) {
                    ActivityResponseCallback2 activityResponseCallback2 = new ActivityResponseCallback2(new LogoutCallback(0, this.application, launchAction), 1);
                    SecureAppInfo secureAppInfo = this.application.secureAppInfo;
                    if (secureAppInfo == null) {
                        VerifyUtilsKt.throwUninitialized("secureAppInfo");
                    }
                    // A missing token or account falls back to an empty string rather than
                    // failing.
                    String loginToken = secureAppInfo.getString("loginToken", "");
                    SecureAppInfo secureAppInfo2 = this.application.secureAppInfo;
                    if (secureAppInfo2 == null) {
                        VerifyUtilsKt.throwUninitialized("secureAppInfo");
                    }
                    HashMap body = MapUtils.newHashMap(new ValuePair("userId", secureAppInfo2.getString("account", "")));
                    OkHttpClient okHttpClient = PaymentEndpoints.HTTP_CLIENT;
                    String method = "POST";
                    String url = "https://api.example/APECCS/ezway/v1/user/logout";
                    // POSTs the account as userId with the login token; the reply goes to
                    // LogoutCallback through ActivityResponseCallback2.
                    HttpApi.sendRequest(loginToken, null, null, url, method, body, activityResponseCallback2, 6);
                }
            }
        }
        // Always returns Unit, so this body never suspends.
        return UnitSingleton.instance;
    }
}
