/*
 * Loads a native library and exposes native methods that take or return byte arrays and strings.
 */
package com.welnotix;

import android.util.Log;

public class TWCANamingMembers {
    public boolean libraryLoaded = false;

    /**
     * The flag is set only after loadLibrary succeeds, so a failed load is logged and retried on
     * the next call.
     */
    public final void loadNativeLibrary() {
        if (this.libraryLoaded) {
            return;
        }

        try {
            System.loadLibrary("namingmenbers");
            this.libraryLoaded = true;
        } catch (Exception | UnsatisfiedLinkError e) {
            Log.d("TWCA", "load Exception," + e.getMessage());
        }
    }

    public native byte[] doC1(byte[] bytes);

    public native byte[] doC2(byte[] bytes);

    public native String getM2();

    public native String getM3();

    public native String getM4();

    public native byte[] getM6(int value);
}
