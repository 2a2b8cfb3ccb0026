package ixravio;

import com.welnotix.mid.cert.CertProcessTask;
import com.welnotix.twid.client.TwidCrypto;

import java.util.Map;

/**
 * The certificate client's answers to a CertProcessTask's steps, by kind: 0 the CSR, 1 the
 * import, 2 the CSR's PKCS#7 signature, 3 the signer selection, 4 the device id.
 */
public final class CertProcessCallback implements TwidCrypto.ResultHandler {
    public final CertProcessTask task;
    public final int kind;

    public CertProcessCallback(CertProcessTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void onResult(String code, String message, Map data) {
        switch (kind) {
            case 0:
                task.handleCsrResult(code, message, data);
                return;
            case 1:
                task.handleQueryResult(code, message, data);
                return;
            case 2:
                task.handleSignatureResult(code, message, data);
                return;
            case 3:
                task.handleSignResult(code, message, data);
                return;
            default:
                task.process(code, message, data);
        }
    }
}
