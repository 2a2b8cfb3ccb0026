/*
 * Receives the cert process result and only logs its error number and message; the result map is
 * not used.
 */
package com.welnotix.twid.client;

import java.util.Map;

public final class CertProcessResultHandler implements TwidCrypto.ResultHandler {

    @Override
    public final void onResult(String errorNo, String errorMsg, Map resultMap) {
        TwidBrowserClient.logger.info("CertProcessDone result: [{}]{}", errorNo, errorMsg);
    }
}
