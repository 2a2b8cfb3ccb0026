/*
 * Only logs the code and message of an open-browser result. The Object overload casts its result
 * to Map and delegates to the Map overload.
 */
package com.welnotix.twid.client;

import java.util.Map;

public final class OpenBrowserResultHandler implements TwidCrypto.ResultHandler {
    @Override
    public final void onResult(String code, String message, Object result) {
        onResult(code, message, (Map) result);
    }

    @Override
    public final void onResult(String code, String message, Map result) {
        TwidBrowserClient.logger.debug("OpenBrowser2 result: [{}]{}", code, message);
    }
}
