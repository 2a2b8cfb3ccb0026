/*
 * Reads, makes writable, merges and freezes list-valued fields of objects through raw field
 * offsets via MemoryAccess. mutableListAt is the shared entry point: it makes sure the field holds
 * a list that can grow, writing any replacement back. merge and getList build on it, while
 * makeImmutableList makes the field read-only once it is done.
 */
package ixravio;

import j$.util.DesugarCollections;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RepeatedListHelper extends FieldHelperBase {
    /**
     * Class of the unmodifiable wrapper list, used to recognize lists already frozen by the last
     * branch of makeImmutableList.
     */
    public static final Class UNMODIFIABLE_LIST_CLASS = DesugarCollections.unmodifiableList(Collections.emptyList()).getClass();

    /**
     * i is extra capacity and l the field offset. An empty field is always replaced by a new list
     * of capacity i, keeping the string-list kind where it can. A non-empty read-only list is
     * copied with room for its size plus i, e.g. 3 items and i of 10 give capacity 13. A list that
     * is already writable is returned unchanged.
     */
    public static List mutableListAt(Object obj, int i, long l) {
        List list = (List) MemoryAccess.accessor.getObject(obj, l);
        if (list.isEmpty()) {
            if (list instanceof ReadOnlyStringList) {
                list = new ByteOrStringList(i);
            } else if (list instanceof RandomAccessMarker && list instanceof MutableStringList) {
                list = ((MutableStringList) list).mutableCopyWithCapacity(i);
            } else {
                list = new ArrayList<>(i);
            }
            MemoryAccess.putObject(l, obj, list);
        } else {
            AbstractList copy;
            if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
                ArrayList arrayList = new ArrayList<>(list.size() + i);
                copy = arrayList;
                arrayList.addAll(list);
                MemoryAccess.putObject(l, obj, copy);
            } else {
                if (!(list instanceof UnmodifiableStringList)) {
                    if (list instanceof RandomAccessMarker && list instanceof MutableStringList) {
                        MutableStringList mutableStringList = (MutableStringList) list;
                        if (!((ProtoListBase) mutableStringList).mutable) {
                            list = mutableStringList.mutableCopyWithCapacity(list.size() + i);
                            MemoryAccess.putObject(l, obj, list);
                            return list;
                        }
                    }
                    return list;
                }
                ByteOrStringList byteOrStringList = new ByteOrStringList(list.size() + i);
                copy = byteOrStringList;
                byteOrStringList.addAll((UnmodifiableStringList) list);
                MemoryAccess.putObject(l, obj, copy);
            }
            list = copy;
        }
        return list;
    }

    @Override
    public final void makeImmutableList(Object obj, long l) {
        List list = (List) MemoryAccess.accessor.getObject(obj, l);
        List immutableList;
        if (list instanceof ReadOnlyStringList) {
            immutableList = ((ReadOnlyStringList) list).toImmutable();
        } else {
            if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
                return;
            }
            if (list instanceof RandomAccessMarker && list instanceof MutableStringList) {
                ProtoListBase protoList = (ProtoListBase) (MutableStringList) list;
                // Mutable string lists are frozen in place by clearing their flag, so nothing is
                // written back to the field.
                if (protoList.mutable) {
                    protoList.mutable = false;
                }
                return;
            }
            immutableList = DesugarCollections.unmodifiableList(list);
        }
        MemoryAccess.putObject(l, obj, immutableList);
    }

    @Override
    public final void merge(long l, Object obj, Object obj2) {
        List list = (List) MemoryAccess.accessor.getObject(obj2, l);
        // Example: a target of [a, b] and a source of [c] leave [a, b, c] in obj; an empty target
        // makes obj hold the source object's list instance itself, not a copy.
        List target = RepeatedListHelper.mutableListAt(obj, list.size(), l);
        int j2 = target.size();
        int j3 = list.size();
        if (j2 > 0 && j3 > 0) {
            target.addAll(list);
        }
        if (j2 > 0) {
            list = target;
        }
        MemoryAccess.putObject(l, obj, list);
    }

    @Override
    public final List getList(Object obj, long l) {
        // Uses a default extra capacity of 10 when a caller asks for a writable list.
        return RepeatedListHelper.mutableListAt(obj, 10, l);
    }
}
