/*
 * Turns a ResultCallback2 result into a browser callback for one request id. A map value is
 * wrapped in Response2 and sent in its string form. A null value sends an empty string. The code
 * and message are passed through unchanged.
 */
package com.welnotix.twid.client;

import java.util.Map;

import ixravio.ResultCallback2;

public final class BrowserResultCallback implements ResultCallback2
{
    public final TwidBrowserClient browserClient;
    public final String requestId;

    public BrowserResultCallback(TwidBrowserClient browserClient, String requestId)
    {
        this.browserClient = browserClient;
        this.requestId = requestId;
    }

    @Override
    public final void onResult(String internalCode, String errorMsg, Object value)
    {
        Map<String, String> map = (Map<String, String>) value;
        if (map != null)
        {
            String response = new Response2(map).toString();
            browserClient.sendCallback(requestId, internalCode, errorMsg, response);
        }
        else
        {
            browserClient.sendCallback(requestId, internalCode, errorMsg, "");
        }
    }
}
