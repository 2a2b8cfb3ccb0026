/*
 * When invoked through the worker, it calls the browser client's change-web listener. It passes
 * the client, its web info, the task's web id and name, and the constant 1, then stores the
 * returned Boolean as the result that ChangeWebTask waits for.
 */
package com.welnotix.twid.client;

import ixravio.ResultCompleter;
import ixravio.EmptyMarkerAlt;
import ixravio.InvokeListener;

public final class ChangeWebInvoker implements InvokeListener
{
    public final ChangeWebTask task;

    public ChangeWebInvoker(ChangeWebTask task)
    {
        this.task = task;
    }

    @Override
    public final void onInvoke(Object obj, EmptyMarkerAlt dispatcher)
    {
        ClientSingleton.getInstance().getClass();
        ChangeWebTask cwt = task;
        TwidBrowserClient browserClient = cwt.browserClient;
        Boolean result = browserClient.changeWebListener.onChangeWeb(browserClient, browserClient.webInfo, cwt.webId, cwt.webName, 1);
        ((ResultCompleter) dispatcher).setResult(result);
    }
}
