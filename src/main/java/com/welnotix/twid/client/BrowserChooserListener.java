/*
 * Called with the package name of the browser the user chose, and opens the stored Uri in it
 * through the client.
 */
package com.welnotix.twid.client;

import android.net.Uri;

import com.welnotix.twid.view.BrowserChooserDialog;

/**
 * Opens the page in the browser the user picked.
 */
public final class BrowserChooserListener implements BrowserChooserDialog.SelectListener {
    public final TwidBrowserClient client;
    public final Uri uri;

    public BrowserChooserListener(TwidBrowserClient client, Uri uri) {
        this.client = client;
        this.uri = uri;
    }

    @Override
    public void onSelected(String packageName) {
        // The client and the Uri are the ones captured when the dialog was set up.
        TwidBrowserClient.launchBrowser(client, uri, packageName, false);
    }
}
