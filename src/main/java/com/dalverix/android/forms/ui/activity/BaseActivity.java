package com.dalverix.android.forms.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalverix.android.forms.R;
import com.dalverix.android.forms.network.dataModule.ResponseCustomsUrl;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.ui.EzwayApplication;
import com.dalverix.android.forms.util.AnalysisLogType;

import ixravio.CustomsUrlResponseType;
import ixravio.HttpApi;
import ixravio.LayoutIds;
import ixravio.ResponseStringTypeToken2;
import ixravio.SecureAppInfo;
import ixravio.StringIds2;
import ixravio.StyleIds;
import ixravio.ViewIds2;

/**
 * Parent of every screen of the new version: the encrypted store that the application opens, the
 * loading and message dialogs, and the shared navigation.
 */
public class BaseActivity extends AppCompatActivity {
    /** Set from the application once its store is open (the splash screen waits for it). */
    public SecureAppInfo secureStorage;

    /** The single message dialog on screen; a new message replaces it. */
    public MaterialDialog dialog;

    /** The full-screen custom-layout dialog of showDialogWithMessage. */
    public AlertDialog messageDialog;

    /** The loading dialog; resetUi closes it. */
    public AlertDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (secureStorage == null && getApplication() instanceof EzwayApplication) {
            secureStorage = ((EzwayApplication) getApplication()).secureAppInfo;
        }
    }

    @Override
    protected void onDestroy() {
        resetUi();
        dismissDialog();
        super.onDestroy();
    }

    /** A value of the encrypted store, or defaultValue while the store is not open. */
    public String getSecureValue(String key, String defaultValue) {
        SecureAppInfo storage = secureStorage;
        if (storage == null) {
            return defaultValue;
        }
        String value = storage.getString(key, defaultValue);
        return value != null ? value : defaultValue;
    }

    public void putSecureValue(String key, String value) {
        SecureAppInfo storage = secureStorage;
        if (storage != null) {
            storage.putString(key, value);
        }
    }

    /** Logged in means a non-empty stored loginStatus, as in EzwayApplication. */
    public boolean isLoggedIn() {
        return !getSecureValue("loginStatus", "").equals("");
    }

    public String getTrimmedText(CharSequence text) {
        return text == null ? "" : text.toString().trim();
    }

    public void handleUpdateFailure(String message) {
        Log.d(getClass().getSimpleName(), message);
    }

    public void logFileMessage(String message) {
        Log.i(getClass().getSimpleName(), message);
    }

    /** Logs the event code with its message and the time (yyyyMMddHHmmssSSS) to analytics. */
    public void logTransaction(String code, String message) {
        Bundle bundle = new Bundle();
        bundle.putString("datetime", new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.getDefault())
                .format(new Date(System.currentTimeMillis())));
        bundle.putString("message", message);
        FirebaseAnalytics.getInstance(this).logEvent(code, bundle);
    }

    /** The form that Java callers use; the third argument and defaults are not read. */
    public static void logTransaction(BaseActivity activity, String code, String message, Object unused, int defaults) {
        activity.logTransaction(code, message);
    }

    /** Shows the loading dialog with message under the spinner; an empty message hides the tip. */
    public void showLoadingMessage(Context context, String message) {
        runOnUiThread(() -> {
            if (loadingDialog == null) {
                loadingDialog = new AlertDialog.Builder(context, StyleIds.ProgressDialog).create();
            } else if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            View view = LayoutInflater.from(context).inflate(LayoutIds.progress_dialog_view, null);
            TextView tip = view.findViewById(ViewIds2.tvTip);
            tip.setText(message);
            if (message.isEmpty()) {
                tip.setVisibility(View.GONE);
            }
            loadingDialog.setView(view, 0, 0, 0, 0);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.setCancelable(false);
            if (!isFinishing()) {
                loadingDialog.show();
            }
        });
    }

    /** The loading dialog without a message. */
    public void showLoadingOverlay(Context context) {
        showLoadingMessage(context, "");
    }

    /** Closes the loading dialog. */
    public void resetUi() {
        runOnUiThread(() -> {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        });
    }

    /** A one-button message; the button only closes it. */
    public void showErrorMessage(String message) {
        showMessageWithCallback(message, (dialog, which) -> dialog.dismiss());
    }

    /** A one-button message whose button runs callback; it can't be cancelled otherwise. */
    public void showMessageWithCallback(String message, MaterialDialog.SingleButtonCallback callback) {
        runOnUiThread(() -> {
            dismissDialog();
            if (isFinishing()) {
                return;
            }
            dialog = new MaterialDialog.Builder(this)
                    .content(message)
                    .positiveText(StringIds2.dialog_yes)
                    .onPositive(callback)
                    .cancelable(false)
                    .canceledOnTouchOutside(false)
                    .show();
        });
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (messageDialog != null && messageDialog.isShowing()) {
            messageDialog.dismiss();
        }
    }

    /**
     * A full-screen dialog of layoutId with message_title (kept when title is empty) and
     * message_content; its close view or button runs listener.
     */
    public void showDialogWithMessage(Context context, int layoutId, String title, String message,
                                      View.OnClickListener listener) {
        runOnUiThread(() -> {
            dismissDialog();
            messageDialog = new AlertDialog.Builder(context, StyleIds.Dialog_Fullscreen).create();
            View view = LayoutInflater.from(context).inflate(layoutId, null);
            view.setClickable(true);
            messageDialog.setView(view, 0, 0, 0, 0);
            messageDialog.setCanceledOnTouchOutside(false);
            messageDialog.setCancelable(false);
            TextView titleView = view.findViewById(ViewIds2.message_title);
            if (titleView != null && !title.isEmpty()) {
                titleView.setText(title);
            }
            ((TextView) view.findViewById(ViewIds2.message_content)).setText(message);
            for (int id : new int[]{ViewIds2.message_close, ViewIds2.message_ok}) {
                View button = view.findViewById(id);
                if (button != null) {
                    button.setOnClickListener(listener);
                }
            }
            if (!isFinishing()) {
                messageDialog.show();
            }
        });
    }

    /** Opens uri in the app that handles it; with a request code its result comes back here. */
    public void openUri(Uri uri, Integer requestCode) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (requestCode == null) {
            startActivity(intent);
        } else {
            startActivityForResult(intent, requestCode);
        }
    }

    public void startActivityWithAnim(Intent intent) {
        startActivity(intent);
        overridePendingTransition(R.anim.translate_left_na, R.anim.translate_left_oa);
    }

    public void startActivityAndFinish(Intent intent) {
        startActivityWithAnim(intent);
        finish();
    }

    /** Logs a button press to analytics under the type's name, with its label as the message. */
    public void logButtonEvent(AnalysisLogType type) {
        logTransaction(type.name(), type.getValue());
    }

    /**
     * Asks the server for the customs page (ezway/v1/system/customs-url) behind the loading dialog;
     * status Y hands its url to callback on the UI thread, any other answer shows its message.
     */
    public void requestCustomsUrl(Function1<String, ?> callback) {
        showLoadingOverlay(this);
        HttpApi.sendRequest(getSecureValue("clientToken", ""), null, null,
                "https://eccs.example/APECCS/ezway/v1/system/customs-url", "GET", new HashMap<String, String>(),
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        resetUi();
                        handleUpdateFailure("(getCustomsUrl)fail :" + e.getMessage());
                        showErrorMessage(getString(StringIds2.network_error));
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        resetUi();
                        String body = response.body() != null ? response.body().string() : null;
                        handleUpdateFailure("(getCustomsUrl)success response: " + body);
                        try {
                            ResponseData<ResponseCustomsUrl> answer = new Gson().fromJson(body, new CustomsUrlResponseType().getType());
                            if ("Y".equals(answer.getStatus()) && answer.getData() != null) {
                                runOnUiThread(() -> callback.invoke(answer.getData().getUrl()));
                            } else {
                                showErrorMessage(answer.getMsg());
                            }
                        } catch (RuntimeException e) {
                            showErrorMessage(getString(StringIds2.response_error));
                        }
                    }
                }, 6);
    }

    // ---- query area (query, payment, goods, orders, delivery screens) ----

    /**
     * Status "L": the login expired. The stored login is cleared and the home screen opens on its
     * login page.
     */
    public void handleLoginExpired() {
        putSecureValue("loginStatus", "");
        putSecureValue("loginToken", "");
        Intent intent = new Intent().setClassName(this, "com.dalverix.android.forms.ui.activity.MainActivity");
        intent.putExtra("com.dalverix.android.forms.page", "login");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityAndFinish(intent);
    }

    /**
     * A failed answer {status, msg, data}: "O" with a new token stores it and runs retry, "L" is an
     * expired login, anything else shows msg.
     */
    public void handleLegacyLoginResponse(String body, Function0<?> retry) {
        ResponseData<String> answer = new Gson().fromJson(body, new ResponseStringTypeToken2().getType());
        String token = answer.getData();
        if ("O".equals(answer.getStatus()) && token != null && !token.isEmpty()) {
            putSecureValue("loginToken", token);
            retry.invoke();
        } else if ("L".equals(answer.getStatus())) {
            handleLoginExpired();
        } else {
            showErrorMessage(answer.getMsg());
        }
    }

    /** A short toast with message (the goods list shows its request this way). */
    public void showWhiteToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * A switch of the app's remote config (AIR_CK: the payments' multiple-payment layout), on for
     * the values the config library reads as true; an unset key is off.
     */
    public boolean getFeatureFlag(String key) {
        String value = FirebaseRemoteConfig.getInstance(FirebaseApp.getInstance()).getString(key).toLowerCase(Locale.ROOT);
        return value.equals("true") || value.equals("1") || value.equals("yes") || value.equals("y") || value.equals("on");
    }

    // --- customs ---

    /** Back to the home screen: MainActivity comes to the top of the task, and this screen closes. */
    public void goToMainActivity() {
        Intent intent = new Intent(this, com.dalverix.android.forms.ui.activity.MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityAndFinish(intent);
    }
}
