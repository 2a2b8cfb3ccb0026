/*
 * Checks whether a user already holds a certificate and, if not, builds the data for a
 * certificate-application transaction. execute queues requestCert, which validates its inputs and
 * reads the certificate; the result comes back to onCertQueried. An existing certificate returns
 * its sn, cn, certb64 and subdn. Otherwise a 2048-bit CSR is made, then the device ID is queried,
 * and requestParams gathers the CSR and device fields. certInfo and requestParams are per-task
 * maps filled across these callbacks, and the final map nests requestParams under idpaasCertTx.
 */
package com.welnotix.mid.cert;

import com.welnotix.mid.core.Errno;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

import ixravio.CertResultHandler;

public final class CertApplyTask extends BaseCertTask {
    public final String userId;
    public final String portalUrl;
    public final String keyAlias;
    public final HashMap certInfo;
    public final HashMap requestParams;

    public CertApplyTask(String alias, String id, String url) {
        userId = id;
        portalUrl = url;
        keyAlias = alias;
        certInfo = new HashMap();
        requestParams = new HashMap();
    }

    @Override
    public final void execute() {
        dispatcher.runOnQueue(() -> requestCert());
    }

    public final void requestCert() {
        if (userId == null || portalUrl == null) {
            finish(Errno.PORTAL_INVALID_PARAM, null);
            return;
        }
        // The portal URL must contain the user ID. If it does not, the task ends here with the
        // combined invalid-parameter code, whereas the null check above passes the raw code.
        if (!portalUrl.contains(userId)) {
            finish(Errno.combine(Errno.PORTAL_INVALID_PARAM), null);
            return;
        }
        int certMode = 0x1004;
        final int randLen = 0;
        final String challenge = "";
        crypto.getCert(portalUrl, challenge, certMode, randLen, new CertResultHandler(this, 0));
    }

    public final void onCertQueried(String errCode, String errMessage, Map sourceData) {
        if (CertServerUtil.isTwidOk(errCode)) {
            certInfo.put("sn", sourceData.get("sn"));
            certInfo.put("cn", sourceData.get("cn"));
            certInfo.put("certb64", sourceData.get("certb64"));
            certInfo.put("subdn", sourceData.get("subdn"));
            finish(Errno.combine(Errno.SUCCESS), certInfo);

        } else {
            // put sets isRenewDeviceId to true on the shared CertServerUtil.requestParams object,
            // so later tasks see that flag too. A JSONException ends the task with EXCEPTION_ERR.
            try {
                crypto.makeCSREx(context, 2048, keyAlias,
                        userId, userId, 0, CertServerUtil.requestParams
                                .put("isRenewDeviceId", true).toString(), new CertResultHandler(this, 1));
            } catch (JSONException e) {
                finish(Errno.EXCEPTION_ERR, null);
            }
        }
    }

    public final void onCsrCreated(String errCode, String errMessage, Map sourceData) {
        Errno certResult = Errno.SUCCESS;
        if (CertServerUtil.isTwidOk(errCode)) {
            //建立憑證交易
            requestParams.put("CSR", sourceData.get("csr"));

            crypto.queryDeviceID(context, keyAlias, userId, new CertResultHandler(this, 2));

        } else {
            Errno.setCombined(errCode, errMessage);
            finish(Errno.SDK_COMBINED_ERRNO, null);
        }
    }

    public final void onDeviceIdQueried(String errCode, String errMessage, Map sourceData) {
        Errno certResult = Errno.IDPAAS_NO_CERT_GEN_GERTTX;
        if (CertServerUtil.isTwidOk(errCode)) {
            requestParams.put("DeviceType", sourceData.get("deviceType"));
            requestParams.put("DeviceId", sourceData.get("deviceId"));
            requestParams.put("VenderId", sourceData.get("vendor"));
            requestParams.put("UserAgent", "");
            // Even on success the task finishes with the combined IDPAAS_NO_CERT_GEN_GERTTX code,
            // and certInfo carries requestParams under idpaasCertTx.
            certInfo.put("idpaasCertTx", requestParams);
            finish(Errno.combine(certResult), certInfo);

        } else {
            Errno.setCombined(errCode, errMessage);
            finish(Errno.SDK_COMBINED_ERRNO, null);
        }
    }
}
