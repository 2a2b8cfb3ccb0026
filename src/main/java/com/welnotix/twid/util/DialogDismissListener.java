package com.welnotix.twid.util;

import android.content.DialogInterface;

import com.welnotix.twid.client.CertDialogCallback;

/**
 * A dialog that went away without a button press (back key, outside touch) is a cancel.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final DialogState state;
    public final CertDialogCallback callback;

    public DialogDismissListener(DialogState state, CertDialogCallback callback) {
        this.state = state;
        this.callback = callback;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!state.clicked) {
            callback.onCancel();
        }
    }
}
