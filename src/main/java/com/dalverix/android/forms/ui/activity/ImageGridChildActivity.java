/*
 * Shows the image picker's grid screen in zh-TW when Config's language value is "TW" and in
 * English otherwise, applying that locale both when the base context is attached and on every
 * getResources call. The language seen at construction or attach is kept in savedLanguage.
 * getResources compares it with the current value and restarts the activity with the same intent
 * when they differ. Permission results with request codes 1 and 2 go to a PermissionHelper that is
 * created on first use, and all other codes go to the superclass.
 */
package com.dalverix.android.forms.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;

import com.dalverix.android.forms.Config;
import com.dalverix.android.forms.util.EzwayConstant;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.util.Locale;

import ixravio.CoreUtils;
import ixravio.ImageGridLambda;
import ixravio.LazyValue;
import ixravio.PermissionHelper;
import ixravio.PermissionSettingsSupplier;
import ixravio.UnitSingleton;
import ixravio.VerifyUtilsKt;

/**
 * Grid activity that takes its UI locale from Config.language and sends permission results 1 and
 * 2 through a lazily built helper.
 */
public final class ImageGridChildActivity extends ImageGridActivity {
    /**
     * Holds the language value seen at construction, at attach or at the last restart;
     * getResources compares it with Config's current value to detect a change.
     */
    public String savedLanguage;
    public final LazyValue permissionHelper;
    public static final int DEFAULT_FLAG = 0;

    /**
     * The helper is built through the LazyValue only when its value is first read, which first
     * happens on a permission result with code 1 or 2.
     */
    public ImageGridChildActivity() {
        super();
        this.savedLanguage = Config.Companion.getLanguage();
        this.permissionHelper = CoreUtils.createLazyValue(new PermissionSettingsSupplier(this, 1));
    }

    // Lets the permission callbacks reach the superclass implementation.
    public static final void superRequestPermissionsResult(ImageGridChildActivity activity,
            int requestCode, String[] permissions, int[] grantResults) {
        activity.superOnRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void attachBaseContext(Context baseContext) {
        // A null base context is passed on unchanged, with no locale applied.
        if (baseContext != null) {
            savedLanguage = Config.Companion.getLanguage();
            Configuration localConfig = baseContext.getResources().getConfiguration();
            VerifyUtilsKt.checkNotNullNamed(localConfig,
                    "getConfiguration(...)");
            // "TW" gives zh-TW; every other region value gives English.
            localConfig.setLocale(VerifyUtilsKt.equalsSafe(Config.Companion.getLanguage(), "TW") ?
                    new Locale("zh", "TW") : Locale.ENGLISH);
            // The superclass receives a wrapper around a context created from the updated
            // configuration, so resources resolved through it use the chosen locale.
            Context wrappedContext = baseContext.createConfigurationContext(localConfig);
            MyContextWrapper baseWrapper = new MyContextWrapper(wrappedContext);
            super.attachBaseContext(baseWrapper);
        } else {
            super.attachBaseContext(baseContext);
        }
    }

    @Override
    public final Resources getResources() {
        Resources resources = super.getResources();
        Configuration defaultConfig = new Configuration();
        defaultConfig.setToDefaults();
        defaultConfig.setLocale(VerifyUtilsKt.equalsSafe(Config.Companion.getLanguage(),
                "TW") ? new Locale("zh", "TW")
                : Locale.ENGLISH);
        // A language change is checked for only on API 25 and later; older versions just get the
        // locale written into the resources below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            createConfigurationContext(defaultConfig);
            // Restart without animation when the region changed since the context was attached
            if (!VerifyUtilsKt.equalsSafe(savedLanguage,
                    Config.Companion.getLanguage())) {
                // savedLanguage is updated before finish, so further getResources calls during
                // teardown see equal values and do not start the activity a second time.
                savedLanguage = Config.Companion.getLanguage();
                finish();

                // Passing 0 for both enter and exit animations makes the restart happen with no
                // visible transition, both around the finish and after the new start.
                overridePendingTransition(DEFAULT_FLAG, DEFAULT_FLAG);
                startActivity(getIntent());
                overridePendingTransition(DEFAULT_FLAG, DEFAULT_FLAG);
            }
        }
        // Runs on every path, so each returned Resources has its configuration replaced by the
        // default configuration carrying the chosen locale.
        resources.updateConfiguration(defaultConfig, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the screen opened with REQUEST_SETTING makes the grid call reloadImages.
        if (requestCode == EzwayConstant.REQUEST_SETTING) {
            reloadImages();
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences prefs = getSharedPreferences("myAPP",
                Context.MODE_PRIVATE);
        VerifyUtilsKt.checkNotNullNamed(prefs, "getSharedPreferences(...)");
    }

    @Override
    public final void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        VerifyUtilsKt.checkParameterNotNull(permissions, "permissions");
        VerifyUtilsKt.checkParameterNotNull(grantResults, "grantResults");
        // Requests 1 and 2 are handled by the permission helper
        if (requestCode != 1 && requestCode != 2) {
            super.onRequestPermissionsResult(
                    requestCode, permissions, grantResults);
        } else {
            ((PermissionHelper) permissionHelper.getValue()).onRequestPermissionsResult(requestCode, grantResults,
                    new ImageGridLambda(this, permissions, requestCode, grantResults),
                    new PermissionSettingsSupplier(this, 0), () -> UnitSingleton.INSTANCE);
        }

    }

    /**
     * A super call can only be made from inside the instance, so the static method above forwards
     * to this private one for code outside the class.
     */
    private void superOnRequestPermissionsResult(int requestCode, String[] permissions,
            int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
