/*
 * Runs the certificate apply or renew flow as a chain of asynchronous crypto calls, each answered
 * through a CertProcessCallback carrying a tag. dispatchAction chooses the path from the shared
 * CertServerUtil.suggestAction: Apply deletes the stored certificate first, and both Apply and
 * Renew then create a CSR. The handlers keep csr, deviceId and signature in fields, and
 * requestCertProcess sends them to the portal's /CertProcess endpoint to get x509Cert, which is
 * then imported. Most failure paths report to the portal through ReportUtils before calling
 * finish.
 */
package com.welnotix.mid.cert;

import android.text.TextUtils;
import android.util.Log;

import com.welnotix.mid.ReportUtils;
import com.welnotix.mid.core.Errno;

import java.util.HashMap;
import java.util.Map;

import ixravio.ActionRunnable;
import ixravio.CertProcessCallback;

import org.json.JSONException;
import org.json.JSONObject;

public final class CertProcessTask extends BaseCertTask {

    public final String token;

    public final String commonName;

    public final String pin;

    public final String portalUrl;

    public String deviceId;

    public String csr = "";

    public String signature = "";

    public String x509Cert;
    /**
     * Keys copied from the final crypto result into the map passed to finish; a key missing from
     * that result maps to null.
     */
    public final String[] userInfoKeys = new String[]{"cn", "sn", "issdn", "subdn", "nta", "ntb", "certb64", "certfinger"};

    public CertProcessTask(String token, String commonName, String pin, String portalUrl) {
        this.token = token;
        this.commonName = commonName;
        this.pin = pin;
        this.portalUrl = portalUrl;
    }

    @Override
    public final void execute() {
        dispatcher.runOnQueue(new ActionRunnable(this, 19));
    }

    public final void dispatchAction() {
        String action = CertServerUtil.suggestAction;
        // TextUtils.isEmpty also covers null, which the string switch below would reject with a
        // NullPointerException.
        if ( TextUtils.isEmpty(action) ) {
            ReportUtils.reportSdkFailure(Errno.combine(Errno.PORTAL_NO_ACTION), "MIDSDK.doCert", portalUrl);
            finish(Errno.combine(Errno.PORTAL_NO_ACTION), null);
        } else {
            switch ( action ) {
                case "Apply":
                    // remove the existing certificate, then continue like a renewal
                    crypto.deleteCert(CertServerUtil.appId, commonName, null);
                case "Renew":
                    requestMakeCsr();
                    break;
                case "None":
                    finish(Errno.combine(Errno.PORTAL_NO_NEED_TO_DO_CERT), null);
                    ReportUtils.reportSdkFailure(Errno.combine(Errno.PORTAL_NO_NEED_TO_DO_CERT), "MIDSDK.doCert", portalUrl);
                    break;
                default:
                    Log.e("e", "process: should not be here: " + action);
                    // SDK_COMBINED_ERRNO is a single shared object; its code and message are
                    // overwritten here and again after reporting, so finish receives these values.
                    Errno combined = Errno.SDK_COMBINED_ERRNO;
                    combined.code = new String("");
                    combined.message = new String("");
                    ReportUtils.reportSdkFailure(combined, "MIDSDK.doCert", portalUrl);
                    combined.code = new String("");
                    combined.message = new String("");
                    finish(combined, null);
                    break;
            }
        }
    }

    /**
     * On success the method returns without finishing, because makeCSREx answers through the tag 0
     * callback. Only the empty-pin path and the JSON-error path finish here.
     */
    public final void requestMakeCsr() {
        Errno result;
        if ( pin.isEmpty() ) {
            ReportUtils.reportSdkFailure(Errno.combine(Errno.PORTAL_INVALID_PARAM), "MIDSDK.doCert", portalUrl);
            result = Errno.combine(Errno.PORTAL_INVALID_PARAM);
        } else {
            try {
                // put changes the shared CertServerUtil.requestParams object, so isRenewDeviceId
                // stays true there after this call; its JSON text is passed to makeCSREx.
                String requestCert = CertServerUtil.requestParams.put("isRenewDeviceId", true).toString();
                crypto.makeCSREx(context, 2048, CertServerUtil.appId, commonName, pin, 0, requestCert, new CertProcessCallback(this, 0));
                return;
            } catch (JSONException e) {
                result = Errno.EXCEPTION_ERR;
            }
        }

        finish(result, null);
    }

    /**
     * On success, keeps the CSR text from params and asks crypto for the device ID with tag 4. A
     * non-String csr, null params, or an exception from queryDeviceID clears csr and finishes with
     * EXCEPTION_ERR.
     */
    public final void handleCsrResult(String twidCode, String errMsg, Map params) {
        if ( !CertServerUtil.isTwidOk(twidCode) ) {
            // setCombined writes the crypto code and message into the shared SDK_COMBINED_ERRNO,
            // which is then both reported and passed to finish.
            Errno.setCombined(twidCode, errMsg);
            Errno result = Errno.SDK_COMBINED_ERRNO;
            ReportUtils.reportSdkFailure(result, "MIDSDK.doCert", portalUrl);
            Errno.setCombined(twidCode, errMsg);
            finish(result, null);
            return;
        }
        try {
            csr = (String) params.get("csr");
            crypto.queryDeviceID(context, CertServerUtil.appId, commonName, new CertProcessCallback(this, 4));
        } catch (Exception e) {
            e.printStackTrace();
            csr = "";
            finish(Errno.EXCEPTION_ERR, null);
        }
    }

    /**
     * Stores the signature, or an empty string if params gives no String, then blocks on
     * requestCertProcess. Only a success code goes on to importCert with tag 1, and that callback
     * does the finishing.
     */
    public final void handleSignatureResult(String twidCode, String errMsg, Map params) {
        Errno result;
        if ( CertServerUtil.isTwidOk(twidCode) ) {
            try {
                signature = (String) params.get("signature");
            } catch (Exception e) {
                e.printStackTrace();
                signature = "";
            }
            result = requestCertProcess();
            if ( CertServerUtil.isSuccessCode(result.code) ) {
                crypto.importCert(context, CertServerUtil.appId, commonName, x509Cert, pin, new CertProcessCallback(this, 1));
                return;
            }
            ReportUtils.reportSdkFailure(result, "MIDSDK.doCert", portalUrl);
        } else {
            Errno.setCombined(twidCode, errMsg);
            result = Errno.SDK_COMBINED_ERRNO;
            ReportUtils.reportSdkFailure(result, "MIDSDK.doCert", portalUrl);
            Errno.setCombined(twidCode, errMsg);
        }
        finish(result, null);
    }

    /**
     * On success, signs the stored csr with signPkcs7 and continues through the tag 2 callback;
     * otherwise it reports and finishes with the combined crypto error.
     */
    public final void handleSignResult(String twidCode, String errMsg, Map params) {
        if ( CertServerUtil.isTwidOk(twidCode) ) {
            crypto.signPkcs7(csr, 8192L, new CertProcessCallback(this, 2));
        } else {
            Errno.setCombined(twidCode, errMsg);
            Errno result = Errno.SDK_COMBINED_ERRNO;
            ReportUtils.reportSdkFailure(result, "MIDSDK.doCert", portalUrl);
            Errno.setCombined(twidCode, errMsg);
            finish(result, null);
        }
    }

    /**
     * Clears suggestAction, so a later dispatchAction without a new action ends as
     * PORTAL_NO_ACTION. Then finishes with combined SUCCESS plus the userInfoKeys values taken
     * from params.
     */
    public final void handleQueryResult(String twidResult, String errMsg, Map params) {
        if ( CertServerUtil.isTwidOk(twidResult) ) {
            CertServerUtil.suggestAction = "";
            Errno result = Errno.combine(Errno.SUCCESS);
            HashMap userInfo = new HashMap();

            for ( String key : userInfoKeys ) {
                userInfo.put(key, params.get(key));
            }

            finish(result, userInfo);
        } else {
            Errno.setCombined(twidResult, errMsg);
            Errno result = Errno.SDK_COMBINED_ERRNO;
            ReportUtils.reportSdkFailure(result, "MIDSDK.doCert", portalUrl);
            Errno.setCombined(twidResult, errMsg);
            finish(result, null);
        }
    }

    /**
     * Apply and Renew both read deviceId from params. Apply then calls the portal and imports the
     * certificate, while Renew first selects the existing signer by common name and continues
     * through tag 3. Any other action finishes with ENV_REQ_TYPE_ERR.
     */
    public final void process(String twidCode, String errMsg, Map params) {
        String action = CertServerUtil.suggestAction;
        Errno result;
        if ( CertServerUtil.isTwidOk(twidCode) ) {
            switch ( action ) {
                case "Apply":
                    try {
                        // A non-String value or null params is caught and gives an empty deviceId;
                        // a missing key gives null instead.
                        deviceId = (String) params.get("deviceId");
                    } catch (Exception e) {
                        e.printStackTrace();
                        deviceId = "";
                    }

                    result = requestCertProcess();
                    if ( CertServerUtil.isSuccessCode(result.code) ) {
                        crypto.importCert(context, CertServerUtil.appId, commonName, x509Cert, pin, new CertProcessCallback(this, 1));
                        return;
                    }
                    ReportUtils.reportSdkFailure(result, "MIDSDK.doCert", portalUrl);
                    break;
                case "Renew":
                    try {
                        deviceId = (String) params.get("deviceId");
                    } catch (Exception e) {
                        e.printStackTrace();
                        deviceId = "";
                    }

                    // Matches the certificate by subject CN: commonName "A1" gives "//S_CN=A1//".
                    String commonNameFilter = "//S_CN=" + commonName + "//";
                    crypto.selectSignerEx(context, commonNameFilter, pin, "", 12L, 0L, new CertProcessCallback(this, 3));
                    return;
                default:
                    Log.e("e", "process: should not be here: " + action);
                    Errno reqTypeError = Errno.ENV_REQ_TYPE_ERR;
                    ReportUtils.reportSdkFailure(Errno.combine(reqTypeError), "MIDSDK.doCert", portalUrl);
                    finish(reqTypeError, null);
                    return;
            }
        } else {
            Errno.setCombined(twidCode, errMsg);
            result = Errno.SDK_COMBINED_ERRNO;
            ReportUtils.reportSdkFailure(result, "MIDSDK.doCert", portalUrl);
            Errno.setCombined(twidCode, errMsg);
        }

        finish(result, null);
    }

    /**
     * Blocks the calling thread, including 3 s sleeps between busy retries. response is a
     * one-element array that connectServer fills with the parsed reply, and it is read only after
     * a success code.
     */
    public final Errno requestCertProcess() {
        Errno result = Errno.combine(Errno.MID_PARSE_RESPONSE_ERR);
        String[] keyList = new String[]{"ResultCode", "ReturnCode", "X509Cert"};
        JSONObject[] response = new JSONObject[]{null};
        String url = portalUrl + "/CertProcess";
        Map params = new HashMap();
        params.put("Token", token);
        String deviceType = "HG";
        params.put("DeviceType", deviceType);
        params.put("DeviceId", deviceId);
        params.put("VenderId", "A");
        params.put("RAFunc", CertServerUtil.suggestAction);
        params.put("CSR", csr);
        params.put("Sign", signature);

        // Joins the same values in the same order as the params above, with no separators, so
        // deviceId, csr and signature must already be set; a null deviceId adds the text "null".
        String identifyNo = token + deviceType + deviceId + "A" + CertServerUtil.suggestAction + csr + signature;
        identifyNo = CertServerUtil.computeVerifyHash(identifyNo);
        params.put("IdentifyNo", identifyNo);

        // up to three attempts; busy (2550) and timeout responses are retried
        for ( int count = 0; count <= 2; ++count ) {
            result = CertServerUtil.connectServer(url, keyList, params, response);
            // A success reply without X509Cert still ends the loop, but the result becomes
            // MID_PARSE_RESPONSE_ERR and optString sets x509Cert to an empty string.
            if ( result == Errno.SUCCESS || result == Errno.SUCCESS_NEW || "S0000".equals(new String(result.code)) ) {
                if ( !response[0].has("X509Cert") ) {
                    result = Errno.combine(Errno.MID_PARSE_RESPONSE_ERR);
                }
                x509Cert = response[0].optString("X509Cert");
                break;
            }

            // A busy answer on the third attempt gives up with MID_PARSE_RESPONSE_ERR. A timeout
            // retries at once, and three timeouts return the timeout result itself. Any other code
            // stops with MID_PARSE_RESPONSE_ERR.
            if ( result.code.equals("M2550") || result.code.equals("1132550") ) {
                if ( count == 2 ) {
                    result = Errno.combine(Errno.MID_PARSE_RESPONSE_ERR);
                    break;
                }

                try {
                    Thread.sleep(3000L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            } else if ( !result.code.equals(new String(Errno.MID_PORTAL_TIMEOUT.code)) ) {
                result = Errno.combine(Errno.MID_PARSE_RESPONSE_ERR);
                break;
            }
        }

        return result;
    }

}
