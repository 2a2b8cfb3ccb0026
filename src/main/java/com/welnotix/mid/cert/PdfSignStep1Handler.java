/*
 * Handles the result of the first signing call made by PdfSignTask.requestSignature: on success it
 * calls the PdfSDKProcessS1 endpoint to fetch the data to sign and hands over to signBatch; on
 * failure it reports and finishes the task with no receipt.
 */
package com.welnotix.mid.cert;

import com.welnotix.mid.ReportUtils;
import com.welnotix.mid.core.Errno;
import com.welnotix.twid.client.TwidCrypto;

import java.util.HashMap;
import java.util.Map;

import ixravio.Strings;

import org.json.JSONObject;

public final class PdfSignStep1Handler implements TwidCrypto.ResultHandler {

    public final PdfSignTask task;

    public PdfSignStep1Handler(PdfSignTask task) {
        this.task = task;
    }

    @Override
    public void onResult(String code, String msg, Map results) {
        // A failed signing code and its message become the combined error, which ends the task.
        if (!CertServerUtil.isTwidOk(code)) {
            Errno.setCombined(code, msg);
            task.errno = Errno.SDK_COMBINED_ERRNO;
            ReportUtils.reportSdkFailure(task.errno, "MIDSDK.signPDF", task.baseUrl);
            task.finish(task.errno, null);
            return;
        }

        String[] keys = { "Token", "ResultCode", "ReturnCode", "TobeSignArr" };
        JSONObject[] arr = new JSONObject[1];
        String url = Strings.concat(task.baseUrl, "/PdfSDKProcessS1");
        Map<String,String> params = new HashMap<>();
        params.put("Token", task.token);
        params.put("IdentifyNo", CertServerUtil.computeVerifyHash(task.token));

        // arr is a one-element holder whose first slot is read only after a success code; this
        // errno stays on the task for the next step.
        task.errno = CertServerUtil.connectServer(url, keys, params, arr);

        if (CertServerUtil.isSuccessCode(task.errno.code))
            task.toBeSignedArr = arr[0].optString("TobeSignArr");

        if (!CertServerUtil.isSuccessCode(task.errno.code)) {
            ReportUtils.reportSdkFailure(task.errno, "MIDSDK.signPDF", task.baseUrl);
            task.finish(task.errno, null);
        } else
            task.signBatch();
    }
}
