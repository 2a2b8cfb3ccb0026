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

    public CertResultHandler(CertApplyTask certApplyTask, int mode) {
        this.mode = mode;
        this.certHolder = certApplyTask;
    }

    @Override // com.welnotix.twid.client.TwidCrypto.ResultHandler
    public final void onResult(String str, String str2, Object obj) {
        ResultHandlerDefaults.onResult(this, str, str2, obj);
    }

    @Override // com.welnotix.twid.client.TwidCrypto.ResultHandler
    public final void onResult(String str, String str2, Map map) {
        switch (this.mode) {
            case 0:
                this.certHolder.onCertQueried(str, str2, map);
                return;
            case 1:
                this.certHolder.onCsrCreated(str, str2, map);
                return;
            default:
                this.certHolder.onDeviceIdQueried(str, str2, map);
                return;
        }
    }
}
