package ixravio;

import com.welnotix.mid.cert.CertApplyTask;
import com.welnotix.twid.client.TwidCrypto;

import java.util.Map;

/**
 * Hands the crypto client's results of a certificate application on by mode: 0 the certificate
 * query, 1 the new CSR, any other value the device id query.
 */
public final class CertResultHandler implements TwidCrypto.ResultHandler {
    public final int mode;
    public final CertApplyTask certHolder;

    public CertResultHandler(CertApplyTask certHolder, int mode) {
        this.mode = mode;
        this.certHolder = certHolder;
    }

    @Override // com.welnotix.twid.client.TwidCrypto.ResultHandler
    public final void onResult(String code, String message, Object result) {
        ResultHandlerDefaults.onResult(this, code, message, result);
    }

    @Override // com.welnotix.twid.client.TwidCrypto.ResultHandler
    public final void onResult(String code, String message, Map result) {
        switch (this.mode) {
            case 0:
                this.certHolder.onCertQueried(code, message, result);
                return;
            case 1:
                this.certHolder.onCsrCreated(code, message, result);
                return;
            default:
                this.certHolder.onDeviceIdQueried(code, message, result);
                return;
        }
    }
}
