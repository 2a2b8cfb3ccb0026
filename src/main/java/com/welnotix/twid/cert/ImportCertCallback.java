/*
 * Turns the outcome of a certificate import into a status code on the shared ImportResult. Success
 * gives status 1 with the imported entity, and a SecurityException gives 8. Any other failure
 * gives the stage number the failing step left in the context: 4 for loading the key, 5 for
 * preparing the result, 6 for parsing and 7 for storing.
 */
package com.welnotix.twid.cert;

public final class ImportCertCallback {
    public final ImportResult state;

    public ImportCertCallback(ImportResult state) {
        this.state = state;
    }

    public void onComplete(boolean ok, Object argument, Throwable cause) {
        // The cast comes before the ok check, so argument must be an ImportContext on every path.
        ImportContext ctx = (ImportContext) argument;
        if (ok) {
            state.status = 1;
            state.certEntity = ctx.certEntity;
            return;
        }

        if (cause != null) {
            ImportCertTask.log.error("ImportCert error: ", cause);
            if (cause instanceof SecurityException) {
                state.status = 8;
                return;
            }
        }

        // For example, a wrong key password in LoadKeyStep leaves stage 4, so the status becomes
        // 4.
        state.status = ctx.stage;
    }
}
