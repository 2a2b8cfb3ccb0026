package ixravio;

import com.welnotix.mid.cert.CertApplyTask;
import com.welnotix.twid.client.TwidCrypto;

import java.util.Map;

/**
 * Routes each result by mode: 0 to the certificate callback, 1 to the signing callback, any other
 * value to verification.
 */
public final class CertResultHandler implements TwidCrypto.ResultHandler {
    public final int mode;
    public final CertApplyTask certHolder;

    public CertResultHandler(CertApplyTask certApplyTask, int i) {
        this.mode = i;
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
                this.certHolder.onCertResult(str, str2, map);
                return;
            case 1:
                this.certHolder.onSignResult(str, str2, map);
                return;
            default:
                this.certHolder.onVerifyResult(str, str2, map);
                return;
        }
    }
}
