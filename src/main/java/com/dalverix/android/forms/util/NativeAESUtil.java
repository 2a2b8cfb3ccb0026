/*
 * A singleton that loads the native-crypto library when the class initializes and passes
 * getStamp's input to a native method after a null check.
 */
package com.dalverix.android.forms.util;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAESUtil {
    private native String nativeGetStamp(String str);

    private NativeAESUtil() {
    }

    public final String getStamp(String plaintext) {
        Intrinsics.checkNotNullParameter(plaintext, "plaintext");
        return nativeGetStamp(plaintext);
    }

    static {
        System.loadLibrary("native-crypto");
    }

    public static final NativeAESUtil INSTANCE = new NativeAESUtil();
}
