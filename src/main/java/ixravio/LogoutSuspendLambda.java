package ixravio;

import androidx.fragment.app.FragmentActivity;

import com.dalverix.android.forms.ui.EzwayApplication;

import java.util.Collection;
import java.util.HashMap;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;

import okhttp3.OkHttpClient;

/**
 * Logout body, run by AppInitCoroutine for each signal of the application's flow. It does nothing
 * when there is no current activity, the user is not logged in, or no sign-in registrations
 * (credentials archived for the application id) are stored.
 */
public final class LogoutSuspendLambda {
    public final EzwayApplication application;

    public LogoutSuspendLambda(EzwayApplication application) {
        this.application = application;
    }

    public final Object invokeSuspend(Object $result) {
        String systemCode;
        FragmentActivity currentActivity = this.application.currentActivity;
        if (currentActivity != null) {
            LaunchAction launchAction = new LaunchAction(currentActivity, 0);
            systemCode = AppConstants2.SYSTEM_CODE;
            if (this.application.isLoggedIn()) {
                // The sign-in client's registration store is the credential archive of its
                // application id.
                Collection collection = new ArchiveStore(currentActivity, systemCode).getArchives();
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
                    HashMap body = MapsKt.hashMapOf(TuplesKt.to("userId", secureAppInfo2.getString("account", "")));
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
        return Unit.INSTANCE;
    }
}
