/*
 * Opens a URL through the browser client. The launch itself is posted to the main handler, and the
 * task reports success right away without waiting for the launch to happen.
 */
package com.welnotix.twid.client;

import android.text.TextUtils;

import ixravio.Logger2;

public final class OpenBrowserTask2 extends CryptoTask
{
    public final TwidBrowserClient browserClient;
    public final String url;

    public OpenBrowserTask2(final TwidBrowserClient browserClient, final TwidCrypto twidClient, final OpenBrowserResultHandler2 resultHandler, final String url)
    {
        super(twidClient, resultHandler);
        this.browserClient = browserClient;
        this.url = url;
    }

    @Override
    public final void run1()
    {
        Logger2 logger = TwidBrowserClient.logger;
        String url = this.url;
        logger.logValue(url, "OpenBrowser: {}");
        // For a null or empty URL, EmptyUrlRunnable is posted to the main thread and the task
        // fails with INVALID_PARAM.
        if (TextUtils.isEmpty(url))
        {
            ResultDispatcher.instance.mainHandler.post(new EmptyUrlRunnable(this));
            error(ErrorCode.INVALID_PARAM);
            return;
        }
        logger.logMessage("open url");
        ResultDispatcher.instance.mainHandler.post(new OpenBrowserRunnable2(this));
        result();
    }
}
