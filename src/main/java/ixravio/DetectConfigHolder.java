/*
 * Keeps process-wide static state for detection: a callback, an SDK config created when the class
 * loads, and an overlay drawable.
 */
package ixravio;

import android.graphics.drawable.Drawable;

import com.miterio.cgimagerecognitionsdk.model.SDKConfig;
import com.miterio.cgimagerecognitionsdk.sdk.DetectCallBack;

public abstract class DetectConfigHolder {
    public static DetectCallBack detectCallback;

    public static SDKConfig sdkConfig = new SDKConfig();

    public static Drawable overlayDrawable;
}
