/*
 * Checks the URL and posts the browser launch to the main handler; an empty URL gets
 * INVALID_PARAM.
 */
package com.welnotix.twid.client;

import android.text.TextUtils;


public final class OpenBrowserTask extends CryptoTask {
   public final TwidBrowserClient browser;
   public final String url;
   public final boolean openInNewTab;

   public OpenBrowserTask(TwidBrowserClient browser, TwidCrypto crypto, OpenBrowserResultLogger callback, final String url, boolean openInNewTab) {
      super(crypto, callback);
      this.browser = browser;
      this.url = url;
      this.openInNewTab = openInNewTab;
   }

   @Override
   public final void run1() {
      TwidBrowserClient.logger.infoValue(this.url, "OpenBrowser: {}");
      if (TextUtils.isEmpty(this.url)) {
         // EmptyUrlRunnable is still posted to the main handler before the error goes back.
         ResultDispatcher.instance.mainHandler.post(new EmptyUrlRunnable(this));
         this.error(ErrorCode.INVALID_PARAM);
      } else {
         TwidBrowserClient.logger.info("open url");
         ResultDispatcher.instance.mainHandler.post(new OpenBrowserRunnable(this));
         // Success is reported right after posting, so the result does not wait for the launch
         // itself to run.
         this.result();
      }

   }
}
