package com.welnotix.twid.client;

/**
 * With no listener for the end of the certificate process, the page's end closes the web view.
 */
public final class CertProcessDoneRunnable implements Runnable {
    public final TwidBrowserClient client;

    public CertProcessDoneRunnable(TwidBrowserClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        if (client.exitWebviewListener != null) {
            client.exitWebviewListener.onExitWebview(client, client.webView);
        }
    }
}
