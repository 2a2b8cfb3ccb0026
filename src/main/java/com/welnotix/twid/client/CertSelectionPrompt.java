/*
 * Shows a CertChooserDialog listing the certificate items it receives, and hands the chooser the
 * caller's delegate wrapped in a CallbackHolder so the selection can be reported back. The shown
 * dialog is recorded in the client's openDialogs list, and the handler given to the constructor is
 * passed to ForwardingResultHandler.
 */
package com.welnotix.twid.client;

import android.content.Context;

import com.welnotix.twid.view.CertChooserDialog;

import java.util.List;

import ixravio.EmptyMarkerAlt;

public final class CertSelectionPrompt extends ForwardingResultHandler implements ResultListCallback {
    public final TwidBrowserClient client;

    public CertSelectionPrompt(TwidBrowserClient client, BrowserResultHandler handler) {
        super(handler);
        this.client = client;
    }

    @Override
    public final void deliverItems(List items, EmptyMarkerAlt delegate) {
        Context context = client.context;
        TwidBrowserClient.logger.debug("prompt for cert selection");
        CertChooserDialog dialog = new CertChooserDialog(context, items);
        dialog.callbackHolder = new CallbackHolder(delegate);
        dialog.show();
        client.openDialogs.add(dialog);
    }
}
