/*
 * Sends a forgotten customer id request. A click on the send button disables the inputs and
 * validates the email, phone and ID number. It then builds form parameters: the stored "sti"
 * token, the secure "ftoken" value, a seconds timestamp, an MD5 auth hash over that timestamp, and
 * the language. sendRequest posts them as a multipart form and handles the reply on the main
 * thread. "Y" shows the message and goes back when the dialog is confirmed. "O" stores the
 * returned token and sends the same parameters again with it. Every failure shows a toast and
 * re-enables the inputs.
 */
package com.dalverix.android.forms.activity;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.telephony.PhoneNumberUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalverix.android.forms.R;
import com.dalverix.android.forms.network.ApiClient;
import com.dalverix.android.forms.api.ApiObserver;
import com.dalverix.android.forms.api.model.ApiResponse;
import com.dalverix.android.forms.util.TextValidator;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.MultipartBody;

public class ForgetCustIdActivity extends BaseActivity {
	@BindView(R.id.tvHeadTitle)
	TextView tvHeadTitle;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.etEmail)
	EditText etEmail;
	@BindView(R.id.etIDNo)
	EditText etIDNo;
	@BindView(R.id.etPhone)
	EditText etPhone;
	@BindView(R.id.btn_send)
	Button btnSend;

	/**
	 * validateInputs fills these from the inputs, and onViewClicked reads them to build the
	 * request.
	 */
	private String email, idNo, phone;

	/**
	 * Every failure path goes through here, so inputs disabled by onViewClicked are re-enabled
	 * together with the message.
	 */
	private void showErrorAndUnlock(String message) {
		showToast(message);
		setInputsEnabled(true);
	}

	private void sendRequest(Map<String, String> params) {
		// This check runs again on each resend after an "O" reply, not only on the first click.
		if (!isNetworkAvailable()) {
			showErrorAndUnlock(getString(R.string.network_error));
			return;
		}

		showLoading(getString(R.string.query_loading));

		// Each map entry becomes one form field, so the parameter names are the field names the
		// server receives.
		MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
		for (Map.Entry<String, String> param : params.entrySet()) {
			builder.addFormDataPart(param.getKey(), param.getValue());
		}

		ApiClient.getInstance().postForm(builder.build())
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(new ApiObserver<ApiResponse>(new com.google.gson.reflect.TypeToken<ApiResponse>() {}) {

				@Override
				public void onSubscribe(Disposable disposable) {
					// The subscription is registered with the activity's disposables collection.
					ForgetCustIdActivity.this.disposables.add(disposable);
				}

				@Override
				public void onResponse(ApiResponse response) {
					hideLoading();
					switch (response.status) {
						case "Y":
							ForgetCustIdActivity.this.showDialog(response.message, (dialog, which) -> ForgetCustIdActivity.this.onBackPressed());
							break;
						// An "O" reply carries a new token: it is saved under "sti", replaces the
						// old token in the same params map, and the request is sent again. Each
						// further "O" reply triggers another resend.
						case "O":
							ForgetCustIdActivity.this.savePref("sti", response.token);
							params.put("token", response.token);
							ForgetCustIdActivity.this.sendRequest(params);
							break;
						default:
							showErrorAndUnlock(response.message);
							break;
					}
				}

				@Override
				public void onError(Throwable throwable) {
					hideLoading();
					showErrorAndUnlock(getString(R.string.response_error));
				}


				@Override
				public void onComplete() {

				}

			});
	}

	private void setInputsEnabled(boolean enabled) {
		// Posting to the UI thread lets callers on any thread toggle the inputs.
		runOnUiThread(() -> {
			etEmail.setEnabled(enabled);
			etIDNo.setEnabled(enabled);
			etPhone.setEnabled(enabled);
			// The send button is disabled with the fields, so a second request cannot start while
			// one is running.
			btnSend.setEnabled(enabled);
		});
	}

	/**
	 * 初始化元件
	 */
	private void initFields() {
		toolbar.setClipToPadding(false);
		setSupportActionBar(toolbar);
		androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setDisplayShowHomeEnabled(false);
			actionBar.setDisplayShowTitleEnabled(false);
			assert tvHeadTitle != null;
			tvHeadTitle.setText(getString(R.string.action_forget_custId));
		}
	}

	/**
	 * 驗證輸入值，通過則回傳true
	 */
	private boolean validateInputs() {
		email = etEmail.getText().toString().trim();
		// Upper-casing uses Locale.ROOT, so for example "a123456789" becomes "A123456789" whatever
		// the device locale.
		idNo = etIDNo.getText().toString().trim().toUpperCase(Locale.ROOT);
		phone = etPhone.getText().toString().trim();
		int msgId;
		// The checks run in order (email, then phone, then ID number), and only the first
		// failure's message is shown.
		if (!TextValidator.isValidEmail(email)) {
			msgId = R.string.register_email_error;
		} else if (!isNotEmpty(phone) || !PhoneNumberUtils.isGlobalPhoneNumber(phone)) {
			msgId = R.string.telError;
		} else if (needsIdNo(idNo) && !isIdNoValid(idNo)) {
			msgId = R.string.idNoError;
		} else {
			return true;
		}
		showErrorAndUnlock(getString(msgId));
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// A null saved state is replaced with an empty Bundle, so the superclass always receives a
		// non-null one.
		super.onCreate(savedInstanceState == null ? new Bundle() : savedInstanceState);
		setContentView(R.layout.activity_forget_custid);
		ButterKnife.bind(this);
		initFields();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@OnClick({R.id.btn_send})
	public void onViewClicked() {
		if (!isNetworkAvailable()) {
			showErrorAndUnlock(getString(R.string.network_error));
		} else {
			// Inputs are disabled before validation; when validation fails, validateInputs
			// re-enables them through showErrorAndUnlock.
			setInputsEnabled(false);

			if (!validateInputs()) {
				return;
			}

			final String token = getPref("sti", "");
			final String regId = getSecurePref("ftoken", "");

			// The timestamp is Unix seconds: 1700000000123 ms becomes "1700000000".
			final String timestamp = String.valueOf(System.currentTimeMillis() / 1000L);
			final String k = timestamp + "<AUTH_SALT>";
			// The auth value is the MD5 of timestamp plus a fixed suffix, hex-encoded to 32
			// lowercase characters, so it changes with every second.
			final String auth = new String(Hex.encodeHex(DigestUtils.md5(k)));

			Map<String, String> params = new HashMap<>();
			params.put("token", token);
			params.put("idNo", idNo);
			params.put("email", email);
			params.put("tel", phone);
			params.put("regId", regId);
			params.put("timestamp", timestamp);
			params.put("auth", auth);
			params.put("lang", getLanguage());
			sendRequest(params);
		}
	}
}
