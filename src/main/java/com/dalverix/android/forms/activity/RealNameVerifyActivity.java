/*
 * Runs the verification-code step of real-name verification. On create it loads the stored token,
 * account, ID number, phone and language and fills the input fields from the same preferences. It
 * then starts a resend countdown, which requests a code unless a saved deadline shows that one was
 * requested less than a full interval ago. That deadline is kept in preferences so it outlives a
 * recreated screen. Requests go out as multipart forms through ApiClient, each signed with a hash
 * of the current Unix second, and a successful code check finishes the screen with RESULT_OK.
 */
package com.dalverix.android.forms.activity;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalverix.android.forms.R;
import com.dalverix.android.forms.network.ApiClient;
import com.dalverix.android.forms.api.model.ApiResponse;
import com.dalverix.android.forms.util.DeviceUtil2;

import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;

public class RealNameVerifyActivity extends BaseActivity {

    @BindView(R.id.realname_verify_etAccount)
    protected EditText etAccount;
    @BindView(R.id.realname_verify_etIDNo)
    protected EditText etIDNo;
    @BindView(R.id.realname_verify_etPhone)
    protected EditText etPhone;
    @BindView(R.id.realname_verify_etVerCode)
    protected EditText etVerCode;
    @BindView(R.id.realname_verify_btnReSend)
    protected Button btnReSend;

    private SharedPreferences prefs;

    /**
     * Length of the resend countdown in seconds; the persisted deadline is also derived from it.
     */
    private long resendIntervalSec = 60L;
    /**
     * Epoch milliseconds after which a new code may be requested; 0 or any past value means a
     * request is due.
     */
    private Long resendDeadline;
    private String token;
    private String custId, idNo, tel;
    private String lang;
    /**
     * Comes from the Intent extra msg_func_code and is sent with the code request; initFields
     * requires it.
     */
    private String msgFuncCode;

    private void requestVerCode() {
        // The timestamp is in seconds, and auth is the lowercase hex MD5 of that timestamp
        // followed by a fixed string, so the two must be sent together.
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000L);
        String auth = timestamp + "AUTH_SALT_PLACEHOLDER";
        auth = new String(Hex.encodeHex(DigestUtils.md5(auth)));

        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("token", token)
                .addFormDataPart("deviceType", "A")
                .addFormDataPart("msgFuncCode", msgFuncCode)
                .addFormDataPart("custId", custId)
                .addFormDataPart("idNo", idNo)
                .addFormDataPart("tel", tel)
                .addFormDataPart("uuid", DeviceUtil2.getUuid(this))
                .addFormDataPart("lang", lang)
                .addFormDataPart("timestamp", timestamp)
                .addFormDataPart("auth", auth)
                .build();
        ApiClient.getService().sendVerCode(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ApiResponse response) {
                        Log.d(logTag, "onNext: " + response.toString());

                        // A successful reply shows nothing; the countdown started by the caller is
                        // the only feedback.
                        if (!response.isSuccess()) {
                            showMessage(response.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void verifyCode() {
        String verCode = etVerCode.getText().toString().trim();
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000L);
        String auth = timestamp + "AUTH_SALT_PLACEHOLDER";
        auth = new String(Hex.encodeHex(DigestUtils.md5(auth)));

        // The entered code is saved under preference soaee before the request, whether or not the
        // check passes.
        putPref("soaee", verCode);

        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("token", token)
                .addFormDataPart("deviceType", "A")
                .addFormDataPart("custId", custId)
                .addFormDataPart("idNo", idNo)
                .addFormDataPart("tel", tel)
                .addFormDataPart("uuid", DeviceUtil2.getUuid(this))
                .addFormDataPart("verCode", verCode)
                .addFormDataPart("lang", lang)
                .addFormDataPart("timestamp", timestamp)
                .addFormDataPart("auth", auth)
                .build();
        ApiClient.getService().checkVerCode(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Progress shows on subscribe and hides when the reply arrives.
                        showProgress();
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ApiResponse response) {
                        Log.d(logTag, "onNext: " + response.toString());
                        hideProgress();

                        if (response.isSuccess()) {
                            // A correct code returns RESULT_OK to the screen that started this
                            // one.
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            showMessage(response.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void initFields() {
        prefs = getSharedPreferences("spct", MODE_PRIVATE);
        // Reads the persisted deadline, which is 0 when no code has been requested yet.
        resendDeadline = prefs.getLong("sle", 0L);
        token = getPref("sti", "");
        // These request fields default to null here, while fillSavedInput reads the same keys with
        // empty defaults for display.
        custId = getPref("sa", null);
        idNo = getPref("sb", null);
        tel = getPref("stel", null);
        lang = getPref("sl", "TW");

        msgFuncCode = getIntent().getStringExtra("msg_func_code");
        // A missing msg_func_code extra throws during onCreate, so callers must always supply it.
        if (msgFuncCode == null) {
            throw new IllegalArgumentException("Null msgFunCode.");
        }
    }

    private void fillSavedInput() {
        String account = getPref("sa", "");
        String idNo = getPref("sb", "");
        String phone = getPref("stel", "");

        etAccount.setText(account);
        etIDNo.setText(idNo);
        etPhone.setText(phone);
    }

    private void startResendCountdown() {
        long now = System.currentTimeMillis();
        long countdownSec;

        // A past deadline requests a new code and counts from 0. Otherwise the countdown resumes
        // from the seconds already elapsed, with the division truncating: 20,500 ms left gives
        // countdownSec = 60 - 20 = 40.
        if (resendDeadline < now) {
            requestVerCode();
            countdownSec = 0;
        } else {
            countdownSec = resendIntervalSec - (resendDeadline - now) / 1000;
        }

        // Emits elapsed seconds from countdownSec, one per second, up to 60 values; takeUntil ends
        // early once 60 is emitted, and map turns each value into remaining seconds. From 0 it
        // shows 60 down to 1 and then completes; from 40 it shows 20 down to 0 and then completes.
        Observable.intervalRange(countdownSec, resendIntervalSec, 0, 1, TimeUnit.SECONDS)
                .takeUntil((Predicate<Long>) elapsedSec -> elapsedSec >= resendIntervalSec)
                .map((Function<Long, Integer>) elapsedSec -> (int) (resendIntervalSec - elapsedSec))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // A start that requests a new code persists a deadline one full interval
                        // from now, for example now + 60,000 ms.
                        if (resendDeadline < now) {
                            resendDeadline = System.currentTimeMillis() + resendIntervalSec * 1000;
                            prefs.edit().putLong("sle", resendDeadline).apply();
                        }

                        disposables.add(d);
                        // The button stays disabled until onComplete, so resend clicks only arrive
                        // after the interval has passed.
                        btnReSend.setEnabled(false);
                        btnReSend.setAlpha(0.5f);
                    }

                    @Override
                    public void onNext(Integer remainingSec) {
                        btnReSend.setText(getString(R.string.realname_verify_resend_with_sec,
                                remainingSec));
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        btnReSend.setEnabled(true);
                        btnReSend.setAlpha(1f);
                        btnReSend.setText(getString(R.string.realname_verify_resend));

                        // Clearing the in-memory deadline makes the next resend click request a
                        // code at once.
                        resendDeadline = 0L;
                    }
                });
    }

    private boolean isVerCodeEntered() {
        return !TextUtils.isEmpty(etVerCode.getText().toString().trim());
    }

    @OnClick({
            R.id.realname_verify_btnReSend,
            R.id.realname_verify_btnNextStep,
    })
    protected void onButtonClick(Button button) {
        switch (button.getId()) {
            case R.id.realname_verify_btnReSend:
                startResendCountdown();
                break;
            case R.id.realname_verify_btnNextStep:
                // An empty or whitespace-only code is ignored without any message.
                if (isVerCodeEntered()) {
                    verifyCode();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_realname_verify);
        ButterKnife.bind(this);
        setupToolbar(getString(R.string.adtc));

        // initFields must run first: the countdown reads prefs and resendDeadline, and the code
        // request uses the loaded token and ids.
        initFields();
        fillSavedInput();

        startResendCountdown();
    }
}
