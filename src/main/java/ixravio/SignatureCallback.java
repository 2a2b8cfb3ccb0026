/*
 * Routes one TwidCrypto result to the SignatureTask it was made for, passing code, message and
 * data through unchanged; kind, fixed at construction, picks the handler.
 */
package ixravio;

import com.welnotix.mid.cert.SignatureTask;
import com.welnotix.twid.client.TwidCrypto;

import java.util.Map;

/** A SignatureTask's signing answers: kind 0 the signer's certificate (step 1), else the batch (step 2). */
public final class SignatureCallback implements TwidCrypto.ResultHandler {
    public final SignatureTask task;
    public final int kind;

    public SignatureCallback(SignatureTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void onResult(String code, String message, Map data) {
        // Any kind other than 0 goes to the step-2 handler.
        if (kind == 0) {
            task.handleS1Response(code, message, data);
        } else {
            task.handleS2Response(code, message, data);
        }
    }
}
