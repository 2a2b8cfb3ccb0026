/*
 * Builds the maps of event-log fields and supplies this install's id and the app's version that go
 * into them. Each map reads the customer, device and log values from the BaseActivity2.PREFS
 * store, adds the device's OS and model, the install id, the version and a timestamp, and then the
 * caller's transactionId and code. The install id is made once and kept in that same store, so
 * later events reuse it.
 */
package com.dalverix.android.forms.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;

import com.dalverix.android.forms.parents.BaseActivity2;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/** This install's id and version, and the event-log records that EventLogTask sends. */
public class AppInfo {

    /** A random id made on first use and kept with the app's other stored values. */
    public static synchronized String getAppInstanceId(Context context) {
        // Synchronized so that two first-time callers can't each make and store a different id.
        SharedPreferences prefs = context.getSharedPreferences(BaseActivity2.PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString("sai", "");
        // An empty value means no id has been kept yet.
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString();
            // apply updates the in-memory preferences at once, so the next call reads this id even
            // before the disk write ends.
            prefs.edit().putString("sai", id).apply();
        }
        return id;
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unreadable package gives an empty version rather than an exception.
            return "";
        }
    }

    /** One event: who (customer, device), what (code) and on which record (transactionId). */
    public static Map<String, String> buildLogData(Context context, String transactionId, String code) {
        SharedPreferences prefs = context.getSharedPreferences(BaseActivity2.PREFS, Context.MODE_PRIVATE);
        Map<String, String> log = new HashMap<>();
        // Stored values that are missing are sent as empty strings.
        log.put("token", prefs.getString("sti", ""));
        log.put("custId", prefs.getString("sa", ""));
        log.put("phoneId", prefs.getString("slpi", ""));
        log.put("logTransactionId", prefs.getString("sltri", ""));
        log.put("appInstanceId", getAppInstanceId(context));
        log.put("osVersion", Build.VERSION.RELEASE);
        log.put("version", getVersionName(context));
        log.put("deviceModel", Build.MODEL);
        // Fourteen digits, year through second, with Locale.US keeping the digits ASCII whatever
        // the device language.
        log.put("logDate", new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(System.currentTimeMillis()));
        log.put("transactionId", transactionId);
        log.put("code", code);
        return log;
    }

    /**
     * Each of these names returns a new map from buildLogData with the same arguments.
     */
    public static Map<String, String> buildEventLog(Context context, String transactionId, String code) { return buildLogData(context, transactionId, code); }
    public static Map<String, String> createEvent(Context context, String transactionId, String code) { return buildLogData(context, transactionId, code); }
    public static Map<String, String> createEventLog(Context context, String transactionId, String code) { return buildLogData(context, transactionId, code); }
    public static Map<String, String> createLog(Context context, String transactionId, String code) { return buildLogData(context, transactionId, code); }
    public static Map<String, String> getEventLog(Context context, String transactionId, String code) { return buildLogData(context, transactionId, code); }
}
