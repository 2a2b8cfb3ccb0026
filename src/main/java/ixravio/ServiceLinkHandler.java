package ixravio;

import android.net.Uri;

import com.dalverix.android.forms.network.dataModule.ResponseCustomerService;
import com.dalverix.android.forms.ui.activity.BaseActivity;

public final class ServiceLinkHandler extends LambdaBase implements ListInvoker {
    public final int kind;
    public final BaseActivity activity;
    public final ValueSupplier onDone;

    public ServiceLinkHandler(BaseActivity activity, ValueSupplier onDone, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object p1) {
        // kind 0 opens the customer-service link; any other kind wipes secure storage but keeps a
        // few values.
        switch (kind) {
            case 0:
                ResponseCustomerService it = (ResponseCustomerService) p1;
                VerifyUtilsKt.checkParameterNotNull(it, "it");
                BaseActivity activity = this.activity;
                Uri uri;
                // Logged-in users are sent with their stored account and name; guests, and users
                // lacking those values, go as ezway/guest.
                if (activity.isLoggedIn()) {
                    String account = activity.getSecureValue("account", "ezway");
                    String name = activity.getSecureValue("name", "guest");
                    uri = Uri.parse(it.getUrl())
                            .buildUpon()
                            .appendQueryParameter("userId", account)
                            .appendQueryParameter("userName", name)
                            .appendQueryParameter("des_sid", it.getServiceId())
                            .build();
                } else {
                    uri = Uri.parse(it.getUrl())
                            .buildUpon()
                            .appendQueryParameter("userId", "ezway")
                            .appendQueryParameter("userName", "guest")
                            .appendQueryParameter("des_sid", it.getServiceId())
                            .build();
                }
                // Logs the full URL, user id and name included, before opening it.
                activity.handleUpdateFailure("URL: " + uri);
                VerifyUtilsKt.checkNotNull(uri);
                activity.openUri(uri, 1029);
                // Runs only after the link has been handed to openUri.
                onDone.invoke();
                return UnitSingleton.instance;
            default:
                BaseActivity activity2 = this.activity;
                String notify = "N";

                activity2.setScreenCapture(notify);
                // These reads must come before clear() below, or the restore would write back only
                // the defaults.
                String notifyNoPrompt = activity2.getSecureValue("notifyNoPrompt", "N");
                String appFirstOpen = activity2.getSecureValue("appFirstOpen", "N");
                String lastLogin = activity2.getSecureValue("com.dalverix.android.forms.b.a", "");
                String bioLogin = activity2.getSecureValue("com.dalverix.android.forms.bio.login", "");
                String lastIssOv = activity2.getSecureValue("PPV", "");

                // Clear stored values, then restore the ones that outlive a logout
                SecureAppInfo secureStorageRef = activity2.secureStorage;
                // A null storage skips the clear, yet the values below are still written.
                if (secureStorageRef != null) {
                    secureStorageRef.clear();
                }

                // Language is reset from AppConfig.region, not carried over from storage.
                activity2.putSecureValue("language", AppConfig.region);
                activity2.putSecureValue("notifyNoPrompt", notifyNoPrompt);
                activity2.putSecureValue("appFirstOpen", appFirstOpen);
                activity2.putSecureValue("com.dalverix.android.forms.b.a", lastLogin);
                activity2.putSecureValue("com.dalverix.android.forms.bio.login", bioLogin);
                activity2.putSecureValue("PPV", lastIssOv);

                onDone.invoke();
                return UnitSingleton.instance;
        }
    }
}
