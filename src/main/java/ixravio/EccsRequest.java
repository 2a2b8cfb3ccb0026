/*
 * A one-argument function that takes an OkHttp Callback and sends a request through
 * HttpApi.sendRequest. The request carries the stored token and params to one fixed URL chosen by
 * endpointIndex, and the method always returns Unit.
 */
package ixravio;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import okhttp3.Callback;
import okhttp3.OkHttpClient;

public final class EccsRequest extends Lambda implements ListInvoker {
    public final int endpointIndex;
    public final String token;
    public final Map params;

    public EccsRequest(String token, Map params, int endpointIndex) {
        // Passes an arity of 1, matching the single Callback argument that invoke expects.
        super(1);
        this.endpointIndex = endpointIndex;
        this.token = token;
        this.params = params;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unitSingleton = Unit.INSTANCE;
        Callback callback = (Callback) arg;
        // The argument, token and params are each checked for null before any request is built.
        VerifyUtilsKt.checkParameterNotNull(callback, "it");
        String token = this.token;
        VerifyUtilsKt.checkParameterNotNull(token, "token");
        Map map = this.params;
        VerifyUtilsKt.checkParameterNotNull(map, "params");
        // Each endpoint index selects its own URL and HTTP method
        String url;
        String method;
        switch (this.endpointIndex) {
            // Indexes 0 to 8 each have their own case. Any other value, including a negative one,
            // falls to the default validate endpoint. Only indexes 3 and 4 use GET.
            case 0:
                url = "https://eccs.example/APECCS/ezway/v1/user/tvfido/setting";
                method = "POST";
                break;
            case 1:
                url = "https://eccs.example/APECCS/ezway/v1/user/tvfido/verify";
                method = "POST";
                break;
            case 2:
                url = "https://eccs.example/APECCS/ezway/v1/user/tvfido/realnameCheck";
                method = "POST";
                break;
            case 3:
                url = "https://eccs.example/APECCS/ezway/v1/affidavit/qrsign";
                method = "GET";
                break;
            case 4:
                url = "https://eccs.example/APECCS/ezway/v1/affidavit/ncc-dtl";
                method = "GET";
                break;
            case 5:
                url = "https://eccs.example/APECCS/ezway/v1/user/accountCheck";
                method = "POST";
                break;
            case 6:
                url = "https://eccs.example/APECCS/ezway/v1/user/accountCheck/verify";
                method = "POST";
                break;
            case 7:
                url = "https://eccs.example/APECCS/ezway/v5/user/userdtl";
                method = "POST";
                break;
            case 8:
                url = "https://eccs.example/APECCS/ezway/v1/user/reUsesecret";
                method = "POST";
                break;
            default:
                url = "https://eccs.example/APECCS/ezway/v2/user/validate";
                method = "POST";
                break;
        }
        OkHttpClient okHttpClient = PaymentEndpoints.HTTP_CLIENT;
        // The caller's callback is passed straight through, so the response is reported to it
        // rather than returned from here.
        HttpApi.sendRequest(token, null, null, url, method, map, callback, 6);
        return unitSingleton;
    }
}
