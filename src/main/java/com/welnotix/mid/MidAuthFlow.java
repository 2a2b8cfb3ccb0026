/*
 * Runs one mobile identity authentication request and reports its failures. doMid checks
 * permissions and collects device data, then runs the AAA token task and reads its result
 * synchronously. It then validates the user fields for reqType and either calls runAuthFlow
 * directly or first shows a device-lock step on the main thread. runAuthFlow builds a JSON payload
 * and encrypts and MACs it with the session key, then POSTs it with up to three attempts or, for
 * PaaS, only encodes it for the caller. The static fields are shared between these steps and the
 * static helpers, and every failure path goes through reportSdkFailure and finish.
 */
package com.welnotix.mid;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.welnotix.TWCANamingMembers;
import com.welnotix.mid.cert.BaseCertTask;
import com.welnotix.mid.cert.CertServerUtil;
import com.welnotix.mid.core.Errno;
import com.welnotix.mid.core.HttpConnection;
import com.welnotix.mid.core.Logger2;
import com.welnotix.mid.core.PluginRequest;
import com.welnotix.mid.lock.DigitsLockDialog;
import com.welnotix.mid.lock.KeyguardFragment;
import com.welnotix.mid.lock.LockStrategy;
import com.welnotix.mid.parser.ResponseParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import ixravio.DispatchRunnable4;
import ixravio.HandlerThreadQueue;
import ixravio.MultiCallbackAdapter;
import ixravio.StepRunnable;
import ixravio.TaskRunnable3;

import org.bouncycastle.util.encoders.Hex;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Authentication task whose steps share the static fields below, so only one flow should be active
 * at a time.
 */
public final class MidAuthFlow extends BaseCertTask {

    /**
     * Replaced by the constructor, then filled by copyResult when the AAA step succeeds; doMid
     * fails with AAA_GET_TOKEN_ERR if token or mno is still null.
     */
    public static AuthToken authToken;
    /**
     * Set by the constructor and read by the static builders, so a new flow overwrites the user
     * data seen by any earlier one.
     */
    public static MidReqParam userParam;
    /**
     * Replaced on every doMid call; buildDeviceInfo and buildAaaParam dereference it without a
     * null check.
     */
    public static DeviceInfo deviceInfo;
    /**
     * Supplies the debug flag, intervention type, base URL, expected reqSeq, apId and session key;
     * doMid reads debug and interventionType without a null check, while both report methods check
     * it for null.
     */
    public static SessionInfo sessionInfo;

    /**
     * Set only on the PaaS path of runAuthFlow, where it holds the joined form string returned in
     * the sync parameters.
     */
    public String encodedParams;

    /**
     * Holds the AAA start timestamp at first and is then overwritten in doMid with the elapsed
     * milliseconds.
     */
    public long aaaElapsed;
    /**
     * Set to a start timestamp in doMid and turned into a duration in runAuthFlow, so it also
     * counts any time spent in the lock step.
     */
    public long midElapsed;

    /**
     * Formatted start and end of the AAA call, sent as startAAA and endAAA by buildMidParam.
     */
    public String startTime;
    public String endTime;

    public final String txnId;
    public final String reqSeq;
    public final String clientIp;
    /**
     * Defaults to "auth"; it picks the validation branch in doMid, the reqType field of the
     * wrapper and the PaaS result key.
     */
    public String reqType;
    public final boolean isPaaS;

    /**
     * Stores the user data in the shared static and apId as txnId, and resets the token so a
     * result from a previous flow cannot pass the token check.
     */
    public MidAuthFlow(MidReqParam userInfo, String apId, String clientIp, String reqSeq, boolean isPaas) {
        super();
        userParam = userInfo;
        this.txnId = apId;
        this.reqSeq = reqSeq;
        this.clientIp = clientIp;
        this.reqType = "auth";
        this.isPaaS = isPaas;
        authToken = new AuthToken();
    }

    public final void startDoMid() {
        doMid(userParam, txnId, clientIp, reqSeq);
    }

    /**
     * Each early exit reports and finishes exactly once and returns; only the success paths hand
     * control on to runAuthFlow, the queue or the lock UI.
     */
    public final void doMid(MidReqParam midInfo, String apId, String reqIp, String reqSeq) {
        // Clearing here limits the log text attached by reportSdkFailure to the lines from this
        // run.
        Logger2.logs.clear();
        String[] permissions = new String[]{
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.INTERNET
        };

        for (String p : permissions) {
            // The first denied permission ends the flow, so later permissions are not checked.
            if (this.context.checkPermission(p, android.os.Process.myPid(), android.os.Process.myUid()) == PackageManager.PERMISSION_DENIED) {
                Logger2.error("no enough permission: " + p);

                Errno errno = Errno.ENV_NO_REQ_PERM_ERR;
                reportSdkFailure(Errno.combine(errno), "MIDSDK.doMid");
                finish(Errno.combine(errno), null);
                return;
            }
        }

        deviceInfo = new DeviceInfo(CertServerUtil.fullErrorFlag);
        // The device JSON below is still built and logged when collection fails, so the debug log
        // shows what was gathered.
        final Errno result = deviceInfo.collect(context);

        Logger2.debug("doMid : thread -> " + Thread.currentThread().getId());
        Logger2.debug("userInfo :" + midInfo.showInfo());

        JSONObject devJson = new JSONObject();
        String devText;
        try {
            devJson.put("AppId", deviceInfo.appId);
            devJson.put("BuildModel", deviceInfo.buildModel);
            devJson.put("OsVersion", deviceInfo.osVersion);
            devJson.put("DeviceId", deviceInfo.deviceId);
            devJson.put("DualSimList", deviceInfo.dualSimList);
            devJson.put("Mno", deviceInfo.mcc + deviceInfo.mnc);
            devJson.put("IP", deviceInfo.ip);
            devJson.put("isDualSim", deviceInfo.isDualSim);
            devJson.put("isOwnerAuth", deviceInfo.isOwnerAuth);
            devJson.put("isWifi", deviceInfo.isWifi);
            devJson.put("isTelecom", deviceInfo.isTelecom);
            devJson.put("isRooted", deviceInfo.isRooted);
            devText = devJson.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            devText = "";
        }
        Logger2.debug("devInfo : " + devText);

        if (result != Errno.SUCCESS) {
            String header = new String(result.code);
            String msg = new String(result.message);
            Logger2.error("DeviceInfo Error : " + new String(result.code) + " " + new String(result.message));
            // The shared constant gets copies of the device error's code and message, so both the
            // report and finish carry the device error rather than a generic one.
            Errno errno = Errno.SDK_COMBINED_ERRNO;

            errno.code = new String(header);
            errno.message = new String(msg);
            reportSdkFailure(errno, "MIDSDK.doMid");
            errno.code = new String(header);
            errno.message = new String(msg);
            finish(errno, null);
            return;
        }

        // AAA check
        SdkTask aaaTask = new SdkTask(this, apId, reqIp, reqSeq);

        Format sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.TAIWAN);
        aaaElapsed = System.currentTimeMillis();
        startTime = sdf.format(Long.valueOf(aaaElapsed));

        PluginRequest rsp = new PluginRequest(Errno.SUCCESS);
        // The adapter routes the task's result into rsp; the code reads rsp right after execute,
        // so it depends on execute filling rsp before it returns.
        aaaTask.resultChain = new MultiCallbackAdapter(rsp, 15);

        aaaTask.execute();

        long currentTimeMillis = System.currentTimeMillis();
        endTime = sdf.format(Long.valueOf(currentTimeMillis));

        // Converts the stored start timestamp into elapsed milliseconds; for example, a start of
        // 1000 and an end of 2500 gives 1500.
        aaaElapsed = Math.abs(currentTimeMillis - aaaElapsed);

        Errno errno = Errno.SUCCESS;
        if (CertServerUtil.isSuccessCode(rsp.code)) {
            // The four KYC/auth types need both msisdn and rocid, while an empty clause version
            // only logs a warning; Authorize needs only msisdn, and any other type fails with
            // ENV_REQ_TYPE_ERR.
            switch (reqType) {
                case "ExKYCMatch":
                case "KYCMatch4B":
                case "auth":
                case "KYCMatch":
                    if (TextUtils.isEmpty(userParam.getMsisdn())) {
                        errno = Errno.combine(Errno.MID_EMPTY_MSISDN_ERR);
                    } else if (TextUtils.isEmpty(userParam.getRocid())) {
                        errno = Errno.combine(Errno.MID_EMPTY_ID_ERR);
                    } else if (TextUtils.isEmpty(userParam.getClauseVer())) {
                        Logger2.warn("clause version is empty");
                    }
                    break;
                case "Authorize":
                    if (TextUtils.isEmpty(userParam.getMsisdn())) {
                        errno = Errno.combine(Errno.MID_EMPTY_MSISDN_ERR);
                    }
                    break;
                default:
                    errno = Errno.combine(Errno.ENV_REQ_TYPE_ERR);
                    break;
            }
            // the AAA token is only checked once the request parameters are valid
            if (errno == Errno.SUCCESS && (authToken.token == null || authToken.mno == null)) {
                errno = Errno.combine(Errno.AAA_GET_TOKEN_ERR);
            }
            if (errno != Errno.SUCCESS) {
                reportSdkFailure(errno, "MIDSDK.doMid");
                finish(errno, null);
                return;
            }

            // check debug mode
            if (sessionInfo.debug == 1) {
                // Debug mode finishes with its own code and sends no failure report.
                finish(Errno.SDK_DEBUG_MODE, null);
                return;
            }

            midElapsed = System.currentTimeMillis();

            final int interventionType = sessionInfo.interventionType;
            if (interventionType == 0) {    // nothing to do further but deliver MID request directly
                runAuthFlow();
                return;
            }

            // With logging disabled, lock selection is skipped and the same queue step 0 used by
            // handleDeviceCheck on success runs instead.
            if (!CertServerUtil.enableLog) {
                MidAuthFlow.dispatcher.runOnQueue(new StepRunnable(this, 0));
                return;
            }

            final boolean isOwnerAuth = deviceInfo.isOwnerAuth;
            Logger2.debug("invention type: " + interventionType + ", isOwnerAuth: " + isOwnerAuth);

            final Object lockStrategy;

            // Owner auth with type 1 or 2 uses the keyguard, and non-owner with type 1 uses the
            // digits dialog; for example, type 2 without owner auth leaves no strategy and fails
            // with MID_NO_DEVICE_LOCK.
            if (isOwnerAuth) {
                if ((interventionType == 1) || (interventionType == 2)) {
                    lockStrategy = new KeyguardFragment();
                } else {
                    lockStrategy = null;
                }
            } else {
                if (interventionType == 1) {
                    lockStrategy = new DigitsLockDialog();
                } else {
                    lockStrategy = null;
                }
            }

            if (lockStrategy != null) {
                // The lock UI is posted to the main looper, and the flow continues later through
                // the callback wired in showLockStrategy.
                new Handler(this.context.getMainLooper()).post(new DispatchRunnable4(12, this, lockStrategy));
                return;
            }

            // Combined once for the report and once for the value passed to finish at the end.
            errno = Errno.MID_NO_DEVICE_LOCK;
            reportSdkFailure(Errno.combine(errno), "MIDSDK.doMid");
            errno = Errno.combine(errno);
        } else {
            // An AAA failure passes the task's own error to both the report and finish.
            reportSdkFailure(rsp.getErrno(), "MIDSDK.doMid");
            errno = rsp.getErrno();
        }

        finish(errno, null);
    }

    /**
     * HMAC-SHA256 keyed with the session key; on any exception it logs and returns an empty array
     * instead of throwing.
     */
    public static byte[] calculateMac(byte[] data) {
        try {
            byte[] keyBytes = sessionInfo.sessionKey;

            Mac mac = Mac.getInstance("HmacSHA256");
            SecretKeySpec key = new SecretKeySpec(keyBytes, "HmacSHA256");

            mac.init(key);

            return mac.doFinal(data);
        } catch (Exception e) {
            Logger2.error("calculate mac error: " + e.toString());
        }

        return new byte[]{};
    }

    /**
     * Encrypts with the session key, using the key's first 16 bytes as the IV; Arrays.copyOf pads
     * with zeros if the key is shorter, and the method returns null on any exception.
     */
    public static byte[] encryptPayload(byte[] payload) {
        try {
            Log.i("l", "portal payload length = " + payload.length);

            byte[] keyBytes = sessionInfo.sessionKey;

            byte[] transformation = Hex.decode("4145532F4342432F504B43533750616464696E67");
            Cipher cipher = Cipher.getInstance(new String(transformation));
            SecretKeySpec key = new SecretKeySpec(keyBytes, "AES");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(Arrays.copyOf(keyBytes, 16));

            cipher.init(Cipher.ENCRYPT_MODE, key, ivParameterSpec);

            return cipher.doFinal(payload);
        } catch (Exception e) {
            Logger2.error("encrypt payload error: " + e.toString());
        }

        return null;
    }

    /**
     * Copies code, message and data from source to target; on a success code, data must contain
     * "token" and "mno", because both are read with toString and no null check.
     */
    public static Void copyResult(PluginRequest target, PluginRequest source) {
        String code = target.code = source.code;
        target.message = source.message;
        target.data = source.data;
        if (CertServerUtil.isSuccessCode(code)) {
            authToken.token = source.data.get("token").toString();
            authToken.mno = source.data.get("mno").toString();
        }
        return null;
    }

    /**
     * Passes the request's error and the extra map straight to finish.
     */
    public final void reportResult(PluginRequest pluginRequest, Map pluginInfo) {
        finish(pluginRequest.getErrno(), pluginInfo);
    }

    /**
     * Builds, wraps and sends the MID request, then finishes on the dispatcher thread and reports
     * failures after the hand-off.
     */
    public final void runAuthFlow() {
        Map<String, String> syncParams = null;

        JSONObject payload = null;
        try {
            JSONObject info = new JSONObject();

            // info object
            JSONObject header = buildDeviceInfo();

            // info::simOperator array
            JSONArray node = new JSONArray();
            // Stops at the first null entry, so a list of [a, null, b] sends only a.
            for (int i = 0; i < deviceInfo.dualSimList.size() && deviceInfo.dualSimList.get(i) != null; i++) {
                node.put(i, deviceInfo.dualSimList.get(i));
            }

            header.put("simOperator", node);

            info.put("info", header);

            // param object
            info.put("param", buildMidParam());

            // If building throws, payload stays null; info.toString() in wrapPayload then throws
            // inside its try, which yields an empty map and AAA_PARSE_PROFILE_ERR below.
            payload = info;
        } catch (Exception e) {
            Logger2.error("wrap MID payload failed: " + e.toString());
        }

        Map<String, String> params = wrapPayload(payload, reqType);

        Errno result = Errno.SUCCESS;
        PluginRequest tmpRsp;

        if (params.isEmpty()) {
            Logger2.warn("get empty data");

            tmpRsp = new PluginRequest(Errno.combine(Errno.AAA_PARSE_PROFILE_ERR));
        } else {
            if (!isPaaS) {
                HttpConnection conn = null;
                boolean certsFailed = false;
                // Up to three attempts, each on a new connection after the previous one is closed.
                for (int i = 0; i < 3; ++i) {
                    if (conn != null) {
                        conn.disconnect();
                    }
                    String url = sessionInfo.midUrl + "v1/auth.json";
                    conn = new HttpConnection(url, "MID");

                    conn.setMethod("POST").postBody = HttpConnection.buildQuery(params);

                    // Certificates are applied only when fallback codes exist and the first is not
                    // "999"; otherwise result keeps its current value.
                    if (CertServerUtil.fallbackCodes != null && !"999".equals(CertServerUtil.fallbackCodes[0])) {
                        result = conn.setCertificates(CertServerUtil.fallbackCodes);
                    }

                    // A certificate setup failure ends the loop and skips the disconnect after it.
                    if (result != Errno.SUCCESS) {
                        Logger2.error("cannot set certs");
                        certsFailed = true;
                        break;
                    }

                    result = conn.execute();

                    if (result == Errno.SUCCESS) {
                        String content = conn.readContent();
                        ResponseParser midParser = new ResponseParser();

                        result = midParser.parse(content);

                        String msisdnUrl = midParser.msisdn;
                        String reqseq = midParser.reqSeq;
                        String rtnCode = midParser.rtnCode;

                        if (rtnCode != null) {
                            // A success code is accepted only if the response echoes the session
                            // reqSeq and the user's msisdn; any difference becomes
                            // MID_MISMATCH_INFO_ERR.
                            if (rtnCode.equals(new String(Errno.SUCCESS.code))) {
                                if (!sessionInfo.reqSeq.equals(reqseq) || !userParam.getMsisdn().equals(msisdnUrl)) {
                                    Logger2.error("sessionInfo.getReqSeq():" + sessionInfo.reqSeq + ", reqseq:" + reqseq);
                                    Logger2.error("userInfo.getMsisdn():" + userParam.getMsisdn() + ", reqseq:" + msisdnUrl);

                                    result = Errno.combine(Errno.MID_MISMATCH_INFO_ERR);
                                } else {
                                    result = Errno.combine(Errno.SUCCESS);
                                }
                            } else if (rtnCode.equals("2550")) {
                                Logger2.debug("retryCount: " + (1 + i));
                                result = Errno.combine(Errno.MID_NETWORK_ERR);
                                if (1 + i < 3) {
                                    try {
                                        Thread.sleep(3000);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                                continue;
                            } else if (rtnCode.equals("1016")) {
                                if (i != 0) {
                                    result = Errno.combine(Errno.MID_NETWORK_ERR);
                                }
                            }
                        }
                    } else if (result == Errno.MID_PORTAL_TIMEOUT) {
                        Logger2.debug("retryCount: " + (1 + i));
                        result = Errno.combine(Errno.MID_NETWORK_ERR);
                        continue;
                    }
                    // Any outcome not handled by a continue ends the loop here.
                    break;
                }

                // conn is non-null here because the loop body ran at least once.
                if (!certsFailed) {
                    conn.disconnect();
                }

                tmpRsp = new PluginRequest(result);
            } else {    // PaaS
                // The PaaS path makes no network call; it joins the wrapped fields as key=value&
                // in insertion order, for example "ver=1.0&reqId=...&mac=...".
                StringBuilder sb = new StringBuilder();

                for (String key : params.keySet()) {
                    sb.append(key + "=" + params.get(key) + "&");
                }

                // Removes the trailing "&"; params is non-empty on this path, so the builder
                // always holds at least one character.
                sb.delete(sb.length() - 1, sb.length());

                encodedParams = sb.toString();

                tmpRsp = new PluginRequest(Errno.combine(Errno.SUCCESS));
            }
        }

        // Turns the start timestamp set in doMid into elapsed milliseconds.
        midElapsed = System.currentTimeMillis() - midElapsed;

        // evaluate errno
        if (CertServerUtil.isSuccessCode(new String(tmpRsp.getErrno().code))) {
            tmpRsp.code = Errno.combine(Errno.SUCCESS).code;

            syncParams = new HashMap<>();
            String elapsed;
            String elapsedKey;
            if (isPaaS) {
                // KYCMatch and KYCMatch4B use the key PaaSMIDSDKTx, and every other type uses
                // PaaSMsisdnAuthSDKTx.
                if (!reqType.equals("KYCMatch") && !reqType.equals("KYCMatch4B")) {
                    elapsed = encodedParams;
                    elapsedKey = "PaaSMsisdnAuthSDKTx";
                } else {
                    elapsed = encodedParams;
                    elapsedKey = "PaaSMIDSDKTx";
                }
            } else {
                syncParams.put("costAaa", String.valueOf((aaaElapsed / 1000.0)));
                elapsed = String.valueOf((midElapsed / 1000.0));
                elapsedKey = "costMid";
            }
            syncParams.put(elapsedKey, elapsed);
        }

        HandlerThreadQueue queue = MidAuthFlow.dispatcher;
        // finish runs directly when already on the dispatcher thread; otherwise it is queued
        // there.
        if (Thread.currentThread() == queue.thread) {
            finish(tmpRsp.getErrno(), syncParams);
        } else {
            MidAuthFlow.dispatcher.runOnQueue(new TaskRunnable3(this, tmpRsp, 25, syncParams));
        }

        // The failure report is sent after finish is handed off and is skipped for success and
        // TWID-OK codes.
        if (!CertServerUtil.isSuccessCode(new String(tmpRsp.getErrno().code)) && !CertServerUtil.isTwidOk(new String(tmpRsp.getErrno().code))) {
            reportSdkFailure(tmpRsp.getErrno(), "MIDSDK.doMid");
        }
    }

    /**
     * Builds the form fields in a fixed order: ver, reqId, reqSeq, reqType, then the encrypted
     * payload and a MAC computed over the encrypted bytes; both are Base64 URL-safe with no
     * padding or line breaks.
     */
    public static Map<String, String> wrapPayload(JSONObject info, String reqType) {
        Map<String, String> wrap = new LinkedHashMap<>();
        try {
            wrap.put("ver", "1.0");
            wrap.put("reqId", sessionInfo.apId);
            wrap.put("reqSeq", sessionInfo.reqSeq);
            wrap.put("reqType", reqType);

            // The session key must be decrypted before encryptPayload and calculateMac read it; a
            // failure here yields the empty map.
            if (sessionInfo.decryptSessionKey() != Errno.SUCCESS) {
                throw new Exception("decrypt session key failed");
            }

            byte[] payload = encryptPayload(info.toString().getBytes());

            wrap.put("payload", Base64.encodeToString(payload, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING));
            wrap.put("mac", Base64.encodeToString(calculateMac(payload), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING));
        } catch (Exception e) {
            Logger2.error("wrap payload error: " + e.toString());
            // Returns an empty map on any failure; runAuthFlow treats an empty map as a parse
            // error.
            wrap = Collections.emptyMap();
        }

        return wrap;
    }

    /**
     * Request param for an AAA report; msisdn is sent as "" when there is no user data, but
     * deviceInfo must be non-null.
     */
    public static JSONObject buildAaaParam(String error) {
        JSONObject param = new JSONObject();
        try {
            param.put("operator", deviceInfo.mcc + deviceInfo.mnc);
            param.put("validationType", "AAA");
            param.put("error", error);
            param.put("msisdn", userParam == null ? "" : userParam.getMsisdn());
        } catch (JSONException e) {
            Logger2.error("generate AAA param failed: " + e.toString());
        }

        return param;
    }

    /**
     * Shared "info" object for MID requests and AAA reports, holding app, model, device, OS and
     * SDK version.
     */
    public static JSONObject buildDeviceInfo() {
        JSONObject info = new JSONObject();
        try {
            info.put("appid", deviceInfo.appId);
            info.put("buildModel", deviceInfo.buildModel);
            info.put("deviceId", deviceInfo.deviceId);
            info.put("osVersion", deviceInfo.osVersion);
            info.put("sdkid", MidProxy.getVersion());
        } catch (JSONException e) {
            Logger2.error("generate info failed: " + e.toString());
        }

        return info;
    }

    /**
     * Combines the user fields with the AAA token; validationCost is the AAA duration in
     * milliseconds, so it must be called after doMid has turned aaaElapsed into a duration.
     */
    public final JSONObject buildMidParam() {
        JSONObject param = new JSONObject();
        try {
            param.put("birthday", userParam.getBirthday());
            param.put("clausever", userParam.getClauseVer());
            param.put("msisdn", userParam.getMsisdn());
            param.put("rocid", userParam.getRocid());
            param.put("idnoType", userParam.getIdnoType());
            // imsi is always sent empty.
            param.put("imsi", "");

            // AAA data
            param.put("operator", authToken.mno);
            param.put("validationData", authToken.token);
            param.put("validationType", "AAA");
            param.put("validationCost", String.valueOf(aaaElapsed));
            param.put("startAAA", startTime);
            param.put("endAAA", endTime);
        } catch (JSONException e) {
            Logger2.error("generate MID param failed: " + e.toString());
        }

        return param;
    }

    @Override
    public final void execute() {
        // Starts the task by queuing step 1 on the dispatcher instead of running it inline.
        MidAuthFlow.dispatcher.runOnQueue(new StepRunnable(this, 1));
    }

    /**
     * On success it continues with queue step 0; on failure it reports and finishes with the
     * combined error.
     */
    public final Void handleDeviceCheck(Errno result) {
        if (result == Errno.SUCCESS) {
            MidAuthFlow.dispatcher.runOnQueue(new StepRunnable(this, 0));
        } else {
            reportSdkFailure(Errno.combine(result), "MIDSDK.doMid");
            finish(Errno.combine(result), null);
        }

        return null;
    }

    /**
     * Requires context to be an Activity, because the cast throws otherwise; the result comes back
     * through the adapter with code 14.
     */
    public final void showLockStrategy(LockStrategy lockStrategy) {
        lockStrategy.start((Activity) this.context, new MultiCallbackAdapter(this, 14));
    }

    /**
     * Sends an AAA error report to v1/report.json and returns nothing, so callers cannot see
     * whether it was delivered.
     */
    public static void reportAaa(Errno err, String data) {
        Errno errno = err;
        String msg = errno.toString() + ", data = " + data;

        JSONObject payload = null;
        try {
            JSONObject info = new JSONObject();
            info.put("param", buildAaaParam(msg));
            info.put("info", buildDeviceInfo());

            payload = info;
        } catch (Exception e) {
            Logger2.error("wrap AAA payload failed: " + e.toString());
        }

        // If either builder throws, nothing is sent.
        if (payload == null) {
            return;
        }

        Map<String, String> params = wrapPayload(payload, "aaa");

        if (sessionInfo == null) {
            Logger2.warn("null session info");
            return;
        }

        errno = Errno.SUCCESS;
        HttpConnection conn;
        // Up to three tries, stopping at the first success, a certificate failure or any
        // exception.
        for (int i = 0; i < 3; ++i) {
            try {
                String url = sessionInfo.midUrl + "v1/report.json";
                conn = new HttpConnection(url, "MID");

                conn.setMethod("POST").postBody = HttpConnection.buildQuery(params);

                if (CertServerUtil.fallbackCodes != null && !"999".equals(CertServerUtil.fallbackCodes[0])) {
                    errno = conn.setCertificates(CertServerUtil.fallbackCodes);
                }

                if (errno != Errno.SUCCESS) {
                    break;
                }

                errno = conn.execute();

                conn.disconnect();

                if (errno == Errno.SUCCESS) {
                    break;
                }
            } catch (Exception e) {
                break;
            }
        }
    }

    /**
     * Builds a signed error report from err and the current log buffer, encrypts it and POSTs it
     * as JSON up to three times; all exceptions are logged, so it never throws to its caller.
     */
    public static void reportSdkFailure(Errno err, String data) {
        Log.d("ReportSDKUtils", "reportSDKFail");
        // Contains every log line since doMid last cleared the buffer.
        String logData = Logger2.logs.toString();

        String log = err.toString() + ", data = " + logData;

        JSONObject payload = null;
        try {
            payload = buildErrorReport(err, data, log);
        } catch (Exception e) {
            Logger2.error("wrap Client Side SDK Error Report payload failed: " + e.toString());
        }

        Errno errno = Errno.SUCCESS;

        if (payload == null) {
            Log.e("ReportSDKUtils", "payload is null");
            return;
        } else {
            Log.d("ReportSDKUtils", "payload = " + payload.toString());
        }

        if (sessionInfo == null) {
            Logger2.warn("null session info");
            Log.d("ReportSDKUtils", "null session info");
            return;
        }

        try {
            TWCANamingMembers members = new TWCANamingMembers();
            members.loadNativeLibrary();
            // The report key comes from the native members object applied to this fixed constant,
            // so the library must load before the key can be derived.
            byte[] signkey = members.doC2(Hex.decode("7b93b9118696172dd80717d3bee4132de7da2bebf543db821f5615cb58d0ef26"));
            byte[] encPayload = encryptWithKey(payload.toString().getBytes(StandardCharsets.UTF_8), signkey);
            // Without NO_WRAP the URL-safe Base64 output contains line breaks, which are removed
            // on the next line before sending.
            String encReportData = new String(Base64.encode(encPayload, Base64.URL_SAFE), StandardCharsets.UTF_8);

            JSONObject params = new JSONObject().put("EncReportData", encReportData.replace("\n", ""));

            HttpConnection conn;
            // Stops after the first successful POST or a certificate failure, and logs each failed
            // attempt with its code.
            for (int i = 0; i < 3; ++i) {
                String url = sessionInfo.midUrl + "ClientSideSDKErrorReport";
                conn = new HttpConnection(url, "MID");

                conn.setMethod("POST").postBody = params.toString();

                if (CertServerUtil.fallbackCodes != null && !"999".equals(CertServerUtil.fallbackCodes[0])) {
                    errno = conn.setCertificates(CertServerUtil.fallbackCodes);
                }

                if (errno != Errno.SUCCESS) {
                    Log.d("ReportSDKUtils", "reportSDKFail code = " + new String(errno.code));
                    break;
                }

                errno = conn.execute();
                Log.d("ReportSDKUtils", "errno = " + errno);
                conn.disconnect();

                if (errno == Errno.SUCCESS) {
                    Log.d("ReportSDKUtils", "Successfully report SDK error.");
                    break;
                } else {
                    Log.e("ReportSDKUtils", "Fail to report SDK error. (" + new String(errno.code) + ")");
                }
            }
        } catch (Exception e) {
            Log.e("ReportSDKUtils", "Fail to report SDK error.", e);
        }
    }

    /**
     * The ErrorCode field is the error code prefixed with "113"; for example, code "1234" becomes
     * "1131234". IdentifyNo is a digest over all the fields.
     */
    public static JSONObject buildErrorReport(Errno error, String apiName, String responseData) {
        JSONObject param = new JSONObject();
        try {
            String token = "NONE";
            String SDKType = "113";
            String ErrorCode = "113" + new String(error.code);
            String ErrorMsg = new String(error.message);
            String DeviceModel = Build.BRAND + "," + Build.DEVICE;
            String OSVersion = Build.VERSION.RELEASE;
            String APIName = apiName;
            String ResponseData = responseData;

            param.put("Token", token);
            param.put("SDKType", SDKType);
            param.put("ErrorCode", ErrorCode);
            param.put("ErrorMsg", ErrorMsg);
            param.put("DeviceModel", DeviceModel);
            param.put("OSVersion", OSVersion);
            param.put("APIName", APIName);
            param.put("ResponseData", ResponseData);

            // The "NONE113" prefix is the Token and SDKType values joined; the digest covers the
            // values in this exact order, so changing any field or the order changes IdentifyNo.
            String plaintext = "NONE113" + ErrorCode + ErrorMsg + DeviceModel + OSVersion + APIName + ResponseData;
            String digest = computeVerifyDigest(plaintext);
            param.put("IdentifyNo", digest);

        } catch (JSONException e) {
            Logger2.error("generate MID param failed: " + e.toString());
        }

        return param;
    }

    /**
     * Hashes the UTF-16LE bytes with SHA-256, wraps the lowercase hex digest in a fixed prefix and
     * suffix, hashes that string's UTF-16LE bytes again and returns lowercase hex; it returns null
     * if SHA-256 is unavailable.
     */
    public static String computeVerifyDigest(String ciphertext) {
        String digest = null;

        try {
            MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
            // digest() resets the MessageDigest, so the same instance can be reused for the outer
            // hash.
            byte[] hash = sha256.digest(ciphertext.getBytes(StandardCharsets.UTF_16LE));

            StringBuilder plaintext1 = new StringBuilder("ACME");
            plaintext1.append(Hex.toHexString(hash, 0, hash.length));
            plaintext1.append("@2018");

            byte[] outerHash = sha256.digest(plaintext1.toString().getBytes(StandardCharsets.UTF_16LE));
            digest = Hex.toHexString(outerHash, 0, outerHash.length);
        } catch (NoSuchAlgorithmException e) {
            Log.e("ReportSDKUtils", "generateQueryVerifyResultParam: no such algorithm");
        }
        return digest;
    }

    /**
     * Same cipher setup as encryptPayload but with a caller-supplied key whose first 16 bytes are
     * the IV; it returns null on any exception.
     */
    public static byte[] encryptWithKey(byte[] payload, byte[] keyBytes) {
        try {
            byte[] transformation = Hex.decode("4145532F4342432F504B43533750616464696E67");
            Cipher cipher = Cipher.getInstance(new String(transformation));
            SecretKeySpec key = new SecretKeySpec(keyBytes, "AES");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(Arrays.copyOf(keyBytes, 16));

            cipher.init(Cipher.ENCRYPT_MODE, key, ivParameterSpec);

            return cipher.doFinal(payload);
        } catch (Exception e) {
            Log.e("ReportSDKUtils", "encrypt payload error: " + e.toString());
            Logger2.error("encrypt payload error: " + e.toString());
        }

        return null;
    }

}
