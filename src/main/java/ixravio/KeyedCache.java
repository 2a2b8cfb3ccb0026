/*
 * Holds a ValueProvider3 as settings next to an initially empty HashMap of entries.
 */
package ixravio;

import android.content.Context;

import java.util.HashMap;

public final class KeyedCache {
    public final HashMap entries = new HashMap();
    public final ValueProvider3 settings;

    public KeyedCache(Context context, ValueProvider3 valueProvider3) {
        this.settings = valueProvider3;
    }
}
