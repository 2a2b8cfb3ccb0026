/*
 * Runs a two-stage portal signing flow. handleS1Response sends the signer certificate from a
 * crypto result to /GenerateSignatureSDKProcessS1 and receives the data to sign, which signBatch
 * signs as PKCS#1 hashes. handleS2Response then posts the certificate and signature to
 * /GenerateSignatureSDKProcessS2 and finishes with the signature and certificate fields.
 * resultCode carries the S1 result into the S2 request, so the stages must run in this order.
 */
package com.welnotix.mid.cert;

import java.util.HashMap;
import java.util.Map;

import com.welnotix.mid.DataUtils;
import com.welnotix.mid.ReportUtils;
import com.welnotix.mid.core.Errno;

import ixravio.ActionRunnable;
import ixravio.SignatureCallback;

import org.json.JSONObject;

public final class SignatureTask extends BaseCertTask {

    public final String portalUrl;

    public final String token;

    public final String action;

    public String toBeSigned;

    public String certAndSignature;

    public String certB64;

    public Errno resultCode;

    /**
     * Keys copied from the batch signing result into the map passed to finish; missing keys map to
     * null.
     */
    public final String[] resultKeys = new String[]{"signature", "cn", "sn", "issdn", "subdn", "nta", "ntb", "certb64", "certfinger"};


    /**
     * params1 is the portal base URL. A null token or action becomes an empty string, so neither
     * adds the text "null" to request fields or hash inputs.
     */
    public SignatureTask(String params1, String token, String action) {
        this.portalUrl = params1;
        this.token = token == null ? "" : token;
        this.action = action == null ? "" : action;
        this.resultCode = Errno.TWID_OK;
    }

    @Override
    public final void execute() {
        dispatcher.runOnQueue(new ActionRunnable(this, 20));
    }

    public final void signBatch() {
        // toBeSigned holds the TobeSignArr text from the S1 reply, which DataUtils.parseHashList
        // turns into the hash list.
        crypto.signPkcs1FromHashBatch(DataUtils.parseHashList(toBeSigned), new SignatureCallback(this, 1));
    }

    public final void signPkcs1Hash() {
        // signing a fixed hash only serves to obtain the signer certificate
        String HASH_SHA256 = "a665a45920422f9d417e4867efdc4fb8a04a1f3fff1fa07e998e86f7f7a27ae3";
        crypto.signPkcs1FromHash(HASH_SHA256, new SignatureCallback(this, 0));
    }

    public final void handleS1Response(String twidCode, String errMsg, Map params) {
        if ( !CertServerUtil.isTwidOk(twidCode) ) {
            Errno.setCombined(twidCode, errMsg);
            resultCode = Errno.SDK_COMBINED_ERRNO;
            finish(resultCode, null);
        } else {
            // The certificate goes to S1 as B64Cert, and IdentifyNo hashes token, action and
            // certB64 joined in that order.
            certB64 = (String) params.get("certb64");
            JSONObject[] response = new JSONObject[]{null};
            String url = portalUrl + "/GenerateSignatureSDKProcessS1";
            Map requestParams = new HashMap();
            requestParams.put("Token", token);
            requestParams.put("Action", action);
            requestParams.put("B64Cert", certB64);
            String identity = token + action + certB64;
            identity = CertServerUtil.computeVerifyHash(identity);
            requestParams.put("IdentifyNo", identity);

            String[] keyList = new String[]{"ResultCode", "ReturnCode", "Token", "Action", "TobeSignArr"};
            resultCode = CertServerUtil.connectServer(url, keyList, requestParams, response);
            if ( !CertServerUtil.isSuccessCode(resultCode.code) ) {
                ReportUtils.reportSdkFailure(resultCode, "MIDSDK.GenerateSignatureSDKProcessS1", portalUrl);
                finish(resultCode, null);
            } else {
                // optString gives an empty string when TobeSignArr is absent from the reply.
                toBeSigned = response[0].optString("TobeSignArr");
                signBatch();
            }
        }
    }

    /**
     * Joins certificate and signature as "cert||signature". Code carries the S1 result code still
     * held in resultCode, so handleS1Response must have succeeded first. An S2 failure is
     * reported, but the task still finishes with the combined errno and the result fields.
     */
    public final void handleS2Response(String msg, String errMSG, Map result) {
        if ( CertServerUtil.isTwidOk(msg) ) {
            String certb64 = (String) result.get("certb64");
            String signature = (String) result.get("signature");
            certAndSignature = certb64 + "||" + signature;
            JSONObject[] response = new JSONObject[]{null};
            String url = portalUrl + "/GenerateSignatureSDKProcessS2";
            Map requestParams = new HashMap();
            requestParams.put("Token", token);
            requestParams.put("Action", action);
            requestParams.put("Code", resultCode.code);
            requestParams.put("CertAndSignArr", certAndSignature);
            String deviceType = "HG";
            requestParams.put("DeviceType", deviceType);

            // Hash input follows the order Token, Action, Code, CertAndSignArr, DeviceType, with
            // no separators.
            String identity = token + action + new String(resultCode.code) + certAndSignature + deviceType;
            identity = CertServerUtil.computeVerifyHash(identity);
            requestParams.put("IdentifyNo", identity);

            String[] keyList = new String[]{"Token", "Action", "ResultCode", "ReturnCode"};
            resultCode = CertServerUtil.connectServer(url, keyList, requestParams, response);
            if ( !CertServerUtil.isSuccessCode(resultCode.code) ) {
                ReportUtils.reportSdkFailure(resultCode, "MIDSDK.GenerateSignatureSDKProcessS2", portalUrl);
            }
            resultCode = Errno.combine(resultCode);

            "Token".toLowerCase();
            HashMap resultParams = new HashMap();

            for ( String key : resultKeys ) {
                resultParams.put(key, result.get(key));
            }
            finish(resultCode, resultParams);
        } else {
            Errno.setCombined(msg, errMSG);
            resultCode = Errno.SDK_COMBINED_ERRNO;
            ReportUtils.reportSdkFailure(resultCode, "MIDSDK.GenerateSignatureSDKProcessS1", portalUrl);
            finish(resultCode, null);
        }
    }
}
