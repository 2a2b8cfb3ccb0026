/*
 * Opens the first password-change dialog for a CheckKeyPasswordTask. CheckKeyPasswordTask.run1
 * runs it through the crypto worker and waits on the given callback. That callback is handed to a
 * PasswordChangeDialogCallback, which later completes it with the password pair or null. The
 * dialog is built with the client's context, its buttons and dismiss go through one DialogState,
 * and it is added to the client's open-dialog set.
 */
package com.welnotix.twid.client;

import android.content.DialogInterface;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.welnotix.twid.core.R;
import com.welnotix.twid.util.Constants;
import com.welnotix.twid.util.DialogButtonListener;
import com.welnotix.twid.util.DialogDismissListener;
import com.welnotix.twid.util.DialogState;

import java.util.HashSet;

import ixravio.EmptyMarkerAlt;
import ixravio.InvokeListener;

public final class PasswordChangeDialogInvoker implements InvokeListener {
    public final CheckKeyPasswordTask task;

    public PasswordChangeDialogInvoker(CheckKeyPasswordTask task) {
        this.task = task;
    }

    @Override
    public final void onInvoke(Object value, EmptyMarkerAlt callback) {
        // The task uses this invoker only when its handler is a ClientResultHandler, so this cast
        // matches that check.
        ClientResultHandler owner = (ClientResultHandler) task.handler;
        TwidBrowserClient client = owner.client;
        // The client's open-dialog set receives this dialog once it is shown.
        HashSet<DialogInterface> dialogs = client.openDialogs;
        Context context = client.context;
        String title = context.getString(R.string.twid_title_dialog_pwd_change_cert);
        int layoutId = R.layout.twid_dialog_custom_pwd_change;
        int iconId = Constants.dialogIconId;
        String btnNegative = context.getString(R.string.twid_btn_cancel);
        String btnPositive = context.getString(R.string.twid_btn_confirm);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View layout = layoutInflater.inflate(layoutId, null);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setView(layout);
        // The worker's callback is passed on unchanged; nothing in this method completes it.
        PasswordChangeDialogCallback dialogCallback = new PasswordChangeDialogCallback(owner, callback);
        dialogCallback.view = layout;
        dialogBuilder.setTitle(title);
        DialogState dialogState = new DialogState();
        // The button listener and the dismiss listener share this one DialogState.
        DialogButtonListener listener = new DialogButtonListener(dialogState, dialogCallback);
        dialogBuilder.setPositiveButton(btnPositive, listener);
        dialogBuilder.setNegativeButton(btnNegative, listener);
        Dialog dialog = dialogBuilder.create();
        dialog.setOnDismissListener(new DialogDismissListener(dialogState, dialogCallback));
        dialog.show();
        TextView message = (TextView) dialog.findViewById(android.R.id.message);
        message.setMovementMethod(LinkMovementMethod.getInstance());

        dialogs.add(dialog);
    }
}
