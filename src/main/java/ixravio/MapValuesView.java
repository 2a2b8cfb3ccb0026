/*
 * Live Collection view of the values in a BackingMap. Queries and removals go straight to the map,
 * while add and addAll always throw. remove, removeAll and retainAll call checkIsMutable before
 * changing anything. Iteration uses MapValueIterator with kind 2.
 */
package ixravio;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class MapValuesView extends AbstractCollection implements Collection, ProtoMarker {
    public final BackingMap backing;

    public MapValuesView(BackingMap backingMap) {
        super();
        Intrinsics.checkNotNullParameter(backingMap, "backing");
        this.backing = backingMap;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        // Throws even for an empty collection once the null check passes.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        // Clears the entire map, keys included, not just the values.
        this.backing.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.backing.containsValue(obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new MapValueIterator(this.backing, 2);
    }

    @Override
    public final int size() {
        return this.backing.size;
    }

    @Override
    public final boolean remove(Object obj) {
        BackingMap backingMap = this.backing;
        backingMap.checkIsMutable();
        int iIndexOfValue = backingMap.indexOfValue(obj);
        if (iIndexOfValue < 0) {
            return false;
        }
        // Only one entry is removed; other entries holding an equal value remain.
        backingMap.removeValueAt(iIndexOfValue);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        this.backing.checkIsMutable();
        // AbstractCollection walks this view's iterator and removes through it, so the removal
        // work happens in MapValueIterator.
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        this.backing.checkIsMutable();
        return super.retainAll(collection);
    }
}
