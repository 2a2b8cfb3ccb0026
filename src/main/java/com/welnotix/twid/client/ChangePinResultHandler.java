/*
 * Receives the outcome of a PIN change and runs the client's certificate-process check only when
 * the code maps to ErrorCode.OK. It then forwards the outcome unchanged to the task's handler in
 * every case.
 */
package com.welnotix.twid.client;

import java.util.Map;

public final class ChangePinResultHandler extends ClientResultHandler {

    public final ChangePinTask owner;

    public ChangePinResultHandler(ChangePinTask task, BrowserResultHandler browserResultHandler) {
        super(task.client, browserResultHandler);
        owner = task;
    }

    @Override
    public final void onResult(String errorCode, String errorMessage, Map map) {
        // Calling equals on the constant means a null from fromCode does not throw; such a code
        // simply counts as not OK.
        if (ErrorCode.OK.equals(ErrorCode.fromCode(errorCode))) {
            TwidBrowserClient.checkCertProcessDone(owner.client);
        }

        owner.handler.onResult(errorCode, errorMessage, map);
    }
}
