package com.dalverix.android.forms.util;

import android.util.Log;

/** Writes the older screens' errors and notes to the log. */
public class ErrorLogger {
    private static final String TAG = "forms";

    public static void log(Throwable e) {
        Log.e(TAG, String.valueOf(e), e);
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void logError(Throwable e) {
        log(e);
    }
}
