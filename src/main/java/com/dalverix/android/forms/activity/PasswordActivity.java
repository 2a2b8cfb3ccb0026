/*
 * Collects account, email, ID number and phone for a password reset and validates them locally. It
 * then sends a ResetPasswordTask whose reply arrives in onResponse. Inputs are disabled while a
 * request is pending and re-enabled by showError or the dialog handlers. On status "Y" a dialog
 * offers to continue to PasswordForgetActivity, passing along the account, ID number and email
 * captured by the last validation.
 */
package com.dalverix.android.forms.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.telephony.PhoneNumberUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalverix.android.forms.R;
import com.dalverix.android.forms.api.ResetPasswordTask;
import com.dalverix.android.forms.api.ResponseCallback;
import com.dalverix.android.forms.parents.BaseActivity2;
import com.dalverix.android.forms.util.TextValidator;
import com.dalverix.android.forms.util.ErrorLogger;

import java.util.Locale;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class PasswordActivity extends BaseActivity2 implements ResponseCallback {

    @BindView(R.id.tvHeadTitle)
    TextView tvHeadTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.etACCT)
    EditText etACCT;
    @BindView(R.id.etEmail)
    EditText etEmail;
    @BindView(R.id.etIDNo)
    EditText etIDNo;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.btn_send)
    Button btnSend;

    /**
     * Filled by validateInput and read later by the "Y" dialog listener, so they hold the values
     * from the most recent send.
     */
    String account;
    String email;
    String idNo;
    String phone;

    /**
     * Each failure path goes through here so the inputs disabled by onViewClicked become usable
     * again.
     */
    public void showError(String message) {
        showMessage(message);
        setInputsEnabled(true);
    }

    /**
     * Posted to the UI thread so it can be called from network callbacks as well as from click
     * handlers.
     */
    private void setInputsEnabled(final boolean enable) {
        runOnUiThread(() -> {
            etACCT.setEnabled(enable);
            etEmail.setEnabled(enable);
            etIDNo.setEnabled(enable);
            btnSend.setEnabled(enable);
        });
    }

    private void setupToolbar() {
        toolbar.setClipToPadding(false);
        setSupportActionBar(toolbar);

        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setDisplayShowHomeEnabled(false);
            ab.setDisplayShowTitleEnabled(false);

            assert tvHeadTitle != null;
            tvHeadTitle.setText(getString(R.string.action_forget));
        }
    }

    /**
     * Checks run in order and the first failure chooses the message. The account is not trimmed,
     * unlike the other fields. An empty account skips the first check but fails the length rule (0
     * < 3), giving hint_tip_account. Phone must be both filled and in global format. The ID number
     * is checked only when non-empty.
     */
    private boolean validateInput() {
        account = etACCT.getText().toString();
        email = etEmail.getText().toString().trim();
        idNo = etIDNo.getText().toString().trim().toUpperCase(Locale.ROOT);
        phone = etPhone.getText().toString().trim();

        int resId;
        if (!account.isEmpty() && !isValidAccount(account)) {
            resId = R.string.isValid;
        } else if (account.length() < 3 || account.length() > 15) {
            resId = R.string.hint_tip_account;
        } else if (!TextValidator.isValidEmail(email)) {
            resId = R.string.register_email_error;
        } else if (!isPhoneFilled(phone) || !PhoneNumberUtils.isGlobalPhoneNumber(phone)) {
            resId = R.string.telError;
        } else if (isNotEmpty(idNo) && !isValidIdNo(idNo)) {
            resId = R.string.idNoError;
        } else {
            return true;
        }

        // Reaching here means a rule failed, so this message is shown and inputs are re-enabled.
        showError(getString(resId));
        return false;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject rootObj = new JSONObject(response);
            String msg = rootObj.getString("msg");

            MaterialDialog.SingleButtonCallback listener;
            String status = rootObj.getString("status");
            if ("Y".equals(status)) {
                listener = new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // Declining keeps the user here with the form editable again.
                        if (which == DialogAction.NEGATIVE) {
                            setInputsEnabled(true);
                            return;
                        }

                        Intent intent = new Intent();
                        intent.setClass(PasswordActivity.this, PasswordForgetActivity.class);

                        Bundle bundle = new Bundle();
                        bundle.putString("custId", account);
                        // An empty ID number is sent as a single space rather than an empty
                        // string.
                        bundle.putString("idNo", idNo.isEmpty() ? " " : idNo);
                        bundle.putString("email", email);
                        intent.putExtras(bundle);

                        setInputsEnabled(true);
                        startActivity(intent);
                        overridePendingTransition(R.anim.translate_right_oa, R.anim.translate_right_na);
                    }
                };
            } else if ("I".equals(status)) {
                listener = (dialog, which) -> {
                    dialog.dismiss();
                    goBack();
                };
            } else {
                // Any status other than "Y" or "I" shows the server message and lets the user
                // retry.
                showError(msg);
                return;
            }

            showDialog(msg, listener);
        } catch (JSONException e) {
            // "TIMEOUT" is a plain-text reply, so it is only recognised after JSON parsing fails.
            if ("TIMEOUT".equals(response)) {
                showError(getString(R.string.request_error));
                return;
            }

            showError(getString(R.string.response_error));
            ErrorLogger.log(e);
        }
    }

    @Override
    public void onError() {
        showError(getString(R.string.response_error));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate receives an empty bundle instead of null on a fresh start.
        if (savedInstanceState == null) {
            savedInstanceState = new Bundle();
        }
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_password);

        ButterKnife.bind(this);
        setupToolbar();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick(R.id.btn_send)
    public void onViewClicked() {
        // Checked before inputs are disabled, so an offline tap leaves the form usable.
        if (!isNetworkAvailable()) {
            showError(getString(R.string.network_error));
            return;
        }

        // Inputs are disabled before validation; a failed check re-enables them through showError.
        setInputsEnabled(false);
        if (!validateInput())
            return;

        // The saved "ftoken" and "sti" values are sent with the request and default to "" when
        // absent.
        String token = getSavedToken("ftoken", "");
        String sti = getSavedValue("sti", "");
        new ResetPasswordTask(this, account, idNo, email, phone, sti, token, this).executeOnExecutor(Executors.newCachedThreadPool());
    }
}
