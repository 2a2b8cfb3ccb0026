package ixravio;

import android.graphics.Insets;
import android.os.ext.SdkExtensions;
import android.security.keystore.KeyGenParameterSpec;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class ApiCompat {
    /**
     * Reads the extension version for API level 30. SdkExtensions exists only on API 30 and above,
     * so calls need an API guard.
     */
    public static int getExtensionVersion() {
        int extensionVersion;
        extensionVersion = SdkExtensions.getExtensionVersion(30);
        return extensionVersion;
    }

    public static void placeholder() {
    }

    /**
     * Passes the timeout and authenticator types straight through; setUserAuthenticationParameters
     * needs API 30.
     */
    public static void setAuthParams(KeyGenParameterSpec.Builder builder, int i, int i2) {
        builder.setUserAuthenticationParameters(i, i2);
    }

    /**
     * WindowInsetsAnimation and its Bounds also exist only from API 30.
     */
    public static WindowInsetsAnimation.Bounds createBounds(Insets insets, Insets insets2) {
        WindowInsetsAnimation.Bounds bounds;
        bounds = new WindowInsetsAnimation.Bounds(insets, insets2);
        return bounds;
    }

    public static WindowInsetsAnimation createAnimation(int i, Interpolator interpolator, long j) {
        WindowInsetsAnimation windowInsetsAnimation;
        windowInsetsAnimation = new WindowInsetsAnimation(i, interpolator, j);
        return windowInsetsAnimation;
    }
}
