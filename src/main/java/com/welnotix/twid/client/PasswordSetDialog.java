/*
 * Handles confirm and cancel in the password-setting dialog and completes the pending result that
 * MakeCsrTask is blocked on. A confirmed non-null password, or null on cancel, goes to the
 * callback's setResult. A confirm with no password instead shows a fresh copy of the same dialog,
 * with a new PasswordSetDialog bound to the same invoker and callback. The waiting task therefore
 * stays blocked until one of those two results arrives.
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

import ixravio.ResultCompleter;
import ixravio.EmptyMarkerAlt;

public final class PasswordSetDialog extends PasswordDialog {
    public final PasswordSetDialogInvoker invoker;
    public final EmptyMarkerAlt callback;

    public PasswordSetDialog(PasswordSetDialogInvoker invoker, EmptyMarkerAlt callback) {
        super(invoker.task.client, 0);
        this.invoker = invoker;
        this.callback = callback;
    }

    @Override
    public final void onConfirm() {
        if (password != null) {
            ((ResultCompleter) callback).setResult(password);
        } else {
            // No password entered: show the password dialog again
            PasswordSetDialogInvoker invoker = this.invoker;
            EmptyMarkerAlt callback = this.callback;
            TwidBrowserClient browserClient = invoker.task.client;
            HashSet openDialogs = browserClient.openDialogs;
            Context context = browserClient.context;
            String title = context.getString(R.string.twid_title_dialog_pwd_set_cert);
            int layoutId = R.layout.twid_dialog_custom_pwd_set;
            // A new instance is needed because this one holds the old dialog's view. Sharing the
            // invoker and callback keeps a single pending result across repeated dialogs.
            CertDialogCallback dialogCallback = new PasswordSetDialog(invoker, callback);
            String cancelText = context.getString(R.string.twid_btn_cancel);
            String confirmText = context.getString(R.string.twid_btn_confirm);
            View view = LayoutInflater.from(context).inflate(layoutId, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setView(view);
            // The view is given to the callback before the dialog is shown, so it already holds
            // the inflated layout when any button fires.
            dialogCallback.view = view;
            builder.setTitle(title);
            // One DialogState is shared by this dialog's button listener and dismiss listener.
            DialogState state = new DialogState();
            DialogButtonListener buttonListener = new DialogButtonListener(state, dialogCallback);
            builder.setPositiveButton(confirmText, buttonListener);
            builder.setNegativeButton(cancelText, buttonListener);
            Dialog dialog = builder.create();
            dialog.setOnDismissListener(new DialogDismissListener(state, dialogCallback));
            dialog.show();
            ((TextView) dialog.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
            // The dialog is tracked in the client's openDialogs set, just like the first dialog.
            openDialogs.add(dialog);
        }
    }

    /**
     * Cancel completes the result with null, which MakeCsrTask's empty-value check turns into
     * ERROR.
     */
    @Override
    public final void onCancel() {
        ((ResultCompleter) callback).setResult(null);
    }
}
