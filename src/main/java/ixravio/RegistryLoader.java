/*
 * Provides one registry per process, resolved on the first request. It asks the class in
 * ExtensionRegistryHolder.extensionRegistryClass for its getEmptyRegistry result and falls back to
 * EMPTY_REGISTRY when that class is null or the call gives nothing usable.
 */
package ixravio;

import java.util.Collections;
import java.util.Map;

public final class RegistryLoader {
    public static final RegistryLoader EMPTY_REGISTRY = new RegistryLoader();
    public static volatile RegistryLoader cachedEmptyRegistry = null;
    public final Map entries;

    public RegistryLoader() {
        this.entries = Collections.emptyMap();
    }

    /**
     * Double-checked locking: the volatile field is read again inside the lock, so only one thread
     * resolves the registry, and later calls return it without locking.
     */
    public static RegistryLoader getInstance() {
        RegistryLoader registryLoader = cachedEmptyRegistry;
        if (registryLoader == null) {
            synchronized (RegistryLoader.class) {
                registryLoader = cachedEmptyRegistry;
                if (registryLoader == null) {
                    Class cls = ExtensionRegistryHolder.extensionRegistryClass;
                    registryLoader = null;
                    if (cls != null) {
                        try {
                            // A result of the wrong type throws ClassCastException, which the
                            // catch treats like any other failure.
                            registryLoader = (RegistryLoader) cls.getDeclaredMethod("getEmptyRegistry", new Class[0]).invoke(null, new Object[0]);
                        } catch (Exception unused) {
                            // Fall back to the built-in empty registry
                        }
                    }
                    if (registryLoader == null) {
                        registryLoader = EMPTY_REGISTRY;
                    }
                    cachedEmptyRegistry = registryLoader;
                }
            }
        }
        return registryLoader;
    }
}
