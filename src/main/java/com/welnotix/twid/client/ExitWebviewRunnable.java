package com.welnotix.twid.client;

/**
 * Tells the app on the main thread that the web page asked to close, with the page's status when
 * it gave one and the listener takes it.
 */
public final class ExitWebviewRunnable implements Runnable {
    public final TwidBrowserClient client;
    public final String data;

    public ExitWebviewRunnable(TwidBrowserClient client, String data) {
        this.client = client;
        this.data = data;
    }

    @Override
    public void run() {
        TwidBrowserClient.OnExitWebviewListener listener = client.exitWebviewListener;
        if (data != null && listener instanceof TwidBrowserClient.OnExitWebviewListener2) {
            ((TwidBrowserClient.OnExitWebviewListener2) listener).onExitWebview(client, client.webView, data);
        } else if (listener != null) {
            listener.onExitWebview(client, client.webView);
        }
    }
}
