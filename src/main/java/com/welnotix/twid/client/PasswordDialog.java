/*
 * Base class for password dialogs that either set a new key password (set mode) or verify an
 * existing one. On the positive button, onButtonClick checks the input. Each failed check shows a
 * warning alert tracked in browserClient.openDialogs and returns. Valid input is stored in
 * password before onConfirm runs, and any other button calls onCancel. Subclasses supply onConfirm
 * and onCancel and may override validate.
 */
package com.welnotix.twid.client;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.welnotix.twid.config.ConfigStore;
import com.welnotix.twid.core.R;
import com.welnotix.twid.util.Constants;
import com.welnotix.twid.util.KeyboardUtil;

  public abstract class PasswordDialog extends CertDialogCallback implements DialogInterface.OnDismissListener {
    public final TwidBrowserClient browserClient;
    public final boolean setMode;
    public String password;
    public PasswordDialog(TwidBrowserClient browserClient, int style) {
      this.browserClient = browserClient;
      // The constructor taking a style turns on set mode, which adds the length and confirmation
      // checks.
      this.setMode = true;
    }
    public PasswordDialog(TwidBrowserClient browserClient) {
      this.browserClient = browserClient;
      this.setMode = false;
    }
    @Override
    public final void onDismiss(DialogInterface dialog) {
      // The dismissed dialog is dropped from the tracked list before onConfirm is called.
      this.browserClient.openDialogs.remove(dialog);
      onConfirm();
    }

    @Override
    public final void onButtonClick(int which, View dialogView) {
      // The keyboard is hidden for every button, before any check runs.
      KeyboardUtil.hideKeyboard(this.browserClient.context, dialogView);
      if (which == DialogInterface.BUTTON_POSITIVE) {
        // validate returns true unless a subclass overrides it; a false result returns quietly
        // with no alert.
        if (!validate(dialogView)) {
          return;
        }
        String pwd = ((EditText) dialogView.findViewById(R.id.dialog_edit_pw)).getText().toString().trim();
        // Input is trimmed, so whitespace alone counts as empty; the alert text depends on the
        // mode.
        if ("".equals(pwd)) {
          String alertMsg = this.browserClient.context.getString(this.setMode ? R.string.twid_invalid_pwd_set_key_pwd_empty : R.string.twid_invalid_pwd_verify_key_pwd_empty);
          this.browserClient.openDialogs.add(
                  Constants.showAlert(this.browserClient.context, this.browserClient.context.getString(R.string.twid_alert_title_warn), alertMsg, this));
          return;
        }
        if (this.setMode) {
          // For example, with minPasswordLength 8 a six-character entry shows the length alert
          // with 8 filled in.
          if (pwd.length() < ((ConfigStore) browserClient.config).minPasswordLength) {
            this.browserClient.openDialogs.add(
                    Constants.showAlert(this.browserClient.context,
                            this.browserClient.context.getString(R.string.twid_alert_title_warn),
                            this.browserClient.context.getString(R.string.twid_invalid_pwd_set_key_pwd_length, ((ConfigStore) browserClient.config).minPasswordLength),
                            this));
            return;
          }
          // The confirmation is trimmed too, so it must equal the trimmed password exactly.
          String confirmPwd = ((EditText) dialogView.findViewById(R.id.dialog_edit_confirmpw)).getText().toString().trim();
          if ("".equals(confirmPwd)) {
            this.browserClient.openDialogs.add(Constants.showAlert(this.browserClient.context, this.browserClient.context.getString(R.string.twid_alert_title_warn),
                    this.browserClient.context.getString(R.string.twid_invalid_pwd_set_confirmpw_empty), this));
            return;
          } else if (!confirmPwd.equals(pwd)) {
            this.browserClient.openDialogs.add(Constants.showAlert(this.browserClient.context, this.browserClient.context.getString(R.string.twid_alert_title_warn),
                    this.browserClient.context.getString(R.string.twid_invalid_pwd_set_confirmpw_notmatch), this));
            return;
          }
        }
        this.password = pwd;
        onConfirm();
        return;
      }
      onCancel();
    }

    public boolean validate(View view) {
      return true;
    }

    public abstract void onConfirm();
    public abstract void onCancel();
  }
