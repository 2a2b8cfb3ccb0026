/*
 * Asks the client's certProcessListener whether the certificate process is finished, and completes
 * the delegate with that answer.
 */
package com.welnotix.twid.client;

import ixravio.EmptyMarkerAlt;
import ixravio.InvokeListener;
import ixravio.ResultCompleter;

public final class CertProcessDoneHandler implements InvokeListener {
    public final TwidBrowserClient client;

    public CertProcessDoneHandler(TwidBrowserClient client) {
        this.client = client;
    }

    @Override
    public final void onInvoke(Object result, EmptyMarkerAlt delegate) {
        boolean done = client.certProcessListener.onDone(client, client.webView, false);
        if (done) {
            TwidBrowserClient.logger.logInfo("terminate client after cert process done");
            // The client is destroyed before the delegate is completed, so a caller waiting on a
            // true result finds the client already torn down.
            client.destroy();
        }

        ((ResultCompleter) delegate).complete(done);
    }
}
