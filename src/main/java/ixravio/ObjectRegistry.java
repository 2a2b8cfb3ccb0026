package ixravio;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Objects handed to the next screen: the Intent carries only the id that storeObject gives, and
 * the next screen takes the object out of pendingObjects under that id.
 */
public final class ObjectRegistry {
    public static final ConcurrentHashMap<String, Object> pendingObjects = new ConcurrentHashMap<>();

    private ObjectRegistry() {
    }

    public static String storeObject(Object obj) {
        String id = UUID.randomUUID().toString();
        pendingObjects.put(id, obj);
        return id;
    }
}
