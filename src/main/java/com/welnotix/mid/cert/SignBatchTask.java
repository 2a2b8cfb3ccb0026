/*
 * Signs a list of precomputed hashes with the selected certificate. execute queues selectSigner,
 * whose result goes to onSignBatchResult. On success, certb64 is kept in resultMap and
 * signPkcs1FromHashBatch runs, ending in onSignResult with certb64 and signature. A wrong PIN
 * leads to a certificate read whose errTry count onPinError reports, and a locked certificate is
 * deleted before the error is returned.
 */
package com.welnotix.mid.cert;

import com.welnotix.mid.core.Errno;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SignBatchTask extends BaseCertTask {
    public final HashMap resultMap;
    public final String userId;
    public final String certAlias;
    public final String tokenId;
    public final long sessionId;
    public final List hashes;

    public SignBatchTask(String uid, String pinCode, String alias, long sessionId, List hashes) {
        userId = uid;
        certAlias = pinCode;
        tokenId = alias;
        this.sessionId = sessionId;
        this.hashes = hashes;
        resultMap = new HashMap();
    }

    @Override
    public final void execute() {
        dispatcher.runOnQueue(() ->
                selectSigner());
    }

    public final void selectSigner() {
        crypto.selectSignerEx(context, userId, certAlias, tokenId, sessionId, 0L, (code, msg, dt) ->
                onSignBatchResult(code, msg, dt));
    }

    public final void onSignBatchResult(String code, String msg, Map sourceMap) {
        if (CertServerUtil.isTwidOk(code)) {
            resultMap.put("certb64", sourceMap.get("certb64"));
            crypto.signPkcs1FromHashBatch(hashes, (resultCode, resultMessage, resultData) ->
                    onSignResult(resultCode, resultMessage, resultData));

        } else if (CertErrors.WRONG_PIN.equals(code)) {
            crypto.getCert(userId, tokenId, 0x1004L, 0L, (errCode, errMsg, dt) ->
                    onPinError(errCode, errMsg, dt));

        } else {
            // CERT_LOCKED and code 5073 both delete the stored certificate for userId before the
            // combined error is returned.
            if (code.equals(CertErrors.CERT_LOCKED) || code.equals(String.valueOf(5073))) {
                crypto.deleteCert(CertServerUtil.appId, userId, null);
                Errno.setCombined(code, msg);
                finish(Errno.SDK_COMBINED_ERRNO, null);

            } else {
                Errno.setCombined(code, msg);
                finish(Errno.SDK_COMBINED_ERRNO, null);
            }
        }
    }

    public final void onPinError(String errCode, String errMsg, Map sourceMap) {
        if (CertServerUtil.isTwidOk(errCode)) {
            // This runs only after the certificate read succeeds, yet the task still finishes with
            // the combined WRONG_PIN error. errorCount is added when errTry is present, and a
            // non-numeric errTry throws NumberFormatException.
            Errno.setCombined(CertErrors.WRONG_PIN, "密碼錯誤");
            Errno twidCode = Errno.SDK_COMBINED_ERRNO;
            HashMap map = new HashMap();
            if (sourceMap.containsKey("errTry")) {
                String tryCount = (String) sourceMap.get("errTry");
                map.put("errorCount", Integer.valueOf(tryCount));
            }
            finish(twidCode, map);

        } else {
            Errno.setCombined(errCode, errMsg);
            finish(Errno.SDK_COMBINED_ERRNO, null);
        }
    }

    public final void onSignResult(String code, String msg, Map sourceMap) {
        Errno twidCode = Errno.SUCCESS;
        if (CertServerUtil.isTwidOk(code)) {
            // certb64 from the signing result replaces the value saved at selection, so a result
            // without it leaves null there.
            resultMap.put("certb64", sourceMap.get("certb64"));
            resultMap.put("signature", sourceMap.get("signature"));
            finish(Errno.combine(twidCode), resultMap);

        } else {
            Errno.setCombined(code, msg);
            finish(Errno.SDK_COMBINED_ERRNO, null);
        }
    }

}
