/*
 * Asks the user for the key password of a certificate being imported. ImportCertTask hands an
 * instance to the worker's invokeAndWait. onInvoke then inflates the password layout, builds an
 * AlertDialog with confirm and cancel buttons, shows it, and records it in the browser client's
 * openDialogs. The CertPwdDialogTask created for the dialog keeps the callback passed in and
 * completes it when the user confirms or cancels.
 */
package com.welnotix.twid.client;

import com.welnotix.twid.util.Constants;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.welnotix.twid.core.R;
import com.welnotix.twid.util.DialogButtonListener;
import com.welnotix.twid.util.DialogDismissListener;
import com.welnotix.twid.util.DialogState;

import java.util.HashSet;

import ixravio.EmptyMarkerAlt;
import ixravio.InvokeListener;

public final class PwdVerifyInvoker implements InvokeListener {

    public final ImportCertTask owner;

    public PwdVerifyInvoker(ImportCertTask task) {
        this.owner = task;
    }

    @Override
    public final void onInvoke(Object result, EmptyMarkerAlt callback) {
        TwidBrowserClient browserClient = this.owner.browserClient;
        HashSet dialogs = browserClient.openDialogs;
        Context context = browserClient.context;
        String title = context.getString(R.string.twid_title_dialog_pwd_verify_cert);
        int layoutId = R.layout.twid_dialog_custom_pwd_verify;
        // The callback is not completed here; the dialog callback holds it until a button is
        // handled.
        CertDialogCallback dialogCallback = new CertPwdDialogTask(this, callback);
        int style = Constants.dialogIconId;
        String cancelText = context.getString(R.string.twid_btn_cancel);
        String confirmText = context.getString(R.string.twid_btn_confirm);
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        dialogCallback.view = view;
        builder.setTitle(title);
        // The button and dismiss listeners share this one DialogState.
        DialogState state = new DialogState();
        DialogButtonListener listener = new DialogButtonListener(state, dialogCallback);
        builder.setPositiveButton(confirmText, listener);
        builder.setNegativeButton(cancelText, listener);
        Dialog dialog = builder.create();
        dialog.setOnDismissListener(new DialogDismissListener(state, dialogCallback));
        dialog.show();
        ((TextView) dialog.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
        dialogs.add(dialog);
    }
}
