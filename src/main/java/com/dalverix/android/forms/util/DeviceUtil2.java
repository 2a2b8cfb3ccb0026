package com.dalverix.android.forms.util;

import android.content.Context;

import java.util.Locale;

/**
 * The device's language as an index of R.array.lang_Arr: 0 for Chinese (zh-TW), 1 otherwise. It is
 * the default of the stored choice "sl" and picks the tutorial images.
 */
public class DeviceUtil2 {

    public static int getDefaultSl(Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return "zh".equals(locale.getLanguage()) ? 0 : 1;
    }

    public static int getDeviceType(Context context) { return getDefaultSl(context); }
    public static int getDeviceId(Context context) { return getDefaultSl(context); }
    public static int getLanguageType(Context context) { return getDefaultSl(context); }
    public static int getRegion(Context context) { return getDefaultSl(context); }
}
