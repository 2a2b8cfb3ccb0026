/*
 * Runs when the cert process finishes: it tells the client's cert-process listener the process is
 * done, destroys the client if that listener returns true, and then completes the waiting callback
 * with Boolean.TRUE in either case.
 */
package com.welnotix.twid.client;

import ixravio.EmptyMarkerAlt;
import ixravio.InvokeListener;
import ixravio.ResultCompleter;

public final class CertDoneInvoker implements InvokeListener {
    public final ResultCheckTask task;

    public CertDoneInvoker(ResultCheckTask task) {
        this.task = task;
    }

    @Override
    public final void onInvoke(Object value, EmptyMarkerAlt callback) {
        TwidBrowserClient client = task.client;
        if (client.certProcessListener.onDone(client, client.webView, true)) {
            TwidBrowserClient.logger.warn("terminate client after cert process done");
            task.client.destroy();
        }

        ((ResultCompleter) callback).complete(Boolean.TRUE);
    }
}
