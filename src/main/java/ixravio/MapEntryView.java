/*
 * Presents one slot of an ArrayMap as a Map.Entry. It keeps the map and an index and reads the key
 * and value through them on every call, so the entry shows later changes at that index. equals
 * compares both key and value. hashCode XORs their hashes, with null counting as 0.
 */
package ixravio;

import java.util.Map;

public final class MapEntryView implements Map.Entry<Object, Object>, MutableMapEntry {

    public final ArrayMap map;
    public final int index;

    /**
     * The index is not range-checked here. An index past the arrays fails only when a getter or
     * setValue reads it.
     */
    public MapEntryView(ArrayMap arrayMap, int i15) {
        VerifyUtilsKt.checkParameterNotNull(arrayMap, "map");
        this.map = arrayMap;
        this.index = i15;
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            if (VerifyUtilsKt.equalsSafe(entry.getKey(), getKey()) && VerifyUtilsKt.equalsSafe(entry.getValue(), getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.map.keys[this.index];
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        Object[] objArr = this.map.values;
        VerifyUtilsKt.checkNotNull(objArr);
        // values must be non-null before reading, so getValue on a map whose values array was
        // never created fails the check.
        return objArr[this.index];
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        Object key = getKey();
        int hashCode = key != null ? key.hashCode() : 0;
        Object value = getValue();
        return hashCode ^ (value != null ? value.hashCode() : 0);
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        ArrayMap arrayMap = this.map;
        arrayMap.allocateArrays();
        Object[] objArr = arrayMap.values;
        // If values is still null after allocateArrays, it is created with the same length as
        // keys, so the index that is valid for keys is valid here too.
        if (objArr == null) {
            int length = arrayMap.keys.length;
            if (length < 0) {
                throw new IllegalArgumentException("capacity must be non-negative.".toString());
            }
            objArr = new Object[length];
            arrayMap.values = objArr;
        }
        int i15 = this.index;
        Object obj2 = objArr[i15];
        objArr[i15] = obj;
        // The old value at this index is returned, following the Map.Entry contract.
        return obj2;
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
