/*
 * Posted to the main handler by OpenBrowserTask2. It launches the task's browser client with the
 * task's URL parsed as a Uri, passing null and false as the last two arguments.
 */
package com.welnotix.twid.client;

import android.net.Uri;

public final class OpenBrowserRunnable2 implements Runnable
{
    public final OpenBrowserTask2 task;

    public OpenBrowserRunnable2(OpenBrowserTask2 task)
    {
        this.task = task;
    }

    @Override
    public final void run()
    {
        ClientSingleton.getInstance().getClass();
        OpenBrowserTask2 task = this.task;
        TwidBrowserClient.launchBrowser(task.browserClient, Uri.parse(task.url), null, false);
    }
}
