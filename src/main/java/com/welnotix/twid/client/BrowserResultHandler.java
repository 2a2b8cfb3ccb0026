/*
 * Passes a crypto task's result back to the browser client as a callback tagged with the id given
 * at construction, serializing any result data through Response2.
 */
package com.welnotix.twid.client;

import java.util.Map;

  public final class BrowserResultHandler implements TwidCrypto.ResultHandler {
    public final TwidBrowserClient browserClient;
    public final String callbackId;
    public BrowserResultHandler(TwidBrowserClient browserClient, String callbackId) {
      this.browserClient = browserClient;
      this.callbackId = callbackId;
    }
    @Override
    public final void onResult(String result, String message, Map data) {
      // With no data the callback still fires, with an empty string as the payload.
      if (data != null) {
        Response2 response = new Response2(data);
        browserClient.sendCallback(this.callbackId, result, message, response.toString());
      } else {
        browserClient.sendCallback(this.callbackId, result, message, "");
      }
    }
  }
