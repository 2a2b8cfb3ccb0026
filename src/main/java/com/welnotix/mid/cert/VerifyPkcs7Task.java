/*
 * Calls crypto.signPkcs7 for each input string, collects the signatures as they arrive and, once
 * all are in, sends them to the VerifyClientPKCS7 endpoint. signatures and aborted are shared
 * across the result callbacks: the first failure sets aborted and ends the task, and later results
 * are ignored until requestPkcs7s runs again. The receipt holds the certificate fields of the last
 * result, the returned token and the signature array.
 */
package com.welnotix.mid.cert;

import android.text.TextUtils;

import com.welnotix.mid.ReportUtils;
import com.welnotix.mid.core.Errno;

import java.util.HashMap;
import java.util.Map;

import ixravio.ActionRunnable;
import ixravio.MultiCallbackAdapter;
import ixravio.Strings;

import org.json.JSONArray;
import org.json.JSONObject;

public final class VerifyPkcs7Task extends BaseCertTask {


    public String token;
    public final String baseUrl;
    public final String[] pkcs7s;
    public JSONArray signatures;
    public boolean aborted = false;
    /**
     * Keys copied from the final signing result into the receipt.
     */
    public final String[] certFields = new String[]{
            "cn", "sn", "issdn", "subdn",
            "nta", "ntb", "certb64", "certfinger"
    };

    //region 构造函数

    public VerifyPkcs7Task(String[] pkcs7s, String baseUrl) {
        this.pkcs7s = pkcs7s;
        this.baseUrl = baseUrl;
    }

    //endregion


    @Override
    public final void execute() {
        dispatcher.runOnQueue(new ActionRunnable(this,29));
    }

	//region 向TWID请求签名

    public final void requestPkcs7s() {
        // Null or empty input or an empty base URL ends the task at once with an invalid-parameter
        // error, before any signing starts.
        if (pkcs7s == null || pkcs7s.length == 0 || TextUtils.isEmpty(this.baseUrl)) {
            Errno errno = Errno.PORTAL_INVALID_PARAM;
            this.finish(errno, null);
            ReportUtils.reportSdkFailure(errno, "MIDSDK.VerifyClientPKCS7", this.baseUrl);
            return;
        }

        // Reset so a rerun starts with no stale signatures or abort flag.
        aborted = false;
        signatures = null;

        for (String item : pkcs7s)
            crypto.signPkcs7(item, 8192L,new MultiCallbackAdapter(this, 18));
    }

    public final void onPkcs7Result(String code, String msg, Map results) {

        if (aborted) return;

        Errno errno;
        if (!CertServerUtil.isTwidOk(code)) {
            aborted = true;
            signatures = null;
            Errno.setCombined(code, msg);
            errno = Errno.SDK_COMBINED_ERRNO;
            ReportUtils.reportSdkFailure(errno, "MIDSDK.VerifyClientPKCS7", this.baseUrl);
        } else {
            String in = (String)results.get("signature");

            if (signatures == null)
                signatures = new JSONArray();

            // Signatures are stored in the order results arrive.
            signatures.put(in);

            // Returns until the count equals the input count; e.g. with three inputs, the first
            // two results only append.
            if (signatures.length() != pkcs7s.length)
                return;

            String[] keys = { "ResultCode", "ReturnCode", "Token", "PKCS7CAResults" };
            JSONObject[] arr = new JSONObject[1];
            String url = Strings.concat(this.baseUrl, "/VerifyClientPKCS7");

            // MemberNo is the cn before its first hyphen, so A123-xyz gives A123.
            String cn = ((String)results.get("cn")).split("-")[0];
            String digest = cn + signatures.toString() + "1";
            Map<String,String> params = new HashMap<>();
            params.put("MemberNo", cn);
            params.put("PKCS7s", signatures.toString());
            params.put("IdentifyType", "1");
            params.put("IdentifyNo", CertServerUtil.computeVerifyHash(digest));

            errno = CertServerUtil.connectServer(url, keys, params, arr);

            if (CertServerUtil.isSuccessCode(errno.code))
                token = arr[0].optString("Token");

            // A success finishes with the combined errno; any other server result is reported and
            // finishes with no receipt.
            if (CertServerUtil.isSuccessCode(errno.code)) {
                Errno combined = Errno.combine(errno);
                String signaturesKey = "signature" + "s";
                String tokenKey = "Token".toLowerCase();

                Map<String,Object> receipt = new HashMap<>();
                for (String key : certFields)
                    receipt.put(key,results.get(key));
                receipt.put(tokenKey,this.token);
                receipt.put(signaturesKey,signatures);

                this.finish(combined,receipt);
                return;
            }

            ReportUtils.reportSdkFailure(errno, "MIDSDK.VerifyClientPKCS7", this.baseUrl);
        }

        this.finish(errno, null);
    }
    //endregion
}
