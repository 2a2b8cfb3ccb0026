package com.welnotix.twid.client;

import java.util.Map;

/**
 * Only logs the status and message; the result map is discarded.
 */
public final class OpenBrowserResultHandler implements TwidCrypto.ResultHandler {
    @Override
    public final void onResult(String s, String s1, Object obj) {
        onResult(s, s1, (Map) obj);
    }

    @Override
    public final void onResult(String str, String str1, Map map) {
        TwidBrowserClient.logger.debug("OpenBrowser2 result: [{}]{}", str, str1);
    }
}
