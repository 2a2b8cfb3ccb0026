/*
 * Pairs with DialogDismissListener through one shared DialogState.
 */
package com.welnotix.twid.util;

import android.content.DialogInterface;

import com.welnotix.twid.client.CertDialogCallback;

/**
 * Hands a button press to the dialog's callback with the dialog's content.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final DialogState state;
    public final CertDialogCallback callback;

    public DialogButtonListener(DialogState state, CertDialogCallback callback) {
        this.state = state;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Set before the callback so the dismiss that follows a button press is not reported as a
        // cancel.
        state.clicked = true;
        callback.onButtonClick(which, callback.view);
    }
}
