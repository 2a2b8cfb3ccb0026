/*
 * Dialog callback for the password-change prompt, holding the ClientResultHandler whose client
 * owns the dialogs and the waiting callback. When showDialog runs with both passwords set, it
 * completes the callback with a Pair of old and new password. If either is still null, it builds
 * and shows a fresh password-change dialog wired to a new callback instance, so the prompt repeats
 * until both values are present. onCancel completes the callback with null, which
 * CheckKeyPasswordTask reports as ERROR.
 */
package com.welnotix.twid.client;

import android.content.DialogInterface;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.Pair;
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
import ixravio.ResultCompleter;

public final class PasswordChangeDialogCallback extends BrowserDialogCallback {
    public final ClientResultHandler owner;
    public final EmptyMarkerAlt callback;

    public PasswordChangeDialogCallback(ClientResultHandler owner, EmptyMarkerAlt callback) {
        super(owner.client);
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void showDialog() {
        // oldPassword and newPassword come from BrowserDialogCallback; a null in either one leads
        // to a new prompt.
        if (oldPassword == null || newPassword == null) {
            // ask again until both passwords are entered
            TwidBrowserClient client = owner.client;
            HashSet<DialogInterface> dialogs = client.openDialogs;
            Context context = client.context;
            String title = context.getString(R.string.twid_title_dialog_pwd_change_cert);
            int layoutId = R.layout.twid_dialog_custom_pwd_change;
            // The new callback keeps the same owner and waiting callback, so whichever dialog
            // finally has both passwords completes the original wait.
            PasswordChangeDialogCallback dialogCallback = new PasswordChangeDialogCallback(owner, callback);
            int iconId = Constants.dialogIconId;
            String btnNegative = context.getString(R.string.twid_btn_cancel);
            String btnPositive = context.getString(R.string.twid_btn_confirm);
            View layout = LayoutInflater.from(context).inflate(layoutId, null);
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            dialogBuilder.setView(layout);
            // The layout is set on the new callback before the dialog is shown, so it is in place
            // before any button event.
            dialogCallback.view = layout;
            dialogBuilder.setTitle(title);
            // One DialogState links the button and dismiss listeners of this dialog.
            DialogState dialogState = new DialogState();
            DialogButtonListener listener = new DialogButtonListener(dialogState, dialogCallback);
            dialogBuilder.setPositiveButton(btnPositive, listener);
            dialogBuilder.setNegativeButton(btnNegative, listener);
            Dialog dialog = dialogBuilder.create();
            dialog.setOnDismissListener(new DialogDismissListener(dialogState, dialogCallback));
            dialog.show();
            TextView message = (TextView) dialog.findViewById(android.R.id.message);
            message.setMovementMethod(LinkMovementMethod.getInstance());
            // Each repeated dialog is added to the client's open-dialog set as well.
            dialogs.add(dialog);
        } else {
            // Example: old a1 and new b2 complete the callback with Pair(a1, b2);
            // CheckKeyPasswordTask takes first as the old password and second as the new one.
            Pair pair = new Pair<>(oldPassword, newPassword);
            ((ResultCompleter) callback).complete(pair);
        }
    }

    /**
     * A cancel completes the same waiting callback with null, so the waiting task is released
     * without passwords.
     */
    @Override
    public final void onCancel() {
        ((ResultCompleter) callback).complete(null);
    }
}
