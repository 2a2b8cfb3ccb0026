package com.dalverix.android.forms.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalverix.android.forms.R;
import com.dalverix.android.forms.network.EccsConfig;
import com.dalverix.android.forms.network.dataModule.RequestPublish;
import com.dalverix.android.forms.network.dataModule.ResponseCustomsUrl;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponsePublishData;
import com.dalverix.android.forms.ui.EzwayApplication;
import com.dalverix.android.forms.util.AnalysisLogType;

import ixravio.ActivityResponseCallback;
import ixravio.ApiCallback2;
import ixravio.SendApiLogCoroutine;
import ixravio.BiometricAuth;
import ixravio.CustomsUrlResponseType;
import ixravio.HttpApi;
import ixravio.LayoutIds;
import ixravio.ResponseStringTypeToken2;
import ixravio.SecureAppInfo;
import ixravio.StringIds2;
import ixravio.StyleIds;
import ixravio.TokenRequestType;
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
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = new AlertDialog.Builder(context, StyleIds.ProgressDialog).create();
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
        Intent intent = new Intent(this, MainActivity.class);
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
     * the values the config library reads as true; an unset key is off. It is the config that the
     * application fetches and keeps up to date (EzwayApplication.onCreate).
     */
    public boolean getFeatureFlag(String key) {
        String value = ixravio.FirebaseRecognizerProvider.getRecognizer().getString(key).toLowerCase(Locale.ROOT);
        return value.equals("true") || value.equals("1") || value.equals("yes") || value.equals("y") || value.equals("on");
    }

    // --- customs ---

    /** Back to the home screen: MainActivity comes to the top of the task, and this screen closes. */
    public void goToMainActivity() {
        Intent intent = new Intent(this, com.dalverix.android.forms.ui.activity.MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityAndFinish(intent);
    }

    /**
     * Whether this device is the one the user verified by SMS (ezway/v1/system/device, with the app id
     * kept then): ApiCallback2 kind 2 hands (known, the server's answer) to callback.
     */
    public void checkDevice(String transactionId, kotlin.jvm.functions.Function2<? super Boolean, ? super String, ?> callback) {
        java.util.Map<String, String> params = new com.dalverix.android.forms.network.dataModule.RequestCheckDevice(transactionId,
                getSecureValue("account", ""), getSecureValue("idNumber", ""), getSecureValue("phone", ""),
                com.dalverix.android.forms.util.DeviceUtil2.getUuid(this), getSecureValue("appverifyid", "")).toMap();
        HttpApi.sendRequest(getSecureValue("loginToken", ""), null, null,
                com.dalverix.android.forms.network.EccsConfig.Companion.getCheckDeviceUrl(), "POST", params,
                new ixravio.ApiCallback2(this, transactionId, 2, callback), 6);
    }

    /**
     * The identity check the user takes for msgFuncCode (ezway/v2/realname/verify-type); its type
     * (A, S, C or D) goes to callback on the UI thread, any other answer shows its message. A
     * registrant, not logged in, asks with the client token.
     */
    public void requestVerifyType(String msgFuncCode, Function1<? super String, ?> callback) {
        showLoadingOverlay(this);
        String loginToken = getSecureValue("loginToken", "");
        HttpApi.sendRequest(loginToken.isEmpty() ? getSecureValue("clientToken", "") : loginToken, null, null,
                com.dalverix.android.forms.network.EccsConfig.Companion.getVerifyTypeUrl(), "POST",
                new com.dalverix.android.forms.network.dataModule.RequestVerifyType(msgFuncCode, getSecureValue("idNumber", ""),
                        getSecureValue("phone", "")).toMap(),
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        resetUi();
                        handleUpdateFailure("(getVerifyType)fail :" + e.getMessage());
                        showErrorMessage(getString(StringIds2.network_error));
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        resetUi();
                        String body = response.body() != null ? response.body().string() : null;
                        handleUpdateFailure("(getVerifyType) response: " + body);
                        try {
                            ResponseData<com.dalverix.android.forms.network.dataModule.ResponseVerifyTypeData> answer =
                                    new Gson().fromJson(body, new ixravio.VerifyTypeResponseToken().getType());
                            if ("Y".equals(answer.getStatus()) && answer.getData() != null) {
                                runOnUiThread(() -> callback.invoke(answer.getData().getVerifyType()));
                            } else {
                                showErrorMessage(answer.getMsg());
                            }
                        } catch (RuntimeException e) {
                            showErrorMessage(getString(StringIds2.response_error));
                        }
                    }
                }, 6);
    }

    /**
     * A full-screen question of layoutId (message_title, message_content): message_left runs left,
     * message_right runs right.
     */
    public void showTwoButtonDialog(Context context, int layoutId, String title, String message,
                                    View.OnClickListener left, View.OnClickListener right) {
        runOnUiThread(() -> {
            dismissDialog();
            messageDialog = new AlertDialog.Builder(context, StyleIds.Dialog_Fullscreen).create();
            View view = LayoutInflater.from(context).inflate(layoutId, null);
            messageDialog.setView(view, 0, 0, 0, 0);
            messageDialog.setCancelable(false);
            ((TextView) view.findViewById(ViewIds2.message_title)).setText(title);
            ((TextView) view.findViewById(ViewIds2.message_content)).setText(message);
            view.findViewById(ViewIds2.message_left).setOnClickListener(left);
            view.findViewById(ViewIds2.message_right).setOnClickListener(right);
            if (!isFinishing()) {
                messageDialog.show();
            }
        });
    }

    /**
     * Asks for the NHI card number and birth date (DialogShowTask type 1, message_dialog_view_nhi):
     * with the agree box checked, message_right hands (card, birth yyyyMMdd) to onSend once the
     * number has 12 digits and a birth date is picked; message_left runs onCancel.
     */
    public void startFlow(BaseActivity activity, kotlin.jvm.functions.Function2<String, String, ?> onSend,
                          com.dalverix.android.forms.util.MsgFuncCode funcCode, String birth, Function0<?> onCancel) {
        activity.runOnUiThread(new ixravio.DialogShowTask(this, activity, onSend, funcCode, "", birth, onCancel));
    }

    // --- start ---

    /**
     * A new client token (ezway/auth/token); ApiCallback2 kind 3 stores it with its authId, then next
     * runs on the UI thread. An error dialog's button asks again.
     */
    public void requestAuthToken(TokenRequestType reason, Function0<?> next) {
        handleUpdateFailure("(requestAuthToken) " + reason);
        Function0<Unit> then = () -> {
            runOnUiThread(next::invoke);
            return Unit.INSTANCE;
        };
        Function0<Unit> retry = () -> {
            requestAuthToken(reason, next);
            return Unit.INSTANCE;
        };
        HttpApi.sendRequest(null, null, null, EccsConfig.Companion.getTokenUrl(), "POST",
                new HashMap<String, String>(), new ApiCallback2(this, then, 3, retry), 6);
    }

    /**
     * The announcements of a type (ezway/v1/system/announcement, with the client token) behind the
     * loading dialog: ActivityResponseCallback kind 0 hands their list to onList (empty when there is
     * none); after an error message, onError runs.
     */
    public void requestAnnouncement(String type, Function0<?> onError,
                                    Function1<? super List<ResponsePublishData>, ?> onList) {
        showLoadingOverlay(this);
        HttpApi.sendRequest(getSecureValue("clientToken", ""), null, null, EccsConfig.Companion.getPublishUrl(),
                "GET", new RequestPublish(type).toMap(), new ActivityResponseCallback(this, onError, onList, type), 6);
    }

    /** The biometric unlock of the account ("bio.state", the user info's tvFIDO) is on. */
    public boolean isBioStateEnabled() {
        return getSecureValue("com.dalverix.android.forms.bio.state", "").equals("Y");
    }

    /** The login state that the start-up routing asks about. */
    public BiometricAuth getAuth() {
        return new BiometricAuth(this);
    }

    // --- home ---

    /** The handler of a partner check under way (ActionClickHandler 4, ApiLogCallback 0); null when none is. */
    public Handler uiHandler;

    // --- tiles ---

    /**
     * Logs the use of a function (a util.LogType value, e.g. the mask page's carrier) to the API log
     * (ezway/v1/system/api-log, SendApiLogCoroutine) with this user, device and time; the answer is only written to the log.
     */
    public void sendAPILog(String functionCode) {
        String logDate = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());
        SendApiLogCoroutine log = new SendApiLogCoroutine(this, getSecureValue("account", ""), logDate, functionCode, "", "");
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlinx.coroutines.Dispatchers.getIO(),
                kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> log.invokeSuspend(Unit.INSTANCE));
    }

    // --- more ---

    /**
     * The bottom bar (nav_view) of the home and the more-functions screens: home opens the home
     * screen, more the more-functions menu (MoreFunctionActivity); the home's entry is selected on
     * the home, more on the others. The bar shows once it has its entries.
     */
    public void setupBottomNavigation() {
        com.google.android.material.bottomnavigation.BottomNavigationView nav = findViewById(ViewIds2.nav_view);
        nav.getMenu().clear();
        nav.inflateMenu(R.menu.bottom_nav);
        nav.setVisibility(View.VISIBLE);
        boolean home = this instanceof MainActivity;
        nav.setSelectedItemId(home ? R.id.nav_home : R.id.nav_more);
        nav.setOnItemSelectedListener(item -> {
            if (item.getItemId() == R.id.nav_home && !home) {
                goToMainActivity();
            } else if (item.getItemId() == R.id.nav_more && home) {
                startActivityWithAnim(new Intent(this, com.dalverix.android.forms.ui.activity.moreFunction.MoreFunctionActivity.class));
            }
            return true;
        });
    }

    // --- register ---

    /** The mobile-ID client that a telecom verification goes through (postTelecomRequest), made once on first use. */
    public final kotlin.Lazy<com.welnotix.mid.MidProxy> lazyNetworkState = kotlin.LazyKt.lazy(com.welnotix.mid.MidProxy::new);

    /** Who waits for the answer of each permission request, by its request code. */
    private final java.util.Map<Integer, ixravio.BooleanListener> permissionListeners = new HashMap<>();

    /**
     * Asks for one permission under requestCode; listener learns whether it is granted (at once when it
     * already is).
     */
    public void requestPermissions(String permission, int requestCode, ixravio.BooleanListener listener) {
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, permission) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            listener.onChanged(true);
            return;
        }
        permissionListeners.put(requestCode, listener);
        androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ixravio.BooleanListener listener = permissionListeners.remove(requestCode);
        if (listener != null) {
            listener.onChanged(grantResults.length > 0 && grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED);
        }
    }

    /** Repeats of a user-info request whose reply could not be read (ApiResponseCallback 3). */
    public int counter;

    /**
     * The user's profile (ezway/v4/user/userdtl): ApiResponseCallback 3 stores it in the encrypted
     * store and then hands it to callback.
     */
    public void requestUserDetail(ixravio.ListInvoker callback) {
        HttpApi.sendRequest(getSecureValue("loginToken", ""), null, null, EccsConfig.Companion.getUserInfoUrl(), "POST",
                new HashMap<String, String>(), new ixravio.ApiResponseCallback(this, callback, 3), 6);
    }

    /**
     * A two-button question on activity (message_dialog_view_question): the buttons carry leftText
     * and rightText, message_left runs left and message_right runs right.
     */
    public static void showMessageDialog(Context context, BaseActivity activity, String title, CharSequence message,
                                         String leftText, String rightText, View.OnClickListener left, View.OnClickListener right) {
        activity.runOnUiThread(() -> {
            activity.dismissDialog();
            activity.messageDialog = new AlertDialog.Builder(context, StyleIds.Dialog_Fullscreen).create();
            View view = LayoutInflater.from(context).inflate(LayoutIds.message_dialog_view_question, null);
            activity.messageDialog.setView(view, 0, 0, 0, 0);
            activity.messageDialog.setCancelable(false);
            ((TextView) view.findViewById(ViewIds2.message_title)).setText(title);
            ((TextView) view.findViewById(ViewIds2.message_content)).setText(message);
            TextView leftButton = view.findViewById(ViewIds2.message_left);
            leftButton.setText(leftText);
            leftButton.setOnClickListener(left);
            TextView rightButton = view.findViewById(ViewIds2.message_right);
            rightButton.setText(rightText);
            rightButton.setOnClickListener(right);
            if (!activity.isFinishing()) {
                activity.messageDialog.show();
            }
        });
    }

    // --- regcountry ---

    /**
     * checkName: the name white list (ezway/v1/user/whitelist), handed to callback as the list of
     * its names (ApiResponseCallback 2).
     */
    public void checkWhitelist(ixravio.ListInvoker callback) {
        HttpApi.sendRequest(getSecureValue("clientToken", ""), null, null, EccsConfig.Companion.getCheckNameUrl(), "POST",
                new HashMap<String, String>(), new ixravio.ApiResponseCallback(this, callback, 2), 6);
    }

    /** The name white list that checkWhitelist stored under "whiteListName"; the register form's name check reads it. */
    public List<String> getBankList() {
        return new Gson().fromJson(getSecureValue("whiteListName", "[]"), new ixravio.WhiteListType().getType());
    }

    /**
     * checkIdNoWarn (ezway/v1/user/abnormal-number) for the stored ID number with phone: callback gets
     * true on Y and false on N, on the UI thread; any other answer shows its message.
     */
    public void checkPhone(String phone, ixravio.ListInvoker callback) {
        showLoadingOverlay(this);
        HttpApi.sendRequest(getSecureValue("clientToken", ""), null, null, EccsConfig.Companion.getCheckIdNoWarnUrl(), "POST",
                new com.dalverix.android.forms.network.dataModule.RequestCheckIdNoWarn(getSecureValue("idNumber", ""), phone, "").toMap(),
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        resetUi();
                        handleUpdateFailure("(checkIdNoWarn)fail :" + e.getMessage());
                        showErrorMessage(getString(StringIds2.network_error));
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        resetUi();
                        String body = response.body() != null ? response.body().string() : null;
                        handleUpdateFailure("(checkIdNoWarn) response: " + body);
                        try {
                            ResponseData<?> answer = new Gson().fromJson(body, ResponseData.class);
                            if ("Y".equals(answer.getStatus()) || "N".equals(answer.getStatus())) {
                                runOnUiThread(() -> callback.invoke("Y".equals(answer.getStatus())));
                            } else {
                                showErrorMessage(answer.getMsg());
                            }
                        } catch (RuntimeException e) {
                            showErrorMessage(getString(StringIds2.response_error));
                        }
                    }
                }, 6);
    }

    // --- more2 ---

    /**
     * The customer service's link (ezway/v2/customer-service/cs-info, with the client token) behind
     * the loading dialog: ServiceCallback hands it to callback, and after a new token (status T)
     * asks again with the same code.
     */
    public void getCustomerService(String code, ixravio.ListInvoker callback) {
        showLoadingOverlay(this);
        com.dalverix.android.forms.network.EccsApiClient.Companion.getCustomerService(getSecureValue("clientToken", ""),
                new HashMap<String, String>(), new ixravio.ServiceCallback(this, code, callback));
    }

    // --- payverify ---

    /** A question whose yes (positive) and no (negative) buttons run their callbacks; it can't be cancelled otherwise. */
    public void showConfirmDialog(String message, String yes, String no, MaterialDialog.SingleButtonCallback onYes,
                                  MaterialDialog.SingleButtonCallback onNo) {
        runOnUiThread(() -> {
            dismissDialog();
            if (isFinishing()) {
                return;
            }
            dialog = new MaterialDialog.Builder(this)
                    .content(message)
                    .positiveText(yes)
                    .negativeText(no)
                    .onPositive(onYes)
                    .onNegative(onNo)
                    .cancelable(false)
                    .canceledOnTouchOutside(false)
                    .show();
        });
    }

    // --- bioset ---

    /** Biometric identity checks ("bio.auth", the user info's fidoAuth) are on. */
    public boolean isBioAuthEnabled() {
        return getSecureValue("com.dalverix.android.forms.bio.auth", "").equals("Y");
    }

    // --- paysel ---

    /**
     * A full-screen list dialog of layoutId on the colour background: adapter fills its message_list,
     * its message_close runs onClose.
     */
    public void showRecyclerDialog(Context context, int layoutId, int background,
                                   androidx.recyclerview.widget.RecyclerView.Adapter<?> adapter, View.OnClickListener onClose) {
        runOnUiThread(() -> {
            dismissDialog();
            messageDialog = new AlertDialog.Builder(context, StyleIds.Dialog_Fullscreen).create();
            View view = LayoutInflater.from(context).inflate(layoutId, null);
            view.setClickable(true);
            view.setBackgroundColor(background);
            messageDialog.setView(view, 0, 0, 0, 0);
            messageDialog.setCanceledOnTouchOutside(false);
            messageDialog.setCancelable(false);
            androidx.recyclerview.widget.RecyclerView list = view.findViewById(ViewIds2.message_list);
            list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(context));
            list.setAdapter(adapter);
            view.findViewById(ViewIds2.message_close).setOnClickListener(onClose);
            if (!isFinishing()) {
                messageDialog.show();
            }
        });
    }

    /** Closes the soft keyboard of the view that has the focus. */
    public void hideKeyboard() {
        View focus = getCurrentFocus();
        if (focus != null) {
            ((android.view.inputmethod.InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    // --- payacct ---

    /** The dialog of DialogShowTask and PaymentConfirmDialogTask, with its code countdown. */
    public final ixravio.DialogHelper dialogHolder = new ixravio.DialogHelper();

    /** The bank list the server gave last (ApiResponseCallback type 1). */
    public List pendingTasks;

    /** The banks an account of type may be at (ezway/v1/payment/bank; eACH-bank for the eACH types): callback gets the list. */
    public void requestBankList(ixravio.ListInvoker callback, com.dalverix.android.forms.util.AccountPayType type) {
        com.dalverix.android.forms.network.EccsApiClient.Companion.bankList(getSecureValue("loginToken", ""),
                new ixravio.ApiResponseCallback(this, callback, 1), type);
    }

    /** The banks of a plain account payment. */
    public void requestPaymentBanks(ixravio.ListInvoker callback) {
        requestBankList(callback, com.dalverix.android.forms.util.AccountPayType.DEFAULT);
    }

    /** The banks of an eACH payment. */
    public void requestEachBankList(ixravio.ListInvoker callback) {
        requestBankList(callback, com.dalverix.android.forms.util.AccountPayType.EACH);
    }

    /**
     * The transfer confirmation (DialogShowTask type 0): amount, bank and account, the code to type
     * back, then the countdown that runs onConfirm; its close runs onCancel.
     */
    public static void showTransferConfirm(BaseActivity activity, String amount, String bank, String account,
                                           ixravio.ValueSupplier onCancel, ixravio.ValueSupplier onConfirm) {
        activity.runOnUiThread(new ixravio.DialogShowTask(activity, activity, amount, bank, account, onCancel, onConfirm, 0));
    }

    // --- autopay ---

    /** A titled one-button hint: its button closes it, then runs action when there is one. */
    public void showHint(String title, String message, Function0<?> action) {
        runOnUiThread(() -> {
            dismissDialog();
            if (isFinishing()) {
                return;
            }
            dialog = new MaterialDialog.Builder(this)
                    .title(title)
                    .content(message)
                    .positiveText(StringIds2.dialog_yes)
                    .onPositive((d, which) -> {
                        d.dismiss();
                        if (action != null) {
                            action.invoke();
                        }
                    })
                    .show();
        });
    }

    // --- acctdel ---

    /**
     * The pending delete's message (ezway/v1/user/delete_msg: name and date) behind the loading
     * dialog: ApiResponseCallback 0 hands it to callback on the UI thread.
     */
    public void requestDeleteMessages(ixravio.ListInvoker callback) {
        showLoadingOverlay(this);
        com.dalverix.android.forms.network.EccsApiClient.Companion.deleteAccountMsg(getSecureValue("loginToken", ""),
                new HashMap<String, String>(), new ixravio.ApiResponseCallback(this, callback, 0));
    }

    // --- scan ---

    /** A one-button message whose button closes it and runs callback (the scan screen's errors). */
    public void showMessageWithCallback(String message, kotlin.jvm.functions.Function0<?> callback) {
        showMessageWithCallback(message, (d, which) -> {
            d.dismiss();
            callback.invoke();
        });
    }

    /** Opens uri (a web page) outside the app; its return comes back under requestCode. */
    public void openExternalUri(android.net.Uri uri, int requestCode) {
        startActivityForResult(new Intent(Intent.ACTION_VIEW, uri), requestCode);
    }

    // --- sweep ---

    /**
     * The logout of settings' row (SettingActivity.handleOtherClick) and of more functions' entry
     * (MoreFunctionClickListener 8): ezway/v1/user/logout with the account; whatever the answer,
     * the stored login is cleared and the home screen opens.
     */
    public void showAppInfo() {
        HashMap<String, String> body = new HashMap<>();
        body.put("userId", getSecureValue("account", ""));
        ixravio.LogoutCallback toHome = new ixravio.LogoutCallback(0, (EzwayApplication) getApplication(), () -> {
            goToMainActivity();
            return Unit.INSTANCE;
        });
        HttpApi.sendRequest(getSecureValue("loginToken", ""), null, null, "https://api.example/APECCS/ezway/v1/user/logout",
                "POST", body, new ixravio.ActivityResponseCallback2(toHome, 1), 6);
    }

    // --- unwired ---

    /** Warns of a screen capture (ScreenCaptureListener) while the screen is in front, from Android 14 on. */
    public final ixravio.ScreenCaptureListener screenCaptureListener = new ixravio.ScreenCaptureListener(this);

    @Override
    protected void onStart() {
        super.onStart();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            registerScreenCaptureCallback(getMainExecutor(), screenCaptureListener);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            unregisterScreenCaptureCallback(screenCaptureListener);
        }
    }
}
