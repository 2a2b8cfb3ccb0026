/*
 * Completes the callback with the URL now loaded in the client's WebView, parsed as a Uri. The
 * value is cast to WebView, but the client's own WebView is the one read.
 */
package com.welnotix.twid.client;

import android.net.Uri;
import android.webkit.WebView;

import ixravio.EmptyMarkerAlt;
import ixravio.InvokeListener;
import ixravio.ResultCompleter;

public final class UrlQueryInvoker implements InvokeListener {
    public final TwidBrowserClient client;

    public UrlQueryInvoker(TwidBrowserClient client) {
        this.client = client;
    }

    @Override
    public final void onInvoke(Object value, EmptyMarkerAlt callback) {
        WebView webView = (WebView) value;
        Uri uri = Uri.parse(client.webView.getUrl());
        ((ResultCompleter) callback).complete(uri);
    }
}
