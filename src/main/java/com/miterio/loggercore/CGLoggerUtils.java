/*
 * Holds app and module version details in static fields and combines them with the Build device
 * fields into the text block that CGLogger logs as device info. It also shows a single
 * non-cancelable message dialog and remembers the latest one so it can be closed later. App lines
 * appear only after setAppInfo has run.
 */
package com.miterio.loggercore;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.appcompat.app.AlertDialog;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import ixravio.FormHelpers;

public class CGLoggerUtils {
    /**
     * Keyed by module name, so registering the same module again replaces its earlier entry rather
     * than adding a second one.
     */
    public static HashMap<String, Object> module_version_info = new HashMap<>();
    public static boolean hasAppInfo = false;
    public static String appId;
    public static String appVersionName;
    public static int appVersionCode;
    public static AlertDialog messageDialog;

    public static void addModuleVersionInfo(String moduleName, String moduleVersionName, int moduleVersionCode) {
        String module_version_name = FormHelpers.concatFive("Module ", moduleName, " version name: ", moduleVersionName, "\n");
        // For example, a module with version code 3 gets the second line "Module <name> version
        // code:3", with no space after the colon.
        String version = module_version_name
                + "Module " + moduleName + " version code:" + moduleVersionCode + "\n";
        module_version_info.put(moduleName, version);
    }

    public static void showMessageDialog(String message, Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Not cancelable, so back presses and outside taps do not close it. Only the positive
        // button does.
        builder.setCancelable(false);
        builder.setMessage(message)
                .setPositiveButton("確定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
        // Each call overwrites the stored dialog, so cancelMessageDialog can only close the most
        // recently shown one.
        messageDialog = builder.create();
        messageDialog.show();
    }

    public static void showMessageDialog(String message, DialogInterface.OnClickListener onClickListener, Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setMessage(message)
                .setPositiveButton("確定", onClickListener);
        messageDialog = builder.create();
        messageDialog.show();
    }

    public static void cancelMessageDialog() {
        if (messageDialog != null)
            messageDialog.dismiss();
    }

    public static String getDeviceInfo() {
        StringBuilder moduleDeviceInfo = new StringBuilder();
        if (hasAppInfo) {
            moduleDeviceInfo.append("App version code: ").append(appVersionCode).append("\n");
            moduleDeviceInfo.append("App version name: ").append(appVersionName).append("\n");
            moduleDeviceInfo.append("App ID: ").append(appId).append("\n");
        }

        // Modules come out in HashMap order, not registration order.
        for (Map.Entry<String, Object> module : module_version_info.entrySet()) {
            moduleDeviceInfo.append(module.getValue());
        }

        return "" +
                "Brand: " + Build.BRAND + "\n" +
                "CPU: " + Arrays.toString(Build.SUPPORTED_ABIS) + "\n" +
                "Device: " + Build.DEVICE + "\n" +
                "Manufacturer: " + Build.MANUFACTURER + "\n" +
                "Model: " + Build.MODEL + "\n" +
                "Hardware: " + Build.HARDWARE + "\n" +
                "OS: " + Build.VERSION.SDK_INT + "\n" +
                moduleDeviceInfo +
                "CGLog Version code: 1\n" +
                "CGLog Version name: 1.0\n" +
                "CGLog Build type: release\n";
    }

    public static void setAppInfo(Context appContext) throws PackageManager.NameNotFoundException {
        hasAppInfo = true;
        appId = appContext.getApplicationContext().getPackageName();
        PackageInfo packageInfo = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
        appVersionName = packageInfo.versionName;
        appVersionCode = packageInfo.versionCode;
    }
}
