/*
 * Lazily builds one instance per key through the subclass's create method and returns that stored
 * instance on later calls.
 */
package ixravio;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.HashMap;
import java.util.Map;

public abstract class KeyedInstanceCache {
    @GuardedBy("instances")
    private final Map instances = new HashMap();

    public abstract Object create(Object key);

    @KeepForSdk
    @NonNull
    public Object get(@NonNull Object arg) {
        // Lookup, create and store all run under the map's lock, so create runs at most once per
        // key, even if it returns null.
        synchronized (this.instances) {
            if (!this.instances.containsKey(arg)) {
                Object instance = create(arg);
                this.instances.put(arg, instance);
                return instance;
            }
            return this.instances.get(arg);
        }
    }
}
