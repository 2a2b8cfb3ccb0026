/*
 * Collects a new password and verification code for an account, checks them locally, and sends
 * them with the account, ID number and email to ForgetPasswordTask, which answers through
 * onResponse or onError. When the screen is launched with extras, fillFromIntent pre-fills the
 * three identity fields and locks them. Pressing send disables the password, code and send
 * controls. Every failure path re-enables them through showMessageAndEnable or setInputEnabled.
 * The "Y" and "I" statuses keep them disabled and hand off to a dialog whose button leaves the
 * screen.
 */
package com.dalverix.android.forms.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalverix.android.forms.R;
import com.dalverix.android.forms.api.ForgetPasswordTask;
import com.dalverix.android.forms.api.EventLogTask;
import com.dalverix.android.forms.api.ResponseCallback;
import com.dalverix.android.forms.parents.BaseActivity2;
import com.dalverix.android.forms.util.AppInfo;
import com.dalverix.android.forms.util.ErrorLogger;

import java.util.Locale;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class PasswordForgetActivity extends BaseActivity2 implements ResponseCallback {

    @BindView(R.id.tvHeadTitle)
    TextView tvHeadTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.etACCT)
    EditText	etACCT;
    @BindView(R.id.etIDNo)
    EditText	etIDNo;
    @BindView(R.id.etEmail)
    EditText	etEmail;
    @BindView(R.id.etNewPSW)
    EditText	etNewPSW;
    @BindView(R.id.etVerCode)
    EditText	etVerCode;
    @BindView(R.id.btn_send)
    Button btnSend;

    /**
     * Shows the message and unlocks the form again, so the user can correct input after any
     * rejected attempt.
     */
    private void showMessageAndEnable(String message) {
        showMessage(message);
        setInputEnabled(true);
    }

    /**
     * Posts the change through runOnUiThread so it can be called from the task callbacks as well
     * as from click handling. Only the new password, code and send button are toggled; the
     * account, ID and email fields are governed by fillFromIntent instead.
     */
    private void setInputEnabled(final boolean enabled) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                etNewPSW.setEnabled(enabled);
                etVerCode.setEnabled(enabled);
                btnSend.setEnabled(enabled);
            }
        });
    }

    /**
     * Each missing key falls back to an empty string. With no extras at all, the identity fields
     * stay empty and editable and the default transition is kept.
     */
    private void fillFromIntent() {
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            String custId = extras.getString("custId", "");
            String idNo = extras.getString("idNo", "");
            String email = extras.getString("email", "");

            etACCT.setText(custId);
            etIDNo.setText(idNo);
            etEmail.setText(email);

            setReadOnly(etACCT);
            setReadOnly(etIDNo);
            setReadOnly(etEmail);

            overridePendingTransition(R.anim.translate_left_na, R.anim.translate_left_oa);
        }
    }

    /**
     * Returns true only when both fields are non-empty after trimming and the password passes
     * isValidPassword and has at least 5 characters. For example, "abcd" fails on length even if
     * isValidPassword accepts it. On failure it shows the matching message and re-enables input
     * itself, so callers just stop.
     */
    private boolean validateInput() {
        String password = etNewPSW.getText().toString().trim();
        String code = etVerCode.getText().toString().trim();
        String message;

        if (password.isEmpty() || code.isEmpty()) {
            message = getResources().getString(R.string.register_empty);
        } else if (!isValidPassword(password) || password.length() < 5) {
            message = getString(R.string.hint_tip_password);
        } else {
            return true;
        }

        showMessageAndEnable(message);

        return false;
    }

    /**
     * Expects a JSON object with "msg" and "status"; a missing key or non-JSON text lands in the
     * catch block.
     */
    @Override
    public void onResponse(String response) {
        String message;

        try {
            JSONObject jsonObject = new JSONObject(response);
            message = jsonObject.getString("msg");
            String status = jsonObject.getString("status");
            MaterialDialog.SingleButtonCallback listener;

            // Success logs event "F02", then the dialog button returns to MainActivity with
            // FLAG_ACTIVITY_CLEAR_TOP and closes this screen.
            if ("Y".equals(status)) {
                new EventLogTask(AppInfo.createEventLog(this, "", "F02"))
                        .executeOnExecutor(Executors.newCachedThreadPool());

                listener = new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                        startActivity(new Intent(PasswordForgetActivity.this, MainActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        finish();
                        overridePendingTransition(R.anim.translate_left_oa, R.anim.translate_left_na);
                    }
                };
            } else if ("I".equals(status)) {
                // Status "I" logs "F01", and the dialog button leads to the login screen via
                // goToLogin.
                new EventLogTask(AppInfo.createEventLog(this, "", "F01"))
                        .executeOnExecutor(Executors.newCachedThreadPool());
                listener = new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                        goToLogin();
                    }
                };
            } else {
                // Any other status logs "F01", unlocks the form and shows the message inline
                // without a dialog. It returns early, so showMessageDialog is skipped.
                new EventLogTask(AppInfo.createEventLog(this, "", "F01"))
                        .executeOnExecutor(Executors.newCachedThreadPool());
                setInputEnabled(true);
                showMessage(message);
                return;
            }



            showMessageDialog(message, listener);
        } catch (JSONException e) {
            // The literal response "TIMEOUT" maps to the request error text; any other unparseable
            // response maps to the generic response error.
            switch (response) {
                case "TIMEOUT":
                    message = getString(R.string.request_error);
                    break;
                default:
                    message = getString(R.string.response_error);
                    break;
            }
            showMessageAndEnable(message);
            ErrorLogger.logError(e);
        }
    }

    @Override
    public void onError() {
        // Unlocks the form so a failed request can be retried.
        showMessageAndEnable(getString(R.string.response_error));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_password_forget);

        ButterKnife.bind(this);

        toolbar.setClipToPadding(false);
        setSupportActionBar(toolbar);

        ActionBar actionBar;

        actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            assert tvHeadTitle != null;
            tvHeadTitle.setText(getString(R.string.action_forget));
        }

        // Runs after ButterKnife.bind, which fills the fields that fillFromIntent writes to.
        fillFromIntent();
    }

    @OnClick(R.id.btn_send)
    public void onViewClicked() {
        // The network check runs before the controls are disabled, so an offline tap leaves the
        // form unlocked.
        if (!isNetworkAvailable()) {
            showMessageAndEnable(getString(R.string.network_error));
            return;
        }

        setInputEnabled(false);

        String acct = etACCT.getText().toString().trim();
        String email = etEmail.getText().toString().trim();
        // Locale.ROOT keeps upper-casing independent of the device language.
        String idNo = etIDNo.getText().toString().trim().toUpperCase(Locale.ROOT);
        String password = etNewPSW.getText().toString().trim();
        String code = etVerCode.getText().toString().trim();
        // Session key "sti" is passed with the request; it is an empty string when absent.
        String key = getSessionString("sti", "");

        // Validation runs after the controls are disabled. validateInput re-enables them when it
        // rejects; on success they stay disabled until onResponse or onError.
        if (validateInput()) {
            // This activity is passed both as the task's first argument and as its
            // ResponseCallback.
            new ForgetPasswordTask(this, acct, idNo, email, password, code, key, this)
                    .executeOnExecutor(Executors.newCachedThreadPool());
        }
    }
}
