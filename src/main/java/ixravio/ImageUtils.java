/*
 * Holds one shared ImageUtils instance, made when the class loads together with a GmsLogger tagged
 * MLKitImageUtils.
 */
package ixravio;

import com.google.android.gms.common.internal.GmsLogger;

public final class ImageUtils {
    public static final ImageUtils INSTANCE;

    static {
        new GmsLogger("MLKitImageUtils", "");
        INSTANCE = new ImageUtils();
    }
}
