/*
 * Shows a confirmation dialog for the one certificate passed in as the invoke argument, and sends
 * the user's choice back through a DialogResultListener built around the caller's delegate. The
 * certificate's details are bound into an inflated custom layout, and the positive and negative
 * buttons share one DialogButtonListener. The dismiss listener works on the same DialogState and
 * callback, so a button press and the dismissal that follows it act on one record. After it is
 * shown, the dialog is added to the browser client's openDialogs list.
 */
package com.welnotix.twid.client;

import com.welnotix.twid.view.CertDetailBinder;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.welnotix.twid.core.R;
import com.welnotix.twid.data.entity.CertBase;
import com.welnotix.twid.util.DialogButtonListener;
import com.welnotix.twid.util.DialogState;
import com.welnotix.twid.util.DialogDismissListener;

import ixravio.EmptyMarkerAlt;
import ixravio.InvokeListener;

import lombok.RequiredArgsConstructor;
import lombok.val;

@RequiredArgsConstructor
public final class CertConfirmDialogInvoker implements InvokeListener {
    public final ClientHolder owner;

    @Override
    public final void onInvoke(Object o, EmptyMarkerAlt delegate) {
        // The argument must be a CertBase; any other type throws ClassCastException before any
        // dialog is built.
        val result = (CertBase) o;
        // The context comes from the browser client, reached through the owner's handler, and that
        // handler must be a CertSelectionHandler.
        val client = ((CertSelectionHandler) owner.handler).browserClient;
        val context = client.context;
        val title = context.getString(R.string.twid_title_dialog_cert_chooser);
        val dialogView = R.layout.twid_dialog_custom_confirm_cert_info;
        CertDialogCallback callback = new DialogResultListener(context, delegate);
        View contentView = LayoutInflater.from(context).inflate(dialogView, null);
        View detailView = contentView.findViewById(R.id.twid_dialog_twid_detail_info_fragment);
        detailView.setClickable(true);
        new CertDetailBinder(detailView).bind(result);
        String cancelText = context.getString(R.string.twid_btn_cancel);
        String confirmText = context.getString(R.string.twid_btn_confirm);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(contentView);
        // The callback is given the same inflated view that the builder shows, so it has the
        // certificate detail layout at hand.
        callback.view = contentView;
        builder.setTitle(title);
        // shared between the button listener and the dismiss listener
        DialogState clickState = new DialogState();
        DialogButtonListener clickListener = new DialogButtonListener(clickState, callback);
        builder.setPositiveButton(confirmText, clickListener);
        builder.setNegativeButton(cancelText, clickListener);
        Dialog dialog = builder.create();
        dialog.setOnDismissListener(new DialogDismissListener(clickState, callback));
        dialog.show();
        ((TextView) dialog.findViewById(android.R.id.message))
                .setMovementMethod(LinkMovementMethod.getInstance());

        client.openDialogs.add(dialog);
    }
}
