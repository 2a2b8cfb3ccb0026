package com.welnotix.twid.client;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.welnotix.twid.core.R;
import com.welnotix.twid.util.KeyboardUtil;

/**
 * A password-change dialog: confirm reads the old password and the new one (when it matches its
 * confirmation) and calls showDialog, which asks again while one is missing; any other button
 * cancels.
 */
public abstract class BrowserDialogCallback extends CertDialogCallback {
    public final TwidBrowserClient client;
    public String oldPassword;
    public String newPassword;

    public BrowserDialogCallback(TwidBrowserClient client) {
        this.client = client;
    }

    public abstract void showDialog();

    @Override
    public void onButtonClick(int which, View view) {
        KeyboardUtil.hideKeyboard(client.context, view);
        if (which != DialogInterface.BUTTON_POSITIVE) {
            onCancel();
            return;
        }
        String old = ((EditText) view.findViewById(R.id.dialog_edit_oldpw)).getText().toString().trim();
        String pwd = ((EditText) view.findViewById(R.id.dialog_edit_pw)).getText().toString().trim();
        String confirm = ((EditText) view.findViewById(R.id.dialog_edit_confirmpw)).getText().toString().trim();
        oldPassword = TextUtils.isEmpty(old) ? null : old;
        newPassword = TextUtils.isEmpty(pwd) || !pwd.equals(confirm) ? null : pwd;
        showDialog();
    }
}
