/*
 * Asks the browser client's change-web listener to switch to a given web id and name, and blocks
 * on the worker until the answer arrives. With no listener the task fails with ERROR. Otherwise an
 * error carried by the wait is reported as its ErrorCode, a true answer reports a plain result,
 * and a false answer reports ERROR.
 */
package com.welnotix.twid.client;

import ixravio.Logger2;
import ixravio.ResultError;
import ixravio.TaskResult;

public final class ChangeWebTask extends CryptoTask
{
    public final TwidBrowserClient browserClient;
    public final long webId;
    public final String webName;

    public ChangeWebTask(TwidBrowserClient browserClient, TwidCrypto crypto, BrowserResultHandler resultHandler, long webId, String webName)
    {
        super(crypto, resultHandler);
        this.browserClient = browserClient;
        this.webId = webId;
        this.webName = webName;
    }

    @Override
    public final void run1()
    {
        Logger2 logger = TwidBrowserClient.logger;
        logger.logValue(ChangeWebTask.this.browserClient.changeWebListener != null, "ChangeWeb, has listener: {}");
        TwidBrowserClient browserClient = ChangeWebTask.this.browserClient;
        if (browserClient.changeWebListener == null)
        {
            error(ErrorCode.ERROR);
            return;
        }
        // ChangeWebInvoker supplies the listener's Boolean as the value; if that value is null,
        // the unboxing below throws NullPointerException.
        TaskResult response = browserClient.crypto.worker.invokeAndWait(null, new ChangeWebInvoker(ChangeWebTask.this), 0);
        ResultError taskError = response.error;
        if (taskError != null)
            error((ErrorCode)taskError);
        else if ((Boolean)response.value)
            result();
        else
            error(ErrorCode.ERROR);
    }
}
