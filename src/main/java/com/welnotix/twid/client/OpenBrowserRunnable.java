/*
 * Runs when OpenBrowserTask posts it to the main handler. It first makes sure the ClientSingleton
 * exists, then opens the task's URL using the task's new-tab flag.
 */
package com.welnotix.twid.client;

import android.net.Uri;

public final class OpenBrowserRunnable implements Runnable {
   public final OpenBrowserTask task;

   public OpenBrowserRunnable(OpenBrowserTask task) {
      super();
      this.task = task;
   }

   @Override
   public final void run() {
      ClientSingleton.getInstance();
      TwidBrowserClient.launchBrowser(this.task.browser, Uri.parse(this.task.url), null, this.task.openInNewTab);
   }
}
