package com.welnotix.mid;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.welnotix.mid.cert.BaseCertTask;
import com.welnotix.mid.cert.CertServerUtil;
import com.welnotix.mid.core.Errno;
import com.welnotix.mid.core.Function;
import com.welnotix.mid.core.PluginRequest;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import ixravio.FunctionUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The face of the Mobile ID SDK: a telecom check of a user's phone number (DoMsisdnAuth) or of the
 * number with the user's ID (DoMid), on the session the app's server opened at the portal
 * (reqSeq, the portal's profile and the encrypted session key). The outcome comes back on the main
 * thread with the operator's token and the timing data.
 */
public final class MidProxy {
    public static final String VERSION = "1.0";

    public interface MidCallback {
        void onResult(String code, String message, String token, String data);
    }

    public static String getVersion() {
        return VERSION;
    }

    public void DoMid(Activity activity, String reqSeq, String midProfile, String sessionKey, MidReqParam param, MidCallback callback) {
        run(activity, reqSeq, midProfile, sessionKey, param, "auth", callback);
    }

    public void DoMsisdnAuth(Activity activity, String reqSeq, String midProfile, String sessionKey, String msisdn, MidCallback callback) {
        MidReqParam param = new MidReqParam();
        param.setMsisdn(msisdn);
        run(activity, reqSeq, midProfile, sessionKey, param, "Authorize", callback);
    }

    private static void run(Activity activity, String reqSeq, String midProfile, String sessionKey, MidReqParam param,
                            String reqType, MidCallback callback) {
        if (BaseCertTask.dispatcher == null) {
            new CertServerUtil();
        }
        SessionInfo session = new SessionInfo(midProfile, reqSeq, sessionKey);
        if (!readProfile(session)) {
            Errno errno = Errno.combine(Errno.AAA_PARSE_PROFILE_ERR);
            String code = errno.code();
            String message = errno.msg();
            new Handler(Looper.getMainLooper()).post(() -> callback.onResult(code, message, "", ""));
            return;
        }
        MidAuthFlow.sessionInfo = session;
        MidAuthFlow flow = new MidAuthFlow(param, session.apId, "", reqSeq, false);
        flow.context = activity;
        flow.reqType = reqType;
        flow.resultChain = new Outcome(callback);
        flow.start();
    }

    /** The profile is a JSON object: apId, midUrl, debug, interventionType, caCert (array), aaaInfo (object). */
    private static boolean readProfile(SessionInfo session) {
        try {
            JSONObject profile = new JSONObject(session.profile);
            session.apId = profile.getString("apId");
            session.midUrl = profile.getString("midUrl");
            session.debug = profile.optInt("debug");
            session.interventionType = profile.optInt("interventionType");
            JSONArray certs = profile.optJSONArray("caCert");
            session.caCert = new String[certs == null ? 0 : certs.length()];
            for (int i = 0; i < session.caCert.length; i++) {
                session.caCert[i] = certs.getString(i);
            }
            JSONObject aaa = profile.optJSONObject("aaaInfo");
            Map<String, Object> aaaInfo = new HashMap<>();
            if (aaa != null) {
                for (Iterator<String> keys = aaa.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    aaaInfo.put(key, aaa.get(key));
                }
            }
            session.aaaInfo = aaaInfo;
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** The flow's last step: code and message, the operator's token, the receipt as JSON. */
    public static final class Outcome implements Function {
        public final MidCallback callback;

        public Outcome(MidCallback callback) {
            this.callback = callback;
        }

        @Override
        public Object apply(Object input) {
            PluginRequest result = (PluginRequest) input;
            AuthToken token = MidAuthFlow.authToken;
            callback.onResult(result.code, result.message, token == null || token.token == null ? "" : token.token,
                    result.data == null ? "" : new JSONObject(result.data).toString());
            return null;
        }

        @Override
        public Function andThen(Function after) {
            return FunctionUtils.andThen(this, after);
        }

        @Override
        public Function compose(Function before) {
            return FunctionUtils.compose(this, before);
        }
    }
}
