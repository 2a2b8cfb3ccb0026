/*
 * Wraps a map and passes equals, hashCode and toString to it. Two holders are equal exactly when
 * their maps are equal.
 */
package ixravio;

import j$.util.DesugarCollections;

import java.util.HashMap;
import java.util.Map;

public final class ImmutableMapHolder {
    /**
     * EMPTY wraps an empty map made read-only through the desugared unmodifiableMap helper.
     */
    public static final ImmutableMapHolder EMPTY = new ImmutableMapHolder(DesugarCollections.unmodifiableMap(new HashMap()));
    public final Map map;

    public ImmutableMapHolder(Map map) {
        this.map = map;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another ImmutableMapHolder can be equal; any other type gives false.
        if (obj instanceof ImmutableMapHolder) {
            return this.map.equals(((ImmutableMapHolder) obj).map);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final String toString() {
        return this.map.toString();
    }
}
