/*
 * Insertion-ordered map that can be frozen, refuses null keys and values, and compares byte-array
 * values by content. Every mutator checks the isMutable flag first, so the shared EMPTY_MAP and
 * any map built with the copy constructor reject changes. equals and hashCode walk the entries and
 * treat byte[] values by content, not by identity.
 */
package ixravio;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class MutableLinkedMap extends LinkedHashMap {
    public static final MutableLinkedMap EMPTY_MAP;
    /**
     * Only the no-argument constructor and mutableCopy set this to true; it starts false
     * otherwise.
     */
    public boolean isMutable;

    static {
        MutableLinkedMap emptyMap = new MutableLinkedMap();
        EMPTY_MAP = emptyMap;
        // Freezes the shared empty instance so clear, put, putAll and remove on it throw
        // UnsupportedOperationException.
        emptyMap.isMutable = false;
    }

    public MutableLinkedMap() {
        super();
        this.isMutable = true;
    }

    /**
     * isMutable keeps its default of false here, so the result is read-only unless the flag is set
     * afterwards.
     */
    public MutableLinkedMap(Map map) {
        super(map);
    }

    // Byte arrays hash by content, everything else by its own hashCode.
    public static int hashCodeOf(Object value) {
        int result;
        // Starts from the length and folds each byte with multiplier 31, mapping a zero result to
        // 1. For {1, 2}: 2*31+1 = 63, then 63*31+2 = 1955. An empty array hashes to 1.
        if((value instanceof byte[])) {
            result = 1;
            int length = ((byte[])value).length;
            int hash = length;
            for(int i = 0; i < length; ++i) {
                hash = hash * 0x1F + ((byte[])value)[i];
            }

            if(hash != 0) {
                result = hash;
            }

            return result;
        }

        // Values of type UnmodifiableMarker cannot be hashed and make hashCode throw.
        if((value instanceof UnmodifiableMarker)) {
            throw new UnsupportedOperationException();
        }

        return value.hashCode();
    }

    public final void ensureMutable() {
        if(!this.isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Always returns a new mutable map, even when this one is frozen.
     */
    public final MutableLinkedMap mutableCopy() {
        MutableLinkedMap copy;
        if(this.isEmpty()) {
            copy = new MutableLinkedMap();
        }
        else {
            copy = new MutableLinkedMap(this);
            copy.isMutable = true;
        }

        return copy;
    }

    @Override  // java.util.HashMap
    public final void clear() {
        this.ensureMutable();
        super.clear();
    }

    @Override  // java.util.HashMap
    public final Set entrySet() {
        if(this.isEmpty()) {
            return Collections.emptySet();
        }

        return super.entrySet();
    }

    @Override
    public final boolean equals(Object other) {
        if(!(other instanceof Map)) {
            return false;
        }

        Map otherMap = ((Map)other);
        if(this == otherMap) {
            return true;
        }

        if(this.size() != otherMap.size()) {
            return false;
        }

        for(Iterator iterator = this.entrySet().iterator(); iterator.hasNext(); ) {
            Map.Entry entry = (Map.Entry)iterator.next();
            if(!otherMap.containsKey(entry.getKey())) {
                return false;
            }

            Object value = entry.getValue();
            Object otherValue = otherMap.get(entry.getKey());
            // Byte-array values compare by content. Other values need a non-null value, which put
            // and putAll guarantee.
            boolean same = value instanceof byte[] && otherValue instanceof byte[]
                    ? Arrays.equals((byte[])value, (byte[])otherValue) : value.equals(otherValue);

            if(!same) {
                return false;
            }

        }

        return true;
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        Iterator iterator = this.entrySet().iterator();
        while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            int keyHash = MutableLinkedMap.hashCodeOf(entry.getKey());
            // Summing per-entry hashes keeps the result independent of insertion order, matching
            // equals.
            hash += MutableLinkedMap.hashCodeOf(entry.getValue()) ^ keyHash;
        }

        return hash;
    }

    @Override  // java.util.HashMap
    public final Object put(Object key, Object value) {
        this.ensureMutable();
        // getClass() throws NullPointerException for a null key or value before anything is
        // stored.
        key.getClass();
        value.getClass();
        return super.put(key, value);
    }

    @Override  // java.util.HashMap
    public final void putAll(Map map) {
        this.ensureMutable();
        // All keys and values are checked before super.putAll, so a single null leaves this map
        // unchanged.
        Iterator iterator = map.keySet().iterator();
        while(iterator.hasNext()) {
            Object key = iterator.next();
            key.getClass();
            map.get(key).getClass();
        }

        super.putAll(map);
    }

    @Override  // java.util.HashMap
    public final Object remove(Object key) {
        this.ensureMutable();
        return super.remove(key);
    }
}
