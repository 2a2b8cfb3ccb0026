/*
 * Shows a confirmation dialog for a certificate passed in as the invoke value. It reaches the
 * browser client through the holder's handler, inflates the verify layout, and binds the
 * certificate details into its detail view. Both buttons and the dismiss event go to a
 * CertConfirmDialog through one shared DialogState. The worker callback is not completed here; it
 * is handed to CertConfirmDialog. The shown dialog is recorded in the client's open-dialog set.
 */
package com.welnotix.twid.client;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.welnotix.twid.core.R;
import com.welnotix.twid.data.entity.CertBase;
import com.welnotix.twid.util.Constants;
import com.welnotix.twid.util.DialogButtonListener;
import com.welnotix.twid.util.DialogDismissListener;
import com.welnotix.twid.util.DialogState;
import com.welnotix.twid.view.CertDetailBinder;

import ixravio.EmptyMarkerAlt;
import ixravio.InvokeListener;

public final class CertVerifyDialogInvoker implements InvokeListener {
    public final ClientHolder task;

    public CertVerifyDialogInvoker(ClientHolder task) {
        this.task = task;
    }

    @Override
    public final void onInvoke(Object value, EmptyMarkerAlt callback) {
        // The invoke value must be a CertBase; any other type fails this cast with
        // ClassCastException.
        CertBase certInfo = (CertBase) value;
        // The holder's handler must be a CertSelectionHandler for this cast to succeed.
        CertSelectionHandler handler = (CertSelectionHandler) task.handler;
        TwidBrowserClient client = handler.browserClient;
        Context context = client.context;
        String title = context.getString(R.string.twid_title_dialog_pwd_verify_cert);
        int layoutId = R.layout.twid_dialog_custom_pwd_verify_cert_info;
        CertConfirmDialog certDialog = new CertConfirmDialog(client, callback, context, certInfo);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View layout = layoutInflater.inflate(layoutId, null);
        View detailView = layout.findViewById(R.id.twid_dialog_twid_detail_info_fragment);
        detailView.setClickable(true);
        CertDetailBinder certDetailBinder = new CertDetailBinder(detailView);
        certDetailBinder.bind(certInfo);
        String btnNegative = context.getString(R.string.twid_btn_cancel);
        String btnPositive = context.getString(R.string.twid_btn_confirm);
        int iconId = Constants.dialogIconId;

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setView(layout);
        // The layout is assigned before the dialog is created and shown, so it is already on the
        // confirm dialog before any button event can reach it.
        certDialog.view = layout;
        dialogBuilder.setTitle(title);
        // One DialogState is shared by the button listener and the dismiss listener, so both
        // events of this dialog see the same state.
        DialogState dialogState = new DialogState();
        DialogButtonListener listener = new DialogButtonListener(dialogState, certDialog);
        dialogBuilder.setPositiveButton(btnPositive, listener);
        dialogBuilder.setNegativeButton(btnNegative, listener);
        Dialog dlg = dialogBuilder.create();
        dlg.setOnDismissListener(new DialogDismissListener(dialogState, certDialog));
        dlg.show();

        TextView message = (TextView) dlg.findViewById(android.R.id.message);
        message.setMovementMethod(LinkMovementMethod.getInstance());

        // Added to the client's open-dialog set only after show() has returned.
        client.openDialogs.add(dlg);
    }
}
