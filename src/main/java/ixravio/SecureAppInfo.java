package ixravio;

import android.content.SharedPreferences;

/**
 * The app's encrypted key-value store: a SecurePreferences file ("mySecureAPP") that the
 * application opens at start (TaskRunnable3 opcode 20) and every screen reads as secureStorage.
 */
public final class SecureAppInfo {
    public final SharedPreferences preferences;

    public SecureAppInfo(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /** Removes every stored value. */
    public void clear() {
        preferences.edit().clear().apply();
    }
}
