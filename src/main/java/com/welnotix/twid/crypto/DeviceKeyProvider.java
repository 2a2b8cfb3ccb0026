/*
 * Derives byte keys and uses them to back the ConfigStore encrypt methods. The constructor builds
 * rawKey from the naming provider's secret value and M3 right away. keyV1 and keyV2 start null.
 * initDeviceKey fills them the first time getDeviceKey or encryptWithDeviceKey asks for that
 * version. Each device key is CryptoUtils.xorSha256OfStrings over the secret value and a seed
 * string kept in a private shared preferences file, so a seed that is found again gives the same
 * key on later runs. Results are Base64 NO_WRAP text, or the Base64 key itself when the input is
 * null.
 */
package com.welnotix.twid.crypto;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Base64;

import com.welnotix.TWCANamingMembers;
import com.welnotix.twid.util.KeyStoreManager;

import java.lang.reflect.Method;
import java.util.UUID;

import ixravio.CryptoUtils;
import ixravio.Logger2;
import ixravio.LoggerFactory;
import ixravio.Strings;
import com.welnotix.twid.TwidException;

/**
 * 金鑰加解密處理類。
 *
 */
public final class DeviceKeyProvider implements ConfigStore {

    public static final Logger2 log = LoggerFactory.getLogger(DeviceKeyProvider.class);

    public final Context context;
    public final NamingProvider namingProvider;

    /**
     * Set once in the constructor and never changed, unlike keyV1 and keyV2.
     */
    public final byte[] rawKey;
    public final String rawKeyBase64;

    /**
     * Stays null until initDeviceKey(1) runs; the getters test for null to trigger that lazy load.
     */
    public byte[] keyV1;
    public String keyV1Base64;
    public byte[] keyV2;
    public String keyV2Base64;

    public DeviceKeyProvider(Context context, NamingProvider pvd) {

        this.context = context;
        this.namingProvider = pvd;

        try {
            String secretValue = pvd.getSecretValue();
            TWCANamingMembers namingMembers = pvd.namingMembers;
            if (namingMembers == null) {
                throw new IllegalStateException("lib 未初始化");
            }
            rawKey = ixravio.CryptoUtils.xorSha256OfStrings(secretValue, namingMembers.getM3());
            rawKeyBase64 = Base64.encodeToString(rawKey, Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure goes to KeyStoreManager.rethrow; the throw null after it raises a
            // NullPointerException if reached, so no path leaves the final fields unassigned.
            KeyStoreManager.rethrow(e);
            throw null;
        }
    }

    /**
     * v1 版本的 shared preferences key 為 deviceFeatureV1
     * v23版本的 shared preferences key 為 deviceFeatureV23
     */
    public static void saveDeviceFeature(SharedPreferences.Editor editor, String encDeviceFeature) {
        try {
            // Looks up putString(String, String) on the editor's runtime class and invokes it, so
            // the seed is always stored under deviceFeatureV23, whatever version the caller is
            // handling.
            Method method = editor.getClass().getMethod(new String(new char[] {'p', 'u', 't', 'S', 't', 'r', 'i', 'n', 'g'}), String.class, String.class);
            method.invoke(editor, "deviceFeatureV23", encDeviceFeature);
            // apply() writes in the background; a failure in lookup, invoke or apply becomes a
            // SecurityException without the original exception attached.
            editor.apply();
        } catch (Exception e) {
            throw new SecurityException("save sharePreferences error." );
        }
    }

    /**
     * Fills sb with the seed for version 1 or 2 and derives that version's key from it. Returns
     * true when no stored seed could be used and new seed material was built. Returns false when a
     * stored seed decrypted and ended with the secret value. Any other version throws
     * SecurityException.
     */
    public boolean initDeviceKey(int version) {
        log.debugArg(version,"initDeviceKey. version: {}");
        StringBuilder sb = new StringBuilder();
        boolean tryFromDeviceFeature = false;

        // Both versions read this one preferences file, so its name must stay fixed or stored
        // seeds are no longer found.
        SharedPreferences prefs = context.getSharedPreferences("com.welnotix.twid.crypto.TwidKeyProviderImpl", Context.MODE_PRIVATE);
        if (version == 1) {
            String encString = null;
            if (prefs.contains("deviceFeatureV1")) {
                encString = prefs.getString("deviceFeatureV1", null);
                try {
                    String decString = com.welnotix.twid.util.KeyStoreManager.getInstance().decryptWithLegacyKey(context, encString);
                    // A seed is accepted only if it ends with the secret value, as every seed this
                    // class builds does; otherwise the fallback runs.
                    if (decString == null || !decString.endsWith(namingProvider.getSecretValue())) {
                        throw new Exception("decString not valid.");
                    }
                    // Appended only after validation, so sb is still empty when the catch sets the
                    // fallback flag.
                    sb.append(decString);
                } catch (Exception e) {
                    log.error("", e);
                    tryFromDeviceFeature = true;
                }
            } else {
                tryFromDeviceFeature = true;
            }

            // The v1 fallback seed is device ID (only with telephony and below Android Q) +
            // Build.SERIAL + secret value. It is not saved here, so it is rebuilt on every load
            // where the stored seed is absent or rejected.
            if (tryFromDeviceFeature) {
                String deviceId = null;
                if (this.context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
                        && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    deviceId = telManager.getDeviceId();

                }

                String serial = Build.SERIAL;
                if (deviceId != null) {
                    sb.append(deviceId);
                }
                if (serial != null) {
                    sb.append(serial);
                }
                sb.append(namingProvider.getSecretValue());
            }

            try {
                // For example, a seed of serial + secret gives keyV1 = xorSha256OfStrings(secret,
                // serial + secret).
                keyV1 = ixravio.CryptoUtils.xorSha256OfStrings(namingProvider.getSecretValue(), sb.toString());
                keyV1Base64 = Base64.encodeToString(keyV1, Base64.NO_WRAP);
            } catch (Exception e) {
                KeyStoreManager.rethrow(e);
                throw null;
            }
        } else if (version == 2) {
            String encString = null;
            // deviceFeatureV23 comes first: if it exists but fails, deviceFeatureV2 is not tried
            // and a new random seed is made.
            if (prefs.contains("deviceFeatureV23")) {
                encString = prefs.getString("deviceFeatureV23", null);
                try {
                    log.debugArg(encString, "dec encStringV3: {}");
                    // V23 seeds are read with the device-bound key; V2 and V1 seeds are read with
                    // the legacy key.
                    String decString = KeyStoreManager.getInstance().decryptByDeviceBoundKey(context, encString);
                    if (decString == null || !decString.endsWith(namingProvider.getSecretValue())) {
                        throw new Exception("decString not valid.");
                    }
                    sb.append(decString);
                } catch (Exception e) {
                    log.error("", e);
                    tryFromDeviceFeature = true;
                }
            } else if (prefs.contains("deviceFeatureV2")) {
                encString = prefs.getString("deviceFeatureV2", null);
                try {
                    log.debugArg(encString, "dec encStringV2: {}");
                    String decString = KeyStoreManager.getInstance().decryptWithLegacyKey(context, encString);
                    if (decString == null || !decString.endsWith(namingProvider.getSecretValue())) {
                        throw new Exception("decString not valid.");
                    }
                    sb.append(decString);

                    // 重新加密並儲存到 deviceFeatureV23。
                    try {
                        String encStringV3 =
                                com.welnotix.twid.util.KeyStoreManager.getInstance().encryptByDeviceBoundKey(context, decString);
                        saveDeviceFeature(prefs.edit(), encStringV3);
                    } catch (Exception e) {
                        log.error("", e);
                    }
                } catch (Exception e) {
                    log.error("", e);
                    tryFromDeviceFeature = true;
                }
            } else {
                tryFromDeviceFeature = true;
            }

            // A random UUID followed by the secret value becomes the new seed, so each pass
            // through this branch yields a different keyV2. A seed that is not stored would not be
            // found on the next load, so a failed encrypt or save throws SecurityException.
            if (tryFromDeviceFeature) {
                final UUID uuid = UUID.randomUUID();
                sb.append(uuid);
                sb.append(namingProvider.getSecretValue());
                try {
                    String encStringV3 = com.welnotix.twid.util.KeyStoreManager.getInstance().encryptByDeviceBoundKey(context, sb.toString());
                    saveDeviceFeature(prefs.edit(), encStringV3);
                } catch (Exception e) {
                    log.error("", e);
                    throw new SecurityException();
                }
            }

            try {
                this.keyV2 = ixravio.CryptoUtils.xorSha256OfStrings(namingProvider.getSecretValue(), sb.toString());
                keyV2Base64 = Base64.encodeToString(keyV2, Base64.NO_WRAP);
            } catch (Exception e) {
                KeyStoreManager.rethrow(e);
                throw null;
            }
        } else {
            throw new SecurityException(ixravio.Strings.concat(version, "invalid deviceFeature version: "));
        }
        return tryFromDeviceFeature;
    }

    /**
     * Loads the key for version 1 or 2 on first request and returns the cached array itself, not a
     * copy.
     */
    public byte[] getDeviceKey(int version) {
        switch (version) {
            case 1:
                if (keyV1 == null) {
                    initDeviceKey(version);
                }
                return keyV1;
            case 2:
                if (keyV2 == null) {
                    initDeviceKey(version);
                }
                return keyV2;
            default:
                throw new SecurityException(ixravio.Strings.concat(version, "invalid deviceFeature version: "));
        }
    }

    /**
     * A null input returns the Base64 key itself. Other input returns Base64 of
     * CryptoUtils.xorSha256StringAndBytes over the text and that version's key. Each case returns
     * or throws, so no break is needed.
     */
    @Override
    public String encryptWithDeviceKey(String str, int version) {
        switch (version) {
            case 1:
                if (keyV1 == null) {
                    initDeviceKey(version);
                }
                if (str == null) {
                    return keyV1Base64;
                } else {
                    try {
                        return Base64.encodeToString(ixravio.CryptoUtils.xorSha256StringAndBytes(str, keyV1), Base64.NO_WRAP);
                    } catch (Exception e) {
                        KeyStoreManager.rethrow(e);
                        throw null;
                    }
                }
            case 2:
                if (keyV2 == null) {
                    initDeviceKey(version);
                }
                if (str == null) {
                    return keyV2Base64;
                } else {
                    try {
                        return Base64.encodeToString(ixravio.CryptoUtils.xorSha256StringAndBytes(str, keyV2), Base64.NO_WRAP);
                    } catch (Exception e) {
                        KeyStoreManager.rethrow(e);
                        throw null;
                    }
                }
            default:
                throw new SecurityException(ixravio.Strings.concat(version, "invalid deviceFeature version: "));
        }
    }

    /**
     * Works like encryptWithDeviceKey with rawKey, which needs no lazy load because the
     * constructor already set it.
     */
    @Override
    public String encryptWithRawKey(String str) {
        if (str == null) {
            return rawKeyBase64;
        } else {
            try {
                return Base64.encodeToString(ixravio.CryptoUtils.xorSha256StringAndBytes(str, rawKey), Base64.NO_WRAP);
            } catch (Exception e) {
                KeyStoreManager.rethrow(e);
                throw null;
            }
        }
    }
}
