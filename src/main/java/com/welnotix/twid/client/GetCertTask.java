/*
 * Looks up a user's certificate and reports its details without using the key. run1 clears the
 * selected signer and lets TwidCrypto.selectSigner choose one. It then loads that certificate
 * record from the database by id and dispatches a map of its fields with ErrorCode.OK through
 * ResultDispatcher. A selection failure is reported with the error selectSigner returned; a
 * database failure is reported as LOAD_CERT_ERROR.
 */
package com.welnotix.twid.client;

import android.util.Base64;

import java.util.HashMap;

import com.welnotix.twid.cert.CertService;
import com.welnotix.twid.data.DataException;
import com.welnotix.twid.data.entity.CertEntity;
import com.welnotix.twid.util.CpuUtil;

import ixravio.CryptoUtils;
import ixravio.HexUtils;
import ixravio.Logger2;
import ixravio.TaskResult;
import com.welnotix.twid.TwidException;

public final class GetCertTask extends CryptoTask {
    public final TwidCrypto crypto;
    public final String userId;
    public final String pin;
    public final long timeout;
    public final long flags;
    /**
     * This handler is given to selectSigner only when it is a ResultListCallback. The final result
     * is dispatched to the inherited handler instead.
     */
    public final TwidCrypto.ResultHandler resultHandler;

    public GetCertTask(TwidCrypto crypto, TwidCrypto.ResultHandler resultHandler, String userId, String pin, long timeout, long flags, TwidCrypto.ResultHandler resultHandler2) {
        super(crypto, resultHandler);
        this.crypto = crypto;
        this.userId = userId;
        this.pin = pin;
        this.timeout = timeout;
        this.flags = flags;
        this.resultHandler = resultHandler2;
    }

    @Override
    public final void run1() {
        final Logger2 log = TwidCrypto.log;
        log.trace("getCert: {}, {}, {}", this.userId, this.pin, this.timeout);
        // Cleared first, so a signer from an earlier call cannot remain selected if this selection
        // fails.
        this.crypto.selectedSigner = null;
        TaskResult result;

        // A handler that is not a ResultListCallback is passed as null. On success, result.value
        // is an Object[] whose element 1 is the certificate id as a Long and whose element 2 is
        // the string reported as com.
        result = TwidCrypto.selectSigner(
                crypto,
                this.userId,
                this.pin,
                this.timeout,
                this.flags,
                this.resultHandler instanceof ResultListCallback ? (ResultListCallback) this.resultHandler : null
        );
        if (result.error == null) {
            final CertEntity cert;
            try {
                CertService certService = this.crypto.certManager;
                Long certId = (Long) ((Object[]) result.value)[1];
                CertService.log.traceValue(certId, "getCert without pin: certId= {}");
                cert = certService.db.getCert(certId, false);
                // The key and the encrypted password are dropped from the loaded entity before the
                // whole entity is written to the debug log below.
                cert.key = null;
                cert.encryptedPwd = null;
            } catch (DataException e) {
                error(ErrorCode.LOAD_CERT_ERROR);
                return;
            }
            log.debugValue(cert, "cert: {}");
            log.info("getCert done");
            String hash;
            try {
                // If hashing fails, certfinger is sent as null rather than failing the task.
                hash = HexUtils.bytesToHex(CryptoUtils.sha1(cert.cert));
            } catch (TwidException e) {
                TwidCrypto.log.error("signPkcs7 calculate cert hash error: ", e);
                hash = null;
            }
            HashMap val = new HashMap();
            val.put("com", (String) ((Object[]) result.value)[2]);
            val.put("state", String.valueOf(cert.state));
            val.put("sn", cert.sn);
            val.put("cn", cert.cn);
            val.put("issdn", cert.issuer);
            val.put("subdn", cert.subject);
            val.put("ntb", CpuUtil.formatDate(cert.notBefore));
            val.put("nta", CpuUtil.formatDate(cert.notAfter));
            val.put("certb64", Base64.encodeToString(cert.cert, Base64.NO_WRAP));
            val.put("certname", cert.certName);
            val.put("certfinger", hash);
            // errTry and the id are sent as strings. istouchid is "1" only when a biometric item
            // is linked to the certificate.
            val.put("errTry", String.valueOf(cert.errTry));
            val.put("certId", String.valueOf(cert.id));
            val.put("istouchid", cert.bioItem != null ? "1" : "0");
            ResultDispatcher.instance.dispatch(handler, ErrorCode.OK, val);
        } else {
            error((ErrorCode) result.error);
        }
    }
}
