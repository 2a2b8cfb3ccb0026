/*
 * Handles the buttons of the certificate key password dialog. A confirm with a non-null password
 * completes the shared callback with it, and cancel completes it with null. A confirm with no
 * password builds and shows a fresh dialog from the same layout, backed by a new CertPwdDialogTask
 * with the same owner and callback, so one pending callback can pass through several dialogs
 * before one of them completes it.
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
import ixravio.ResultCompleter;

public final class CertPwdDialogTask extends PasswordDialog {

    /**
     * Must be a ResultCompleter at runtime, because onConfirm and onCancel both cast it and would
     * otherwise throw ClassCastException.
     */
    public final EmptyMarkerAlt callback;

    public final PwdVerifyInvoker owner;

    public CertPwdDialogTask(PwdVerifyInvoker invoker, EmptyMarkerAlt callback) {
        // The dialog's browser client is reached from the owning import task through the invoker.
        super(invoker.owner.browserClient);
        this.owner = invoker;
        this.callback = callback;
    }

    @Override
    public final void onConfirm() {
        String password = this.password;
        if (password != null) {
            ResultCompleter callback = (ResultCompleter) this.callback;
            callback.setResult(password);
        } else {
            // No password entered: show the password dialog again
            PwdVerifyInvoker owner = this.owner;
            EmptyMarkerAlt callback = this.callback;
            TwidBrowserClient browserClient = owner.owner.browserClient;
            HashSet dialogs = browserClient.openDialogs;
            Context context = browserClient.context;
            String title = context.getString(R.string.twid_title_dialog_pwd_verify_cert);
            int layoutId = R.layout.twid_dialog_custom_pwd_verify;
            // The new instance shares owner and callback, so whichever dialog finally confirms or
            // cancels completes the same pending result.
            CertDialogCallback dialogCallback = new CertPwdDialogTask(owner, callback);
            int style = Constants.dialogIconId;
            String cancelText = context.getString(R.string.twid_btn_cancel);
            String confirmText = context.getString(R.string.twid_btn_confirm);
            View view = LayoutInflater.from(context).inflate(layoutId, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setView(view);
            dialogCallback.view = view;
            builder.setTitle(title);
            // One DialogState is handed to both the button listener and the dismiss listener, so
            // the two act on shared state for this dialog.
            DialogState state = new DialogState();
            DialogButtonListener listener = new DialogButtonListener(state, dialogCallback);
            builder.setPositiveButton(confirmText, listener);
            builder.setNegativeButton(cancelText, listener);
            Dialog dialog = builder.create();
            dialog.setOnDismissListener(new DialogDismissListener(state, dialogCallback));
            dialog.show();
            ((TextView) dialog.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
            // The shown dialog is recorded in the browser client's openDialogs set.
            dialogs.add(dialog);
        }
    }

    @Override
    public final void onCancel() {
        ((ResultCompleter) this.callback).setResult(null);
    }
}
