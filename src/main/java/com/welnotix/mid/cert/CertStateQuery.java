/*
 * Works out whether a user holds a certificate and what the server suggests doing next, then
 * returns a state map. queryCert validates its inputs and reads the certificate. onQuerySnCnResult
 * keeps its sn and cn and then queries the device ID. onQueryCertResult posts these to the
 * QuerySCertState endpoint under baseUrl. deviceId, sn, cn and certState are filled step by step,
 * and the suggested action is also written to the shared CertServerUtil.suggestAction.
 */
package com.welnotix.mid.cert;

import android.text.TextUtils;

import com.welnotix.mid.ReportUtils;
import com.welnotix.mid.core.Errno;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class CertStateQuery extends BaseCertTask {
    public final String userId;
    public final String baseUrl;
    public final String portalUrl;

    public String deviceId;
    public String sn;
    public String cn;
    public HashMap certState;

    public CertStateQuery(String id, String portal, String url) {
        userId = id;
        baseUrl = portal;
        portalUrl = url;
    }

    @Override
    public final void execute() {
        dispatcher.runOnQueue(() ->
                queryCert());
    }

    public final void queryCert() {
        if (userId == null || portalUrl == null) {
            finish(Errno.PORTAL_INVALID_PARAM, null);
            return;
        }

        // The portal URL must contain the user ID, and this failure is also reported through
        // ReportUtils with baseUrl.
        if (!portalUrl.contains(userId)) {
            Errno twidCode = Errno.PORTAL_INVALID_PARAM;
            ReportUtils.reportSdkFailure(Errno.combine(twidCode), "MIDSDK.queryCert", baseUrl);
            finish(Errno.combine(twidCode), null);
            return;
        }
        int certMode = 0x1004;
        final int randLen = 0;
        final String challenge = "";
        crypto.getCert(portalUrl, challenge, certMode, randLen,
                (code, message, data) -> onQuerySnCnResult(code, message, data));
    }

    public final void onQueryCertResult(String errCode, String errMessage, Map sourceMap) {
        if (CertServerUtil.isTwidOk(errCode)) {
            deviceId = (String) sourceMap.get("deviceId");
            final String CMD_QUERY_CERT_STATE = "QuerySCertState";

            String serial = sn;
            String commonName = cn;

            Errno twidCode;

            // With no baseUrl the server step is skipped and the state is None, meaning a
            // certificate exists but is not ready.
            if (!TextUtils.isEmpty(baseUrl)) {
                // These reply fields, in this order, are what connectServer hashes to check the
                // reply's IdentifyNo.
                String[] headers = {"ResultCode", "ReturnCode", "CN", "SN", "SuggestAction"};
                final JSONObject[] responseParam = {null};

                StringBuilder urlBuilder = new StringBuilder();
                urlBuilder.append(baseUrl).append("/").append(CMD_QUERY_CERT_STATE);
                String url = urlBuilder.toString();

                String userId = this.userId;
                String deviceType = "HG";
                String vendorId = "A";

                HashMap map = new HashMap();
                map.put("Idno", userId);
                map.put("DeviceType", deviceType);
                map.put("DeviceId", deviceId);
                map.put("VenderId", vendorId);
                map.put("HexSerial", serial);
                map.put("CN", commonName);
                // The request hash covers Idno, DeviceType, DeviceId, VenderId and HexSerial
                // joined in that order; CN is sent but not hashed.
                String identifyContent = userId + deviceType + deviceId + vendorId + serial;
                String identifyNo = CertServerUtil.computeVerifyHash(identifyContent);
                map.put("IdentifyNo", identifyNo);

                twidCode = CertServerUtil.connectServer(url, headers, map, responseParam);
                // If the server call fails, certState is still null at this point, so finish gets
                // the combined error code with a null map.
                if (CertServerUtil.isSuccessCode(twidCode.code)) {
                    String result = responseParam[0].optString("SuggestAction");
                    CertServerUtil.suggestAction = result;
                    // buildCertStateMap knows only NoCert, Apply, Renew and None, so any other
                    // SuggestAction gives a map holding just userID.
                    certState = buildCertStateMap(result);
                }

            } else {
                certState = buildCertStateMap("None");
                CertServerUtil.suggestAction = "None";
                twidCode = Errno.SUCCESS;
            }

            finish(Errno.combine(twidCode), certState);

        } else {
            Errno.setCombined(errCode, errMessage);
            Errno twidCode = Errno.SDK_COMBINED_ERRNO;
            ReportUtils.reportSdkFailure(twidCode, "MIDSDK.queryCert", baseUrl);
            Errno.setCombined(errCode, errMessage);
            finish(twidCode, null);
        }
    }

    public final void onQuerySnCnResult(String errCode, String errMessage, Map sourceMap) {
        if (CertServerUtil.isTwidOk(errCode)) {
            sn = (String) sourceMap.get("sn");
            cn = (String) sourceMap.get("cn");
            crypto.queryDeviceID(context, CertServerUtil.appId, userId,
                    (code, message, data) -> onQueryCertResult(code, message, data));
        } else {
            // Any failed certificate read first marks the state NoCert with suggestAction Apply.
            // Only NO_CERT then counts as success and returns that map; other codes are reported
            // and finish with null.
            HashMap map = buildCertStateMap("NoCert");
            certState = map;
            CertServerUtil.suggestAction = "Apply";

            if (errCode.equals(CertErrors.NO_CERT)) {
                finish(Errno.combine(Errno.SUCCESS), certState);

            } else {
                Errno.setCombined(errCode, errMessage);
                Errno twidCode = Errno.SDK_COMBINED_ERRNO;
                ReportUtils.reportSdkFailure(twidCode, "MIDSDK.queryCert", baseUrl);
                Errno.setCombined(errCode, errMessage);
                finish(twidCode, null);
            }
        }
    }

    /**
     * Maps an action to isCertExist, isReadyCert and suggestAction. For example, Renew gives true,
     * true, Renew, and NoCert gives false, true, Apply.
     */
    public final HashMap buildCertStateMap(String action) {
        HashMap states = new HashMap();
        states.put("userID", userId);

        switch (action) {
            case "NoCert":
                states.put("isCertExist", false);
                states.put("isReadyCert", true);
                states.put("suggestAction", "Apply");
                break;

            case "Apply":
                states.put("isCertExist", true);
                states.put("isReadyCert", true);
                states.put("suggestAction", "Apply");
                break;

            case "Renew":
                states.put("isCertExist", true);
                states.put("isReadyCert", true);
                states.put("suggestAction", "Renew");
                break;

            case "None":
                states.put("isCertExist", true);
                states.put("isReadyCert", false);
                states.put("suggestAction", "None");
                break;
        }

        return states;
    }


}
