/*
 * Runs a CertDoneInvoker on the crypto worker and blocks until it finishes, then turns its outcome
 * into this task's result. An error from the worker is passed on as an ErrorCode. A true value is
 * reported as success, and a false value as ErrorCode.ERROR.
 */
package com.welnotix.twid.client;

import ixravio.TaskResult;
import ixravio.ResultError;

public final class ResultCheckTask extends CryptoTask {

    public final TwidBrowserClient client;

    public ResultCheckTask(TwidBrowserClient client, TwidCrypto crypto, CertProcessResultHandler checkRequest) {
        super(crypto, checkRequest);
        this.client = client;
    }

    @Override
    public final void run1() {
        TaskResult r = client.crypto.worker.invokeAndWait(null, new CertDoneInvoker(this), 0);
        ResultError error = r.error;
        if (error != null) {
            error((ErrorCode) error);
        } else if ((Boolean) r.value) {
            result();
        } else {
            error(ErrorCode.ERROR);
        }
    }
}
