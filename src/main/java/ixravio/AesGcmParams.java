/*
 * Holds an AES key for GCM use and builds the parameter spec for a given IV. The constructor
 * accepts a key only when ProviderUtils.isFipsBuild(2) returns true. createParameterSpec picks the
 * spec type from the runtime.
 */
package ixravio;

import android.os.Build;

import j$.util.Objects;

import java.security.GeneralSecurityException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesGcmParams {
    public static final DefaultKey DEFAULT_KEY = new DefaultKey(6);
    public final SecretKeySpec keySpec;
    public final boolean gcmEnabled;

    public AesGcmParams(byte[] bArr) throws GeneralSecurityException {
        if (ProviderUtils.isFipsBuild(2)) {
            KeySizeChecks.checkLength(bArr.length);
            this.keySpec = new SecretKeySpec(bArr, "AES");
            this.gcmEnabled = true;
            return;
        }
        // This line is reached only when the check above is false, so no object is produced.
        throw new GeneralSecurityException("Can not use AES-GCM in FIPS-mode, as BoringCrypto module is not available.");
    }

    public static AlgorithmParameterSpec createParameterSpec(byte[] bArr) {
        int length = bArr.length;
        if ("The Android Project".equals(System.getProperty("java.vendor"))) {
            int platformLevel = PlatformUtil.level;
            Integer sdkVersion;
            if (!Objects.equals(System.getProperty("java.vendor"), "The Android Project")) {
                sdkVersion = null;
            } else {
                sdkVersion = Build.VERSION.SDK_INT;
            }
            // The outer vendor check already holds here, so sdkVersion is never null. For example,
            // SDK 19 gives an IvParameterSpec, while SDK 21 falls through to GCM.
            if ((sdkVersion != null ? sdkVersion.intValue() : -1) <= 19) {
                return new IvParameterSpec(bArr, 0, length);
            }
        }
        // 128 is the tag length in bits, and the whole input array is used as the IV.
        return new GCMParameterSpec(128, bArr, 0, length);
    }
}
