package ixravio;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.KProperty;

/**
 * A string property kept in the default shared preferences under key. The preferences are opened
 * on first use, since the owner (the application) has no context while it is constructed.
 */
public final class PreferenceDelegate {
    public final Lazy<SharedPreferences> preferences;
    public final String key;
    public final String defaultValue;

    public PreferenceDelegate(Context context, String key) {
        this.preferences = LazyKt.lazy(() -> PreferenceManager.getDefaultSharedPreferences(context));
        this.key = key;
        this.defaultValue = "";
    }

    public void setValue(KProperty<?> property, String value) {
        preferences.getValue().edit().putString(key, value).apply();
    }
}
