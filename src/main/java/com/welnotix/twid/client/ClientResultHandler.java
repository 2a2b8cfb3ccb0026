package com.welnotix.twid.client;

/**
 * A result handler of a web page's request: it knows the browser client, which can ask the user in
 * dialogs, and the page's own handler.
 */
public abstract class ClientResultHandler implements TwidCrypto.ResultHandler, ClientCast {
    public final TwidBrowserClient client;
    public final BrowserResultHandler handler;

    public ClientResultHandler(TwidBrowserClient client, BrowserResultHandler handler) {
        this.client = client;
        this.handler = handler;
    }
}
