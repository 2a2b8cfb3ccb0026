/*
 * Opens the browser for an OpenUrlTask by parsing its url and callbackUrl with Uri.parse and
 * passing both, with its client, to launchBrowserApp.
 */
package com.welnotix.twid.client;

import android.net.Uri;

public final class OpenUrlRunnable implements Runnable {

    public final OpenUrlTask task;

    public OpenUrlRunnable(OpenUrlTask task) {
        super();
        this.task = task;
    }

    @Override
    public final void run() {
        ClientSingleton.getInstance().getClass();
        TwidBrowserClient.launchBrowserApp(this.task.client, Uri.parse(this.task.url), Uri.parse(this.task.callbackUrl));
    }
}
