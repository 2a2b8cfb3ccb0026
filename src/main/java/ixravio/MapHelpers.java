/*
 * Static helpers over MutableLinkedMap that use its isMutable flag as copy-on-write. mergeInto
 * writes straight into a map flagged mutable and otherwise into a copy. clearFlag marks a map so
 * the next merge copies it.
 */
package ixravio;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

public final class MapHelpers {
    public static void fail(Object obj) {
        FormHelpers.rejectNonNull(obj);
        // throw null raises a NullPointerException, so this method never returns normally.
        throw null;
    }

    public static void rejectFirstEntry(Object obj, Object obj2) {
        MutableLinkedMap mutableLinkedMap = (MutableLinkedMap) obj;
        FormHelpers.rejectNonNull(obj2);
        // An empty map returns quietly; a non-empty one reaches throw null and fails with a
        // NullPointerException.
        if (!mutableLinkedMap.isEmpty()) {
            Iterator it = mutableLinkedMap.entrySet().iterator();
            if (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                entry.getKey();
                entry.getValue();
                throw null;
            }
        }
    }

    public static boolean isNotFlagged(Object obj) {
        return !((MutableLinkedMap) obj).isMutable;
    }

    public static MutableLinkedMap mergeInto(Object obj, Object obj2) {
        MutableLinkedMap mutableLinkedMap = (MutableLinkedMap) obj;
        AbstractMap map = (MutableLinkedMap) obj2;
        // An empty source returns the target as is, without copying. Callers must keep the
        // returned map, which may be a new instance.
        if (!map.isEmpty()) {
            if (!mutableLinkedMap.isMutable) {
                mutableLinkedMap = mutableLinkedMap.mutableCopy();
            }
            mutableLinkedMap.ensureMutable();
            if (!map.isEmpty()) {
                mutableLinkedMap.putAll(map);
            }
            return mutableLinkedMap;
        }
        return mutableLinkedMap;
    }

    public static MutableLinkedMap newEmpty() {
        return MutableLinkedMap.EMPTY_MAP.mutableCopy();
    }

    public static void clearFlag(Object obj) {
        ((MutableLinkedMap) obj).isMutable = false;
    }
}
