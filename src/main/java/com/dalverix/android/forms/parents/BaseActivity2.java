package com.dalverix.android.forms.parents;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalverix.android.forms.R;
import com.dalverix.android.forms.activity.LoginActivity;
import com.dalverix.android.forms.util.DeviceUtil2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the older screens: the app's stored values (one preferences file, "att_ref", which
 * AttApplication and the new version's CommonUtil.isOldLogin read), dialogs and progress, network state, input checks, and the end of a
 * session. Several names that the screens use for one job share one body.
 */
public class BaseActivity2 extends AppCompatActivity {

    public static final String PREFS = "att_ref";
    /** The stored values that belong to a logged-in customer; clearSession removes them. */
    private static final String[] SESSION_KEYS = {"sls", "stri", "sltri", "sa", "sb", "se", "sn", "sn_e", "stel",
            "saddr", "siscit", "sverf", "sverft", "spayf", "cdcFlag", "VkFMVUVfRVhQSVJFX1RJTUU"};

    private MaterialDialog progress;
    private final List<AsyncTask<?, ?, ?>> tasks = new ArrayList<>();
    private PermissionCallback permissionCallback;

    public interface PermissionCallback {
        void onResult(boolean granted);
    }

    // ---- stored values ----

    private SharedPreferences prefs() {
        return getSharedPreferences(PREFS, MODE_PRIVATE);
    }

    public String getPref(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public String getPreference(String key, String defValue) { return getPref(key, defValue); }
    public String getStoredValue(String key, String defValue) { return getPref(key, defValue); }
    public String getSavedValue(String key, String defValue) { return getPref(key, defValue); }
    public String readPref(String key, String defValue) { return getPref(key, defValue); }
    public String readPreference(String key, String defValue) { return getPref(key, defValue); }
    public String readSetting(String key, String defValue) { return getPref(key, defValue); }
    public String getSetting(String key, String defValue) { return getPref(key, defValue); }
    public String getPrefString(String key, String defValue) { return getPref(key, defValue); }
    public String getPrefValue(String key, String defValue) { return getPref(key, defValue); }
    public String getSecurePref(String key, String defValue) { return getPref(key, defValue); }
    public String getSessionString(String key, String defValue) { return getPref(key, defValue); }
    public String getSessionValue(String key, String defValue) { return getPref(key, defValue); }
    public String getCache(String key, String defValue) { return getPref(key, defValue); }
    public String getToken(String key, String defValue) { return getPref(key, defValue); }
    public String getSavedToken(String key, String defValue) { return getPref(key, defValue); }
    public String readToken(String key, String defValue) { return getPref(key, defValue); }

    public void setPref(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public void putPref(String key, String value) { setPref(key, value); }
    public void savePref(String key, String value) { setPref(key, value); }
    public void setPrefString(String key, String value) { setPref(key, value); }
    public void setPreference(String key, String value) { setPref(key, value); }
    public void putPreference(String key, String value) { setPref(key, value); }
    public void setStoredValue(String key, String value) { setPref(key, value); }
    public void putStoredValue(String key, String value) { setPref(key, value); }
    public void storeValue(String key, String value) { setPref(key, value); }
    public void saveValue(String key, String value) { setPref(key, value); }
    public void writePreference(String key, String value) { setPref(key, value); }
    public void putSessionString(String key, String value) { setPref(key, value); }
    public void putSessionValue(String key, String value) { setPref(key, value); }

    public void removePref(String key) {
        prefs().edit().remove(key).apply();
    }

    /** Logged in while "sls" is stored: login writes it, clearSession removes it. */
    public boolean isLoggedIn() {
        return getPref("sls", null) != null;
    }

    /** The language sent to the server: "US" for English ("sl" = "1"), else "TW". */
    public String getLanguage() {
        return "1".equals(getPref("sl", String.valueOf(DeviceUtil2.getDefaultSl(this)))) ? "US" : "TW";
    }

    public String getLang() { return getLanguage(); }

    // ---- the end of a session ----

    /** Removes the logged-in customer's values; the device's token, language and terms stay. */
    public void clearSession() {
        SharedPreferences.Editor editor = prefs().edit();
        for (String key : SESSION_KEYS) {
            editor.remove(key);
        }
        editor.apply();
    }

    /** The one-month login has run out (or there never was one): the stored login is dropped. */
    protected void handleExpired() {
        clearSession();
    }

    /**
     * Status "I" (the session or device is no longer valid): the session is dropped and the user
     * logs in again. One body for every name the screens give this.
     */
    public void relogin() {
        clearSession();
        startActivity(new Intent(this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }

    public void handleInvalidStatus() { relogin(); }
    public void handleInvalidSession() { relogin(); }
    public void handleStatusI() { relogin(); }
    public void handleLoginStatusI() { relogin(); }
    public void handleUnverified() { relogin(); }
    public void handleIllegalAccess() { relogin(); }
    public void backToLogin() { relogin(); }
    public void goToLogin() { relogin(); }
    public void backToStart() { relogin(); }
    public void returnToHome() { relogin(); }
    public void goBack() { relogin(); }
    public void retryInput() { relogin(); }
    public void retryRequest() { relogin(); }
    public void resetForm() { relogin(); }
    public void onInfoDismissed() { relogin(); }
    public void onInfoDialogClosed() { relogin(); }

    public void closeActivity() {
        finish();
    }

    /** Appointments are made for the logged-in customer (whose stored id "sa" goes with them). */
    public boolean isBrokerMode() {
        return isLoggedIn();
    }

    public void logout() {
        clearSession();
        recreate();
    }

    // ---- dialogs and progress ----

    public void showMessage(String message) {
        showMessage(message, null);
    }

    public void showMessage(String message, MaterialDialog.SingleButtonCallback callback) {
        if (isFinishing()) {
            return;
        }
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this)
                .content(message)
                .positiveText(R.string.dialog_yes)
                .cancelable(false);
        if (callback != null) {
            builder.onPositive(callback);
        }
        builder.show();
    }

    public void showAlert(String message) { showMessage(message, null); }
    public void showAlert(String message, MaterialDialog.SingleButtonCallback callback) { showMessage(message, callback); }
    public void showError(String message) { showMessage(message, null); }
    public void showDialog(String message, MaterialDialog.SingleButtonCallback callback) { showMessage(message, callback); }
    public void showMessageDialog(String message, MaterialDialog.SingleButtonCallback callback) { showMessage(message, callback); }
    public void showMessageWithCallback(String message, MaterialDialog.SingleButtonCallback callback) { showMessage(message, callback); }

    /** Yes runs the callback; no only closes the dialog. */
    public void showConfirm(String message, MaterialDialog.SingleButtonCallback onYes) {
        if (isFinishing()) {
            return;
        }
        new MaterialDialog.Builder(this)
                .content(message)
                .positiveText(R.string.dialog_yes)
                .negativeText(R.string.dialog_no)
                .onPositive(onYes)
                .cancelable(false)
                .show();
    }

    public void showConfirmDialog(String message, MaterialDialog.SingleButtonCallback onYes) { showConfirm(message, onYes); }

    /** A choice of two buttons with the given words, each with its own callback. */
    public void showDialog(String message, String yesText, String noText, MaterialDialog.SingleButtonCallback onYes,
                           MaterialDialog.SingleButtonCallback onNo) {
        if (isFinishing()) {
            return;
        }
        new MaterialDialog.Builder(this)
                .content(message)
                .positiveText(yesText)
                .negativeText(noText)
                .onPositive(onYes)
                .onNegative(onNo)
                .cancelable(false)
                .show();
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showProgress() {
        showProgress(getString(R.string.data_loading));
    }

    public void showProgress(String message) {
        if (isFinishing()) {
            return;
        }
        hideProgress();
        progress = new MaterialDialog.Builder(this)
                .content(message)
                .progress(true, 0)
                .cancelable(false)
                .show();
    }

    public void hideProgress() {
        if (progress != null) {
            progress.dismiss();
            progress = null;
        }
    }

    public void showLoading() { showProgress(); }
    public void showLoading(String message) { showProgress(message); }
    public void hideLoading() { hideProgress(); }
    public void dismissProgress() { hideProgress(); }

    // ---- network, tasks ----

    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public boolean isNetworkConnected() { return isNetworkAvailable(); }

    /** Tasks kept here are cancelled when the screen goes away. */
    public void addTask(AsyncTask<?, ?, ?> task) {
        tasks.add(task);
    }

    public void trackTask(AsyncTask<?, ?, ?> task) { addTask(task); }

    @Override
    protected void onDestroy() {
        hideProgress();
        for (AsyncTask<?, ?, ?> task : tasks) {
            task.cancel(true);
        }
        tasks.clear();
        super.onDestroy();
    }

    // ---- input ----

    public boolean isNotEmpty(String value) {
        return value != null && !value.trim().isEmpty();
    }

    public boolean hasText(String value) { return isNotEmpty(value); }
    public boolean hasValue(String value) { return isNotEmpty(value); }
    public boolean isFilled(String value) { return isNotEmpty(value); }
    public boolean isPhoneFilled(String value) { return isNotEmpty(value); }

    /** Removes the temporary files the screens left in the cache folder. */
    public void clearTempFiles() {
        File[] files = getCacheDir().listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    file.delete();
                }
            }
        }
    }

    public boolean fileExists(String path) {
        return path != null && new File(path).isFile();
    }

    public boolean isFileExists(String path) { return fileExists(path); }
    public boolean isValidFile(String path) { return fileExists(path); }
    public boolean isValidDoc(String path) { return fileExists(path); }

    /** A field that shows a value the user may not change. */
    public void setReadOnly(EditText field) {
        field.setFocusable(false);
        field.setFocusableInTouchMode(false);
        field.setCursorVisible(false);
        field.setKeyListener(null);
    }

    public void disableInput(EditText field) { setReadOnly(field); }
    public void setupInput(EditText field) { setReadOnly(field); }
    public void setupToolbar(EditText field) { setReadOnly(field); }
    public void prepareEditText(EditText field) { setReadOnly(field); }
    public void bindValidator(EditText field) { setReadOnly(field); }

    /** Accounts and passwords: letters and digits only. */
    public boolean isValidInput(String value) {
        return value != null && value.matches("[A-Za-z0-9]+");
    }

    public boolean isValidAccount(String value) { return isValidInput(value); }
    public boolean isValidPassword(String value) { return isValidInput(value); }
    public boolean validatePassword(String value) { return isValidInput(value); }

    /**
     * A national ID number: a letter (the region), 1 or 2 (or A-D, 8, 9 for residents), eight
     * digits, and the weighted check sum of the region's two digits and the rest a multiple of 10.
     */
    public boolean isValidIdNo(String idNo) {
        if (idNo == null || !idNo.matches("[A-Z][12ABCD89][0-9]{8}")) {
            return false;
        }
        int region = "ABCDEFGHJKLMNPQRSTUVXYWZIO".indexOf(idNo.charAt(0)) + 10;
        char second = idNo.charAt(1);
        int gender = Character.isDigit(second) ? second - '0' : (second - 'A') % 10;
        int sum = region / 10 + (region % 10) * 9 + gender * 8;
        for (int i = 2; i < 9; i++) {
            sum += (idNo.charAt(i) - '0') * (9 - i);
        }
        sum += idNo.charAt(9) - '0';
        return sum % 10 == 0;
    }

    public boolean isIdNoValid(String idNo) { return isValidIdNo(idNo); }

    /** The ID number is optional: it is checked only when one is given. */
    public boolean needsIdNo(String idNo) { return isNotEmpty(idNo); }

    /** A mobile number: 09 and eight digits. */
    public boolean isValidPhone(String phone) {
        return phone != null && phone.matches("09[0-9]{8}");
    }

    /** A customs declaration number: 12 letters and digits, spaces aside. */
    public boolean isValidDeclNo(String declNo) {
        return declNo != null && declNo.replace(" ", "").matches("[A-Za-z0-9]{12}");
    }

    /** What the screens call at the end of their set-up or before the next screen: the keyboard closes. */
    public void initPage() { hideKeyboard(); }
    public void onAppointLoaded() { hideKeyboard(); }
    public void prepareNavigation() { hideKeyboard(); }

    public void hideKeyboard() {
        View view = getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view != null && imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Runs the callback at once when the permission is held, else after the user's answer. */
    public void requestPermission(String permission, PermissionCallback callback) {
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            callback.onResult(true);
            return;
        }
        permissionCallback = callback;
        ActivityCompat.requestPermissions(this, new String[]{permission}, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionCallback != null) {
            PermissionCallback callback = permissionCallback;
            permissionCallback = null;
            callback.onResult(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        }
    }
}
