/*
 * Shows the dialog in which the user sets a password for a new key; MakeCsrTask's blocking
 * invokeAndWait runs it. onInvoke builds an AlertDialog from the custom password layout with
 * confirm and cancel buttons, and attaches a PasswordSetDialog that holds the result callback. It
 * then shows the dialog and records it in the client's openDialogs. The result is set later by
 * that PasswordSetDialog, not returned from this method.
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
import com.welnotix.twid.util.DialogButtonListener;
import com.welnotix.twid.util.DialogDismissListener;
import com.welnotix.twid.util.DialogState;

import java.util.HashSet;

import ixravio.EmptyMarkerAlt;
import ixravio.InvokeListener;

public final class PasswordSetDialogInvoker implements InvokeListener {
    public final MakeCsrTask task;

    public PasswordSetDialogInvoker(MakeCsrTask task) {
        this.task = task;
    }

    @Override
    public final void onInvoke(Object param, EmptyMarkerAlt resultCallback) {
        TwidBrowserClient browserClient = task.client;
        HashSet openDialogs = browserClient.openDialogs;
        Context context = browserClient.context;
        String title = context.getString(R.string.twid_title_dialog_pwd_set_cert);
        int layoutId = R.layout.twid_dialog_custom_pwd_set;
        // The PasswordSetDialog receives both button presses and the dismissal through the
        // listeners below, which share one DialogState.
        CertDialogCallback dialogCallback = new PasswordSetDialog(this, resultCallback);
        String cancelText = context.getString(R.string.twid_btn_cancel);
        String confirmText = context.getString(R.string.twid_btn_confirm);
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        dialogCallback.view = view;
        builder.setTitle(title);
        DialogState state = new DialogState();
        DialogButtonListener buttonListener = new DialogButtonListener(state, dialogCallback);
        builder.setPositiveButton(confirmText, buttonListener);
        builder.setNegativeButton(cancelText, buttonListener);
        Dialog dialog = builder.create();
        dialog.setOnDismissListener(new DialogDismissListener(state, dialogCallback));
        dialog.show();
        ((TextView) dialog.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
        openDialogs.add(dialog);
    }
}
