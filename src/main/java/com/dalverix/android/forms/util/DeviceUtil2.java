package com.dalverix.android.forms.util;

import android.content.Context;

import java.util.Locale;
import java.util.UUID;

/**
 * The device's language as an index of R.array.lang_Arr: 0 for Chinese (zh-TW), 1 otherwise. It is
 * the default of the stored choice "sl" and picks the tutorial images.
 */
public class DeviceUtil2 {

    public static int getDefaultSl(Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return "zh".equals(locale.getLanguage()) ? 0 : 1;
    }

    /**
     * The install's id that the older screens send as "uuid": the value the new version's
     * DeviceUtil.getUUID keeps ("deviceInfo", "uuid"), made and kept here when there is none yet.
     * DeviceUtil itself is out of the build.
     */
    public static synchronized String getUuid(Context context) {
        android.content.SharedPreferences prefs = context.getSharedPreferences("deviceInfo", Context.MODE_PRIVATE);
        String uuid = prefs.getString("uuid", "");
        if (uuid == null || uuid.isEmpty()) {
            uuid = UUID.randomUUID().toString();
            prefs.edit().putString("uuid", uuid).apply();
        }
        return uuid;
    }

    public static int getDeviceType(Context context) { return getDefaultSl(context); }
    public static int getDeviceId(Context context) { return getDefaultSl(context); }
    public static int getLanguageType(Context context) { return getDefaultSl(context); }
    public static int getRegion(Context context) { return getDefaultSl(context); }
}
