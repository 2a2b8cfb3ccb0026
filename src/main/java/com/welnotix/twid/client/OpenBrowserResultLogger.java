/*
 * Logs the code and message of an open-browser result and ignores the value map.
 */
package com.welnotix.twid.client;

import java.util.Map;

public final class OpenBrowserResultLogger implements TwidCrypto.ResultHandler
{
    @Override
    public final void onResult(String internalCode, String errorMsg, Map<String, String> value)
    {
        TwidBrowserClient.logger.infoFormat("OpenBrowser result: [{}]{}", internalCode, errorMsg);
    }
}
