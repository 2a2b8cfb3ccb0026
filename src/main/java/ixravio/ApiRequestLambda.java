/*
 * Packages one POST call to a fixed remote endpoint as a one-argument function that takes an
 * okhttp3 Callback. The index chosen at construction picks the endpoint. Token, userAgent and
 * params are also captured at construction, and each time invoke runs they are forwarded with the
 * callback to HttpApi.sendRequest. invoke returns nothing but Unit, so whatever the request
 * produces can reach the caller only through that callback.
 */
package ixravio;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import okhttp3.Callback;
import okhttp3.OkHttpClient;

public final class ApiRequestLambda extends Lambda implements ListInvoker {
    /**
     * Selects the endpoint: 0 to 3 each have their own case, and any other value, negative ones
     * included, falls to the default case.
     */
    public final int index;
    public final String token;
    public final String userAgent;
    /**
     * Raw Map passed unchanged as the params argument of HttpApi.sendRequest; it is stored by
     * reference, not copied, so later changes to the map show in later calls.
     */
    public final Map params;

    @Override // ixravio.ListInvoker
    public final Object invoke(Object arg) {
        // The argument must be an okhttp3 Callback; anything else fails here with
        // ClassCastException before any check or request.
        Callback callback = (Callback) arg;
        Unit unitSingleton = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                // Every case checks the callback and all three captured fields first, so a null
                // token, userAgent or params throws before HttpApi.sendRequest is reached.
                VerifyUtilsKt.checkParameterNotNull(callback, "it");
                String str = this.token;
                VerifyUtilsKt.checkParameterNotNull(str, "token");
                String str2 = this.userAgent;
                VerifyUtilsKt.checkParameterNotNull(str2, "userAgent");
                Map map = this.params;
                VerifyUtilsKt.checkParameterNotNull(map, "params");
                OkHttpClient okHttpClient = PaymentEndpoints.HTTP_CLIENT;
                // The cases differ only in the URL; the null and 2 arguments and the POST method
                // are the same in every case.
                HttpApi.sendRequest(str, null, str2, "https://eccs.example/APECCS/ezway/v2/user/tvfido/assFinish", "POST", map, callback, 2);
                return unitSingleton;
            case 1:
                VerifyUtilsKt.checkParameterNotNull(callback, "it");
                String str3 = this.token;
                VerifyUtilsKt.checkParameterNotNull(str3, "token");
                String str4 = this.userAgent;
                VerifyUtilsKt.checkParameterNotNull(str4, "userAgent");
                Map map2 = this.params;
                VerifyUtilsKt.checkParameterNotNull(map2, "params");
                OkHttpClient okHttpClient2 = PaymentEndpoints.HTTP_CLIENT;
                HttpApi.sendRequest(str3, null, str4, "https://eccs.example/APECCS/ezway/v1/user/tvfido/assStart", "POST", map2, callback, 2);
                return unitSingleton;
            case 2:
                VerifyUtilsKt.checkParameterNotNull(callback, "it");
                String str5 = this.token;
                VerifyUtilsKt.checkParameterNotNull(str5, "token");
                String str6 = this.userAgent;
                VerifyUtilsKt.checkParameterNotNull(str6, "userAgent");
                Map map3 = this.params;
                VerifyUtilsKt.checkParameterNotNull(map3, "params");
                OkHttpClient okHttpClient3 = PaymentEndpoints.HTTP_CLIENT;
                HttpApi.sendRequest(str5, null, str6, "https://eccs.example/APECCS/ezway/v1/user/tvfido/unbind", "POST", map3, callback, 2);
                return unitSingleton;
            case 3:
                VerifyUtilsKt.checkParameterNotNull(callback, "it");
                String str7 = this.token;
                VerifyUtilsKt.checkParameterNotNull(str7, "token");
                String str8 = this.userAgent;
                VerifyUtilsKt.checkParameterNotNull(str8, "userAgent");
                Map map4 = this.params;
                VerifyUtilsKt.checkParameterNotNull(map4, "params");
                OkHttpClient okHttpClient4 = PaymentEndpoints.HTTP_CLIENT;
                HttpApi.sendRequest(str7, null, str8, "https://eccs.example/APECCS/ezway/v1/user/tvfido/regiFinish", "POST", map4, callback, 2);
                return unitSingleton;
            // Reached for any index outside 0 to 3, so an out-of-range index sends this request
            // rather than failing.
            default:
                VerifyUtilsKt.checkParameterNotNull(callback, "it");
                String str9 = this.token;
                VerifyUtilsKt.checkParameterNotNull(str9, "token");
                String str10 = this.userAgent;
                VerifyUtilsKt.checkParameterNotNull(str10, "userAgent");
                Map map5 = this.params;
                VerifyUtilsKt.checkParameterNotNull(map5, "params");
                OkHttpClient okHttpClient5 = PaymentEndpoints.HTTP_CLIENT;
                HttpApi.sendRequest(str9, null, str10, "https://eccs.example/APECCS/ezway/v1/user/tvfido/regiStart", "POST", map5, callback, 2);
                return unitSingleton;
        }
    }

    /**
     * super(1) records the lambda's arity of one, matching the single Callback that invoke
     * accepts.
     */
    public ApiRequestLambda(String token, String userAgent, Map params, int index) {
        super(1);
        this.index = index;
        this.token = token;
        this.userAgent = userAgent;
        this.params = params;
    }
}
