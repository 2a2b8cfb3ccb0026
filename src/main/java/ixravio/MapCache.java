/*
 * One process-wide static HashMap, created empty; HashMap itself is not synchronized.
 */
package ixravio;

import java.util.HashMap;

public abstract class MapCache {
    public static final HashMap cache = new HashMap(0);
}
