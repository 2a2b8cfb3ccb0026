/*
 * Kotlin one-argument function used as a ListInvoker; with kind 0 it receives a
 * ResponseCustomerService, builds a link from its URL with userId, userName and des_sid query
 * parameters, logs the link through handleUpdateFailure, opens it and then calls onDone. Each call
 * returns Unit, and any other kind does nothing here.
 */
package ixravio;

import android.net.Uri;

import com.dalverix.android.forms.network.dataModule.ResponseCustomerService;
import com.dalverix.android.forms.ui.activity.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ServiceLinkHandler extends Lambda<Unit> implements ListInvoker {
    public final int kind;
    public final BaseActivity activity;
    public final ValueSupplier onDone;

    public ServiceLinkHandler(BaseActivity activity, ValueSupplier onDone, int kind) {
        // Declares arity 1 to Kotlin's Lambda, matching the single argument invoke takes.
        super(1);
        this.kind = kind;
        this.activity = activity;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object p1) {
        // kind 0 opens the customer-service link; any other kind wipes secure storage but keeps a
        // few values (in ServiceLinkHandler.2.java).
        switch (kind) {
            case 0:
                ResponseCustomerService it = (ResponseCustomerService) p1;
                VerifyUtilsKt.checkParameterNotNull(it, "it");
                BaseActivity activity = this.activity;
                Uri uri;
                if (activity.isLoggedIn()) {
                    // When logged in, the account and name come from secure storage, with the same
                    // literals the logged-out branch uses passed as second arguments.
                    String account = activity.getSecureValue("account", "ezway");
                    String name = activity.getSecureValue("name", "guest");
                    // appendQueryParameter adds the encoded pairs after any query the URL already
                    // carries.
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
                activity.handleUpdateFailure("URL: " + uri);
                VerifyUtilsKt.checkNotNull(uri);
                // The link is opened with request code 1029, and onDone runs right after the open
                // call returns.
                activity.openUri(uri, 1029);
                onDone.invoke();
                return Unit.INSTANCE;
            default:
                // The other kind (the logout wipe) waits in ServiceLinkHandler.2.java until
                // BaseActivity has setScreenCapture.
                return Unit.INSTANCE;
        }
    }
}
