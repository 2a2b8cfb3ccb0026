package com.welnotix.twid.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * The client's dialog icon and its warning box.
 */
public final class Constants {
    public static final int dialogIconId = android.R.drawable.ic_dialog_alert;

    private Constants() {
    }

    /** Shows a message with an OK button; listener hears when it closes. */
    public static AlertDialog showAlert(Context context, String title, String message, DialogInterface.OnDismissListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setIcon(dialogIconId)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .create();
        dialog.setOnDismissListener(listener);
        dialog.show();
        return dialog;
    }
}
