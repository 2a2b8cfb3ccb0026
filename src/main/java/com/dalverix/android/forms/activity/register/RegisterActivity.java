/*
 * Collects account, ID number and phone for registration, validates them, saves them to
 * preferences, then checks the account with the server. The Next button runs validateFields and
 * then submitAccount, and the server's code decides whether to continue, retry with a new token,
 * or stop. proceedToVerify sends the user to RealNameVerifyActivity (its result arrives in
 * onActivityResult with request code 0), to PublishRealNameActivity with status "1" once
 * phone-state permission is granted, or straight to RegisterDetailActivity. The radio-button
 * handler keeps the ID hint, ID label and verification choices in step with the citizen choice.
 * token and lang are read once in onCreate, and token is replaced when the server issues a new
 * one.
 */
package com.dalverix.android.forms.activity.register;


import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;
import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.dalverix.android.forms.R;
import com.dalverix.android.forms.api.BannerTask;
import com.dalverix.android.forms.api.EventLogTask;
import com.dalverix.android.forms.api.ResponseCallback;
import com.dalverix.android.forms.activity.RealNameVerifyActivity;
import com.dalverix.android.forms.activity.BaseActivity;
import com.dalverix.android.forms.api.model.ApiResponse;
import com.dalverix.android.forms.network.ApiClient;
import com.dalverix.android.forms.util.ApiConfig;
import com.dalverix.android.forms.util.AppInfo;
import com.dalverix.android.forms.util.ErrorLogger;
import com.dalverix.android.forms.widegts.AttachmentViewer;

import java.util.Locale;
import java.util.concurrent.Executors;

import okhttp3.MultipartBody;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends BaseActivity {
    @BindView(R.id.register_etAccount) protected EditText etAccount;
    @BindView(R.id.register_etIDNo) protected EditText etIDNo;
    @BindView(R.id.register_etPhone) protected EditText etPhone;
    @BindView(R.id.register_rbTwCitizen) protected RadioButton rbTwCitizen;
    @BindView(R.id.register_rbTwCitizenFalse) protected RadioButton rbTwCitizenFalse;
    @BindView(R.id.register_rbRealNameVerify) protected RadioButton rbRealNameVerify;
    @BindView(R.id.register_rbRealNameVerifyDecline) protected RadioButton rbRealNameVerifyDecline;
    @BindView(R.id.register_rbRealNameVerifyMobile) protected RadioButton rbRealNameVerifyMobile;
    @BindView(R.id.register_tvIDNo) protected TextView tvIDNo;
    @BindView(R.id.register_llRealNameVerify) protected LinearLayout llRealNameVerify;
    @BindView(R.id.register_tvMsg) protected TextView tvMsg;

    /**
     * Loaded from preferences "sti" and "sl" (default "TW") in onCreate. token is overwritten when
     * checkAccount answers "O".
     */
    private String token;
    private String lang;

    /**
     * Requests the "F-REG" banner. An attachment is shown only when status is "Y" and the trimmed
     * TYPE isn't "N", and its image path is appended to the API base URL. Network errors are
     * ignored and JSON errors are only logged.
     */
    private void checkPromo() {
        String token = getPref("sti", "");
        new BannerTask(RegisterActivity.this, new ResponseCallback() {
            @Override public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.getString("status");

                    if ("Y".equals(status)){
                        String Img = jsonObject.getString("Img");
                        String TYPE = jsonObject.getString("TYPE");
                        String URL = jsonObject.getString("URL");

                        if (!"N".equals(TYPE.trim())) {
                            AttachmentViewer.show(
                                RegisterActivity.this,
                                ApiConfig.getBaseUrl() + Img,
                                TYPE,
                                URL);
                        }
                    }
                }
                catch (JSONException e) {
                    ErrorLogger.log(e);
                }
            }

            @Override public void onError() {
                // do nothing
            }
        }, "F-REG", token).executeOnExecutor(Executors.newCachedThreadPool());
    }

    private void loadSessionInfo() {
        token = getPref("sti", "");
        lang = getPref("sl", "TW");
    }

    /**
     * Runs the checks in a fixed order and shows only the first failure. Values are saved only
     * when every check passes: account, ID, phone, the citizen flag, and "sverf" reset to "N". For
     * example, an empty account skips the first branch because its length is 0, then fails the
     * 3–15 length check.
     */
    private boolean validateFields() {
        final String account = etAccount.getText().toString().trim();
        final String idNo = etIDNo.getText().toString().trim();
        final String phone = etPhone.getText().toString().trim();
        final boolean isFollowageVerified = rbRealNameVerify.isChecked() || rbRealNameVerifyMobile.isChecked();

        if (account.length() > 0 && !isValidAccount(account)) {
            showMessage(getString(R.string.isValid));
            Log.d(logTag, "fieldCheck: " + account);
        }
        else if (account.length() < 3 || account.length() > 15) {
            showMessage(getString(R.string.hint_tip_account));
            Log.d(logTag, "fieldCheck: " + account);
        }
        else if (rbTwCitizen.isChecked() && !idNo.isEmpty() && !isValidIdNo(idNo)) {
            Log.d(logTag, "fieldCheck: " + idNo);
            showMessage(getString(R.string.idNoError));
        }
        else if (isFollowageVerified && !isValidIdNo(idNo)) {
            Log.d(logTag, "fieldCheck: " + idNo);
            showMessage(getString(R.string.idNoError));
        }
        else if (!isValidPhone(phone) || !PhoneNumberUtils.isGlobalPhoneNumber(phone)) {
            Log.d(logTag, "fieldCheck: " + phone);
            showMessage(getString(R.string.telError));
        }
        else {
            putPref("sa", account);
            putPref("sb", idNo);
            putPref("stel", phone);

            if (rbTwCitizen.isChecked()) {
                putPref("siscit", "Y");
            }
            else {
                putPref("siscit", "N");
            }

            // Each successful validation clears any earlier verification until a verification path
            // sets "sverf" back to "Y".
            putPref("sverf", "N"); // NOTE: default not verified

            Log.d(logTag, "fieldCheck: saved data:" + TextUtils.join(",", new String[]{account, idNo, phone}));
            return true;
        }

        return false;
    }

    /**
     * Posts the account as a multipart form with the same timestamp-plus-MD5 auth as the
     * verification request. The network call runs on the io scheduler and the results are
     * delivered on the main thread.
     */
    private void submitAccount() {
        final String account = etAccount.getText().toString().trim();

        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String auth = new String(Hex.encodeHex(DigestUtils.md5(timestamp + "YOUR_API_SALT")));

        MultipartBody body = new MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("token", token)
            .addFormDataPart("custId", account)
            .addFormDataPart("lang", lang)
            .addFormDataPart("timestamp", timestamp)
            .addFormDataPart("auth", auth)
            .build();

        ApiClient.getService().checkAccount(body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer() {
            @Override public void onSubscribe(Disposable d) {
                Log.d(logTag, "onSubscribe");
                showLoading(getString(R.string.register_loading));
                disposables.add(d);
            }

            public void onNext(ApiResponse value) {
                Log.d(logTag, "onNext: " + value.toString());
                hideLoading();

                // "Y" continues to verification. "O" stores the new token and sends the request
                // again. "I" logs R02 and shows a dialog that leaves the screen. "N" shows the
                // message. Any other code only hides the loading indicator.
                switch (value.code) {

                    case "Y": {
                        proceedToVerify();
                        break;
                    }
                    case "O": {
                        token = value.token;
                        putPref("sti", value.token);
                        // The resubmission reads etAccount again, so it sends whatever the field
                        // holds now. Each further "O" answer causes yet another request.
                        submitAccount();
                        break;
                    }
                    case "I": {
                        new EventLogTask(AppInfo.createEventLog(RegisterActivity.this.context, "", "R02")).executeOnExecutor(Executors.newCachedThreadPool());
                        showConfirmDialog(value.message, (dialog, which) -> goBack());
                        break;
                    }
                    case "N": {
                        showMessage(value.message);
                        break;
                    }
                }
            }

            @Override public void onError(Throwable e) {
                handleError(e);
            }

            // The raw Observer only receives Object items. Each one is cast to ApiResponse and
            // handed to the typed overload above.
            @Override public void onNext(Object o) {
                onNext((ApiResponse) o);
            }

            @Override public void onComplete() {
            }
        });
    }

    /**
     * Chooses the next screen from the verification radio buttons: RealNameVerifyActivity with
     * msg_func_code "1", PublishRealNameActivity, or straight to the details form when neither
     * option is checked.
     */
    private void proceedToVerify() {
        if (rbRealNameVerify.isChecked()) {

            startForResultWithAnim(
                new Intent().setClass(this.context, RealNameVerifyActivity.class)
                    .putExtra("msg_func_code", "1"),
                0
            );
        }
        else if (rbRealNameVerifyMobile.isChecked()) {

            // If permission is refused, proceedToVerify runs again, which asks again for as long
            // as the mobile option stays checked.
            requestPermission(Manifest.permission.READ_PHONE_STATE, (isGranted) -> {

                if (isGranted) {
                    Intent intent = new Intent().setClass(RegisterActivity.this.context, PublishRealNameActivity.class);
                    intent.putExtra("custId", RegisterActivity.this.etAccount.getText().toString().trim());
                    // The ID is upper-cased with Locale.ROOT here too, and PublishRealNameActivity
                    // upper-cases it once more.
                    intent.putExtra("idNo", RegisterActivity.this.etIDNo.getText().toString().trim().toUpperCase(Locale.ROOT));
                    intent.putExtra("tel", RegisterActivity.this.etPhone.getText().toString().trim());
                    intent.putExtra("status", "1");
                    startWithAnim(intent);
                }
                else {
                    proceedToVerify();
                }
            });
        }
        else {
            Intent intent = new Intent().setClass(this.context, RegisterDetailActivity.class);
            startWithAnim(intent);
        }
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Intent intent;
        switch (requestCode) {

            // Request code 0 is the RealNameVerifyActivity result. RESULT_OK marks the user
            // verified with type "S" and opens the details form. Any other result leaves the user
            // on this screen.
            case 0: {
                if (resultCode == RESULT_OK) {
                    putPref("sverft", "S");
                    putPref("sverf", "Y");

                    intent = new Intent().setClass(this.context, RegisterDetailActivity.class);
                    startWithAnim(intent);
                }

                break;
            }
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);

        setupToolbar(getString(R.string.btn_account));

        loadSessionInfo();
        checkPromo();
    }

    @OnClick(R.id.register_btnNextStep) protected void onNextStepClick(Button btn) {
        // The button is enabled again as soon as the request has been started, not when the
        // response arrives, because submitAccount only subscribes and returns.
        btn.setEnabled(false);

        if (validateFields()) {
            submitAccount();
        }

        btn.setEnabled(true);
    }

    @OnTextChanged(R.id.register_etIDNo)
    protected void onIDNoTextChanged(CharSequence text) {
        // After the first character (the ID letter) the keyboard switches to numeric. setSelection
        // keeps the cursor after that character. An emptied field goes back to capitalised text
        // input.
        if (etIDNo.length() == 1) {
            etIDNo.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            etIDNo.setSelection(1);
        }
        else if (etIDNo.length() == 0) {
            etIDNo.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        }
    }

    @OnCheckedChanged({
        R.id.register_rbTwCitizen,
        R.id.register_rbRealNameVerify,
        R.id.register_rbRealNameVerifyMobile
    })
    protected void onRadioButtonsCheckedChanged(CompoundButton view, boolean isChecked) {
        switch (view.getId()) {

            // Unchecking citizen hides the verification options and forces "decline", so
            // validateFields no longer demands a valid ID.
            case R.id.register_rbTwCitizen: {
                if (isChecked) {
                    llRealNameVerify.setVisibility(View.VISIBLE);
                    etIDNo.setHint(R.string.hint_id_desc);
                }
                else {
                    llRealNameVerify.setVisibility(View.GONE);
                    rbRealNameVerify.setChecked(false);
                    rbRealNameVerifyMobile.setChecked(false);
                    rbRealNameVerifyDecline.setChecked(true);
                    etIDNo.setHint(R.string.hint_passport_id);
                }

                break;
            }
            // The ID label reads as required when either verification option is checked and as
            // optional otherwise.
            case R.id.register_rbRealNameVerify:
            case R.id.register_rbRealNameVerifyMobile: {
                if (rbRealNameVerifyMobile.isChecked() || rbRealNameVerify.isChecked()) {
                    tvIDNo.setText(R.string.field_id);
                }
                else {
                    tvIDNo.setText(R.string.field_id_optional);
                }

                break;
            }
        }

        // Runs for each of the three listened buttons, so the message is shown only while the
        // mobile verification option is checked.
        tvMsg.setVisibility(rbRealNameVerifyMobile.isChecked() ? View.VISIBLE : View.GONE);
    }
}
