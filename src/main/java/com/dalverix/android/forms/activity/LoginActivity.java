/*
 * Runs the login screen. It checks the network and the typed account and password, then starts a
 * LoginTask whose result comes back to this activity through onResponse. While a request is
 * pending, the inputs are disabled. showError or the tail of onResponse turns them back on, except
 * on paths that leave the screen. A successful login saves the returned customer fields and opens
 * MainActivity, sometimes after a dialog. At creation, views are bound, the toolbar is set up and
 * a single-image banner is requested through BannerTask with its own callback.
 */
package com.dalverix.android.forms.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalverix.android.forms.R;
import com.dalverix.android.forms.api.BannerTask;
import com.dalverix.android.forms.api.EventLogTask;
import com.dalverix.android.forms.api.LoginTask;
import com.dalverix.android.forms.api.ResponseCallback;
import com.dalverix.android.forms.image.BannerImageLoader;
import com.dalverix.android.forms.parents.BaseActivity2;
import com.dalverix.android.forms.util.ApiConfig;
import com.dalverix.android.forms.util.AppInfo;
import com.dalverix.android.forms.util.ErrorLogger;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity2 implements ResponseCallback {

    @BindView(R.id.tvHeadTitle)
    TextView tvHeadTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.etACCT)
    EditText etACCT;
    @BindView(R.id.etPWD)
    EditText etPWD;
    @BindView(R.id.btnLogin)
    Button btnLogin;


    @BindView(R.id.ad)
    Banner ad;

    /**
     * Shared failure exit: every error path goes through here, so a rejected attempt never leaves
     * the form locked.
     */
    public void showError(String message) {
        showMessage(message);
        setInputsEnabled(true);
    }

    /**
     * Wrapped in runOnUiThread because it is reached from task callbacks as well as click
     * handling. All three controls always switch together.
     */
    private void setInputsEnabled(final boolean enabled) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                etACCT.setEnabled(enabled);
                etPWD.setEnabled(enabled);
                btnLogin.setEnabled(enabled);
            }
        });
    }

    /**
     * The built-in title is turned off, so the screen title is written into tvHeadTitle instead.
     * That happens only when an action bar exists.
     */
    private void setupToolbar() {
        toolbar.setClipToPadding(false);
        setSupportActionBar(toolbar);

        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setDisplayUseLogoEnabled(false);
            ab.setHomeButtonEnabled(false);
            ab.setDisplayShowHomeEnabled(false);
            ab.setDisplayShowTitleEnabled(false);

            assert tvHeadTitle != null;
            tvHeadTitle.setText(getString(R.string.btn_login));
        }
    }

    /**
     * Checks run in a fixed order and the first failure wins. Example: account "ab" passes the
     * character check, then fails length < 3 and gives hint_tip_account. Account "abc" with
     * password "1234" gives hint_tip_password. isValidInput is applied only to non-empty text, so
     * an empty account falls through to the length rule.
     */
    private void attemptLogin() {
        // 判斷是否聯網
        if (!isNetworkAvailable()) {
            showError(getString(R.string.network_error));
            return;
        }

        // Disabled before validation. Each branch below either returns after starting the task or
        // sets errMsg and reaches showError, which re-enables.
        setInputsEnabled(false);

        // Store values at the time of the login attempt.
        String strAcct = etACCT.getText().toString();
        String strPWD = etPWD.getText().toString();

        String errMsg = "";

        if (strAcct.length() > 0 && !isValidInput(strAcct)) {
            errMsg = getResources().getString(R.string.isValid);
        } else if (strAcct.length() < 3) {
            errMsg = getResources().getString(R.string.hint_tip_account);
        } else if (strPWD.length() > 0 && !isValidInput(strPWD)) {
            errMsg = getResources().getString(R.string.isValid);
        } else if (strPWD.length() < 5) {
            errMsg = getResources().getString(R.string.hint_tip_password);
        } else {
            if(isNotEmpty(strAcct) && isNotEmpty(strPWD)) {

                String sti = getStoredValue("sti", "");
                String ftoken = getPreference("ftoken", "");
                // This activity is passed both as context and as the ResponseCallback, so the
                // result arrives at onResponse. Each attempt creates a new cached thread pool.
                new LoginTask(this, strAcct, strPWD, sti, ftoken, this).executeOnExecutor(Executors.newCachedThreadPool());

                // Skips showError so the inputs stay disabled until the response comes back.
                return;
            } else {
                errMsg = getResources().getString(R.string.login_empty);
            }
        }

        showError(errMsg);
    }

    /**
     * The boolean extra marks that MainActivity was opened by a login. finish removes this screen
     * from the back stack, and the transition set after it applies to the closing animation.
     */
    private void goToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("att.login.status", true);
        startActivity(intent);

        finish();
        overridePendingTransition(R.anim.translate_right_oa, R.anim.translate_right_na);
    }

    /**
     * Requests the banner with tag "B-LOGON" and the stored "sti". Only status "Y" shows anything.
     * A parse failure is logged, and onError does nothing, so on any failure the banner is left
     * unstarted.
     */
    private void loadBanner() {
        String sti = getStoredValue("sti", "");
        BannerTask bannerTask = new BannerTask(this, new ResponseCallback(){

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    String status = json.getString("status");

                    if ("Y".equals(status)) {
                        String img = json.getString("Img");
                        final String type = json.getString("TYPE");
                        final String url = json.getString("URL");

                        // A one-entry list: Img is appended straight to the base URL with no
                        // separator added, so one of the two parts must supply it.
                        List<String> pathList = Arrays.asList(ApiConfig.getBaseUrl() + img);
                        ArrayList<String> imgList = new ArrayList<>(pathList);

                        // Autoplay is off, which leaves the single image static.
                        ad.setImages(imgList)
                                .setBannerStyle(0)
                                .isAutoPlay(false)
                                .setImageLoader(new BannerImageLoader());

                        // Type "N" (after trimming) gets no click handler. Otherwise only "W" or
                        // "A" open the URL in a viewer, also compared after trimming. Any other
                        // type gives a click that does nothing.
                        if (!"N".equals(type.trim())) {

                            ad.setOnBannerListener(new com.youth.banner.listener.OnBannerListener() {
                                @Override
                                public void OnBannerClick(int position) {
                                    // Uses the final copies captured at response time, so every
                                    // click acts on the same TYPE and URL.
                                    switch (type.trim()) {
                                        case "W":
                                        case "A":
                                            Intent intent = new Intent(Intent.ACTION_VIEW);
                                            intent.setData(Uri.parse(url));
                                            startActivity(intent);
                                            break;
                                    }
                                }
                            });
                        }

                        // Started only after images, loader and listener are set, so the first
                        // display already has them.
                        ad.start();
                    }
                } catch (JSONException e) {
                    // getString throws when a key is missing, so a "Y" reply lacking Img, TYPE or
                    // URL lands here and nothing is shown.
                    ErrorLogger.log(e);
                }
            }

            @Override
            public void onError() {

            }
        }, "B-LOGON", sti);
        bannerTask.executeOnExecutor(Executors.newCachedThreadPool());
    }


    // ResponseCallback//

    @Override
    public void onResponse(String response) {
        // Handles the LoginTask result. Any JSON problem, including a missing key, drops to the
        // catch block. There the raw text "TIMEOUT" maps to request_error, and anything else maps
        // to response_error.
        try {
            JSONObject json = new JSONObject(response);

            // Both keys are read before any branch, so a reply lacking either goes straight to the
            // catch.
            String msg = json.getString("msg");
            String status = json.getString("status");

            // Login success
            if ("Y".equals(status)) {

                // A success logs event "L01". Both other branches log "L02".
                EventLogTask eventLogTask = new EventLogTask(AppInfo.createEventLog(this, "", "L01"));
                eventLogTask.executeOnExecutor(Executors.newCachedThreadPool());

                // Every field is read before the first storeValue, so a missing key throws while
                // nothing from this reply has been saved yet.
                final String custTransactionId = json.getString("custTransactionId");
                String logTransactionId = json.getString("logTransactionId");
                String custId = json.getString("custId");
                String idNo = json.getString("idNo");
                String email = json.getString("email");
                String name = json.getString("name");
                String nameE = json.getString("nameE");
                String tel = json.getString("tel");
                String addr = json.getString("addr");
                String isCitizen = json.getString("isCitizen");
                String verifyFlag = json.getString("verifyFlag");
                String verifyType = json.getString("verifyType");
                String paymentFlag = json.getString("paymentFlag");
                String cdcFlag = json.getString("cdcFlag");

                // The stored time is one calendar month ahead. The day is clamped to the target
                // month's length, so a login on 31 January yields 28 or 29 February.
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.MONTH, 1);

                storeValue("stri", custTransactionId);
                storeValue("sltri", logTransactionId);
                storeValue("sls", "Y");
                storeValue("sa", custId);
                storeValue("sb", idNo);
                storeValue("se", email);
                storeValue("sn", name);
                storeValue("sn_e", nameE);
                storeValue("stel", tel);
                storeValue("saddr", addr);
                storeValue("siscit", isCitizen);
                storeValue("sverf", verifyFlag);
                storeValue("sverft", verifyType);
                storeValue("spayf", paymentFlag);
                storeValue("cdcFlag", cdcFlag);
                storeValue("VkFMVUVfRVhQSVJFX1RJTUU", String.valueOf(calendar.getTimeInMillis()));

                // The "sl" preference counts as "0" when it is unset. In that case, with
                // verifyFlag "Y", the user must dismiss a dialog before MainActivity opens.
                if ("0".equals(getPreference("sl", "0")) && "Y".equals(verifyFlag)) {

                    showDialog(getString(R.string.login_auth_complete), (dialog, action) -> {

                        dialog.dismiss();

                        goToMain();
                    });
                    // Returns without re-enabling the inputs, because the screen is about to be
                    // left once the dialog is dismissed.
                    return;
                } else {
                    // 登入成功進入主畫面
                    goToMain();
                }



            } else if ("I".equals(status)) {

                EventLogTask eventLogTask = new EventLogTask(AppInfo.createEventLog(this, "", "L02"));
                eventLogTask.executeOnExecutor(Executors.newCachedThreadPool());

                // The inputs are re-enabled right after this call, without waiting for the dialog,
                // and handleLoginStatusI runs only on dismissal.
                showDialog(msg, new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                        handleLoginStatusI();
                    }
                });
            } else {

                EventLogTask eventLogTask = new EventLogTask(AppInfo.createEventLog(this, "", "L02"));
                eventLogTask.executeOnExecutor(Executors.newCachedThreadPool());

                // Any status other than "Y" or "I" only shows the server's message.
                showMessage(msg);
            }

            // Reached by the "I" branch, the fallback branch and the success branch without a
            // dialog.
            setInputsEnabled(true);
        } catch (JSONException e) {
            switch (response) {
                case "TIMEOUT":
                    showError(getString(R.string.request_error));
                    break;
                default:
                    showError(getString(R.string.response_error));
            }
            ErrorLogger.log(e);
        }
    }

    @Override
    public void onError() {
        // A transport failure gives the same message as an unreadable reply and unlocks the form.
        showError(getString(R.string.response_error));
    }
    // ResponseCallback//

    ///////////////////////////
    /* General Method Below */
    ///////////////////////////

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super receives an empty Bundle instead of null on a first launch.
        super.onCreate(savedInstanceState == null ? new Bundle() : savedInstanceState);
        setContentView(R.layout.activity_login);

        // Binding must come before setupToolbar and loadBanner, because both use bound fields.
        ButterKnife.bind(this);

        setupToolbar();
        loadBanner();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Called through the binding's debounced listeners. The two "forget" links share a nested
     * switch and open their screens with CLEAR_TOP. Only the login button starts validation.
     */
    @OnClick({R.id.btnLogin, R.id.tvForgetPSW, R.id.tvForgetCustId})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvForgetCustId:
            case R.id.tvForgetPSW:

                Intent intent;

                switch (view.getId()) {
                    case R.id.tvForgetCustId:
                        intent = new Intent(this, ForgetCustIdActivity.class);
                        // If ForgetCustIdActivity is already in the task, the activities above it
                        // are closed instead of stacking a new copy.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        overridePendingTransition(R.anim.translate_right_oa, R.anim.translate_right_na);
                        break;
                    case R.id.tvForgetPSW:
                        intent = new Intent(this, PasswordActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        overridePendingTransition(R.anim.translate_right_oa, R.anim.translate_right_na);
                        break;
                }

                break;
            case R.id.btnLogin:
                attemptLogin();
                break;
        }
    }

}
