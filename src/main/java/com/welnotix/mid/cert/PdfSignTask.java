/*
 * Runs the PDF signing flow across two server steps: requestSignature signs a fixed hash with
 * PdfSignStep1Handler as handler, that handler fetches the data to sign from PdfSDKProcessS1 and
 * calls signBatch, and onSignResult sends the certificate and signature to PdfSDKProcessS2 and
 * finishes with a receipt of certificate fields and the token. errno is shared state across these
 * steps: each step overwrites it and the next reads it.
 */
package com.welnotix.mid.cert;

import com.welnotix.mid.DataUtils;
import com.welnotix.mid.ReportUtils;
import com.welnotix.mid.core.Errno;

import java.util.HashMap;
import java.util.Map;

import ixravio.ActionRunnable;
import ixravio.MultiCallbackAdapter;
import ixravio.Strings;

import org.json.JSONObject;

public final class PdfSignTask extends BaseCertTask {

    public final String baseUrl;
    public final String token;
    public String toBeSignedArr;
    public String certAndSignArr;
    public Errno errno;

    /**
     * Null url or token become empty strings, so later concatenation and hashing get an empty
     * string instead.
     */
    public PdfSignTask(String url, String token) {
        this.baseUrl = url == null ? "" : url;
        this.token = token == null ? "" : token;
        this.toBeSignedArr = "";
        this.certAndSignArr = "";
        this.errno = Errno.TWID_OK;
    }

    @Override
    public final void execute() {
        dispatcher.runOnQueue(new ActionRunnable(this,28));
    }

    public final void requestSignature() {
        crypto.signPkcs1FromHash("a665a45920422f9d417e4867efdc4fb8a04a1f3fff1fa07e998e86f7f7a27ae3",new PdfSignStep1Handler(this));
    }

    public final void signBatch() {
        // toBeSignedArr, set by the step-one handler, is split into the batch of items to sign.
        crypto.signPkcs1FromHashBatch(DataUtils.splitArray(toBeSignedArr),new MultiCallbackAdapter(this,17));
    }

    public final void onSignResult(String code, String msg, Map results) {
        if (!CertServerUtil.isTwidOk(code)) {
            Errno.setCombined(code, msg);
            this.errno = Errno.SDK_COMBINED_ERRNO;
            ReportUtils.reportSdkFailure(this.errno, "MIDSDK.signPDF", this.baseUrl);
            this.finish(this.errno, null);
            return;
        }

        // Certificate and signature are joined with ||, e.g. certb64 C and signature S give C||S.
        this.certAndSignArr = (String)results.get("certb64") + "||" + (String)results.get("signature");

        String[] keys = { "Token", "ResultCode", "ReturnCode" };
        JSONObject[] arr = new JSONObject[1];
        String url = Strings.concat(this.baseUrl, "/PdfSDKProcessS2");

        // Code and the digest use the errno left by the step-one server call, before it is
        // overwritten below.
        String digest = this.token + this.errno.code + this.certAndSignArr + "HG";
        Map<String,String> params = new HashMap<>();
        params.put("Token", this.token);
        params.put("Code", this.errno.code);
        params.put("CertAndSignArr", this.certAndSignArr);
        params.put("DeviceType", "HG");
        params.put("IdentifyNo", CertServerUtil.computeVerifyHash(digest));
        this.errno = CertServerUtil.connectServer(url, keys, params, arr);

        this.errno = Errno.combine(this.errno);
        // Besides the two success constants, any errno whose code is S0000 counts as success.
        if (this.errno != Errno.SUCCESS && this.errno != Errno.SUCCESS_NEW
                && !"S0000".equals(new String(this.errno.code))) {
            ReportUtils.reportSdkFailure(this.errno, "MIDSDK.signPDF", this.baseUrl);
            this.finish(this.errno, null);
        } else {
            Map<String,Object> receipt = new HashMap<>();
            receipt.put("sn", results.get("sn"));
            receipt.put("cn", results.get("cn"));
            receipt.put("ntb", results.get("ntb"));
            receipt.put("nta", results.get("nta"));
            receipt.put("issdn", results.get("issdn"));
            receipt.put("subdn", results.get("subdn"));
            receipt.put("certfinger", results.get("certfinger"));
            receipt.put("certb64", results.get("certb64"));
            receipt.put("token", this.token);
            this.finish(this.errno, receipt);
        }
    }
}
