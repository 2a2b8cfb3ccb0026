/*
 * Static wrappers around newer Android platform APIs: the SdkExtensions version query, keystore
 * user-authentication parameters, and construction of window-insets animation objects. placeholder
 * does nothing.
 */
package ixravio;

import android.graphics.Insets;
import android.os.ext.SdkExtensions;
import android.security.keystore.KeyGenParameterSpec;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class ApiCompat {
    public static int getExtensionVersion() {
        return SdkExtensions.getExtensionVersion(30);
    }

    public static void placeholder() {
    }

    public static void setAuthParams(KeyGenParameterSpec.Builder builder, int timeout, int type) {
        // setUserAuthenticationParameters takes a timeout in seconds and a bit mask of allowed
        // authenticator types, and both are passed through unchanged.
        builder.setUserAuthenticationParameters(timeout, type);
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }
}
