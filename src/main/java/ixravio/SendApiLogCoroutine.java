/*
 * Builds one API-log record from the captured fields plus device details and the stored client
 * token, and POSTs it with HttpApi. Completion goes to an ApiLogCallback that receives the same
 * function code and transaction id.
 */
package ixravio;

import android.os.Build;

import com.dalverix.android.forms.network.dataModule.RequestAPILog;
import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.util.DeviceUtil;

import java.util.Map;

/**
 * Coroutine body that posts one API log entry built from the captured activity and request
 * details (BaseActivity.sendAPILog launches it). The fields are named after the RequestAPILog
 * fields they fill.
 */
public final class SendApiLogCoroutine {
    public final BaseActivity activity;

    public final String userId;

    public final String logDate;

    public final String functionCode;

    public final String functionTransactionId;

    public final String piVersion;

    public SendApiLogCoroutine(BaseActivity baseActivity, String userId, String logDate, String functionCode, String functionTransactionId, String piVersion) {
        this.activity = baseActivity;
        this.userId = userId;
        this.logDate = logDate;
        this.functionCode = functionCode;
        this.functionTransactionId = functionTransactionId;
        this.piVersion = piVersion;
    }

    public final Object invokeSuspend(Object obj) {
        // A missing token falls back to "", and that value is still passed to sendRequest.
        String secureValue = this.activity.getSecureValue("clientToken", "");
        String adsId = DeviceUtil.Companion.getUUID(this.activity);
        // Each Build field that could be null becomes "", so the record never holds null for them;
        // the two positional fields after the model are always blank.
        Map map = new RequestAPILog(this.userId, Build.VERSION.RELEASE == null ? "" : Build.VERSION.RELEASE, Build.DEVICE == null ? "" : Build.DEVICE,
                Build.MODEL == null ? "" : Build.MODEL, "", "", adsId, this.logDate, this.functionCode, this.functionTransactionId, "3.1.67", this.piVersion).toMap();
        // Records the full map before the request is sent.
        this.activity.handleUpdateFailure("sendAPILog: " + map);
        ApiLogCallback apiLogCallback = new ApiLogCallback(this.activity, this.functionCode, this.functionTransactionId, 1);
        HttpApi.sendRequest(secureValue, null, null, "https://api.example/APECCS/ezway/v1/system/api-log", "POST", map, apiLogCallback, 6);
        // Returns Unit at once, whether or not the request later succeeds.
        return kotlin.Unit.INSTANCE;
    }
}
