/*
 * Lazily creates one shared holder with its own HashMap, using double-checked locking on the
 * class.
 */
package ixravio;

import java.util.HashMap;

public final class SingletonCache {
    public static volatile SingletonCache instance;
    public static final TypePair2 lock = new TypePair2();
    public HashMap map;

    public static SingletonCache getInstance() {
        if (instance == null) {
            synchronized (SingletonCache.class) {
                if (instance == null) {
                    SingletonCache singletonCache = new SingletonCache();
                    // The map is set before the instance is published, so getInstance never
                    // returns a holder with a null map.
                    singletonCache.map = new HashMap();
                    instance = singletonCache;
                }
            }
        }
        return instance;
    }
}
