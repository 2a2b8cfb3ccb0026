package com.welnotix.mid;

import com.welnotix.mid.cert.BaseCertTask;
import com.welnotix.mid.core.Errno;
import com.welnotix.mid.core.HttpConnection;
import com.welnotix.mid.core.Logger2;
import com.welnotix.mid.core.PluginRequest;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * The telecom operator's AAA check of the Mobile ID flow: it asks the operator named in the session
 * profile to vouch for the phone number and hands its token and operator down its result chain.
 */
public final class SdkTask extends BaseCertTask {
    public final MidAuthFlow flow;
    public final String apId;
    public final String reqIp;
    public final String reqSeq;

    public SdkTask(MidAuthFlow flow, String apId, String reqIp, String reqSeq) {
        this.flow = flow;
        this.apId = apId;
        this.reqIp = reqIp;
        this.reqSeq = reqSeq;
        this.context = flow.context;
    }

    /** Runs on the caller's thread, so the chain has its answer when this returns. */
    @Override
    public void execute() {
        Object url = MidAuthFlow.sessionInfo.aaaInfo.get("url");
        if (url == null) {
            apply(new PluginRequest(Errno.combine(Errno.AAA_PARSE_PROFILE_ERR)));
            return;
        }
        Map<String, String> params = new LinkedHashMap<>();
        params.put("apId", apId);
        params.put("reqSeq", reqSeq);
        params.put("ip", reqIp);
        params.put("msisdn", MidAuthFlow.userParam.getMsisdn());
        params.put("operator", MidAuthFlow.deviceInfo.mcc + MidAuthFlow.deviceInfo.mnc);
        HttpConnection conn = new HttpConnection(url.toString(), "MID");
        conn.setMethod("POST").postBody = HttpConnection.buildQuery(params);
        Errno errno = conn.execute();
        PluginRequest result;
        if (errno == Errno.SUCCESS) {
            try {
                JSONObject answer = new JSONObject(conn.readContent());
                Map<String, String> data = new HashMap<>();
                data.put("token", answer.getString("token"));
                data.put("mno", answer.getString("mno"));
                result = new PluginRequest(Errno.SUCCESS.code(), Errno.SUCCESS.msg(), data);
            } catch (Exception e) {
                Logger2.error("read AAA answer failed: " + e);
                result = new PluginRequest(Errno.combine(Errno.AAA_GET_TOKEN_ERR));
            }
        } else {
            result = new PluginRequest(Errno.combine(Errno.AAA_NETWORK_ERR));
        }
        conn.disconnect();
        apply(result);
    }
}
