package com.welnotix.twid.client;

import android.view.View;

/**
 * What a dialog of the client does with its buttons; view is the dialog's content.
 */
public abstract class CertDialogCallback {
    public View view;

    /** which is DialogInterface.BUTTON_POSITIVE (-1) or another button. */
    public abstract void onButtonClick(int which, View view);

    /** The dialog went away without a button. */
    public void onCancel() {
    }
}
