package ixravio;

import com.dalverix.android.forms.network.dataModule.RequestAPILog;
import com.dalverix.android.forms.ui.activity.BaseActivity;

import java.util.Map;

import okhttp3.OkHttpClient;

/**
 * Coroutine body that posts one API log entry built from the captured activity and request
 * details.
 */
public final class SendApiLogCoroutine extends dw1 implements BinaryFunction {
    public final BaseActivity activity;

    public final String apiName;

    public final String userId;

    public final String sessionId;

    public final String appName;

    public final String requestPath;

    public SendApiLogCoroutine(BaseActivity baseActivity, String str, String str2, String str3, String str4, String str5, Continuation2 continuation2) {
        super(2, continuation2);
        this.activity = baseActivity;
        this.apiName = str;
        this.userId = str2;
        this.sessionId = str3;
        this.appName = str4;
        this.requestPath = str5;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        String str = this.appName;
        return new SendApiLogCoroutine(this.activity, this.apiName, this.userId, this.sessionId, str, this.requestPath, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SendApiLogCoroutine sendApiLogCoroutine = (SendApiLogCoroutine) create((ut) obj, (Continuation2) obj2);
        UnitSingleton unitSingleton = UnitSingleton.instance;
        sendApiLogCoroutine.invokeSuspend(unitSingleton);
        return unitSingleton;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        vt coroutineSingletons = vt.COROUTINE_SUSPENDED;
        pz.v(obj);
        // An empty default is used when no client token is stored.
        String secureValue = this.activity.getSecureValue("clientToken", "");
        String adsId = ComponentSetType.deviceInfo.getAdsId(this.activity);
        Map map = new RequestAPILog(this.apiName, null, null, null, null, null, adsId, this.userId, this.sessionId, this.appName, "3.1.67", this.requestPath, 62, null).toMap();
        this.activity.handleUpdateFailure("sendAPILog: " + map);
        ApiLogCallback apiLogCallback = new ApiLogCallback(this.activity, this.sessionId, this.appName, 1);
        nl0.i(map, "params");
        OkHttpClient okHttpClient = PaymentEndpoints.HTTP_CLIENT;
        // No suspension point follows, so the body finishes in a single call. The server reply
        // arrives only through apiLogCallback.
        HttpApi.sendRequest(secureValue, null, null, "https://api.example/APECCS/ezway/v1/system/api-log", "POST", map, apiLogCallback, 6);
        return UnitSingleton.instance;
    }
}
