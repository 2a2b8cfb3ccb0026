/*
 * Checks that a url and a callback url were both given and, if so, posts an OpenUrlRunnable to the
 * dispatcher's main handler to launch the browser.
 */
package com.welnotix.twid.client;

import android.text.TextUtils;

import java.util.Objects;


public final class OpenUrlTask extends CryptoTask {

    public final TwidBrowserClient client;

    public final String url;

    public final String callbackUrl;

    public OpenUrlTask(TwidBrowserClient client, TwidCrypto crypto, OpenBrowserResultHandler resultHandler, String url, String callbackUrl) {
        super(crypto, resultHandler);
        this.client = client;
        this.url = url;
        this.callbackUrl = callbackUrl;
        Objects.requireNonNull(crypto);
    }

    @Override
    public final void run1() {
        // Both urls are required. On failure, EmptyUrlRunnable runs on the main thread as well
        // as the error report.
        if (TextUtils.isEmpty(this.url) || TextUtils.isEmpty(this.callbackUrl)) {
            ResultDispatcher.instance.mainHandler.post(new EmptyUrlRunnable(this));
            this.error(ErrorCode.INVALID_PARAM);
            return;
        }
        TwidBrowserClient.logger.info("open url");
        ResultDispatcher.instance.mainHandler.post(new OpenUrlRunnable(this));
        // Success is reported as soon as the runnable is posted, before the browser launch has
        // necessarily run.
        this.result();
    }
}
