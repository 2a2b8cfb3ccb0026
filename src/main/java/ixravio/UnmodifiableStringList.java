/*
 * Read-only view over a ReadOnlyStringList. Reads pass through to the wrapped list, so later
 * changes to it show here. The add, set and remove inherited from AbstractList and the addBytes
 * override all throw UnsupportedOperationException.
 */
package ixravio;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class UnmodifiableStringList extends AbstractList<String> implements ReadOnlyStringList, RandomAccess {
    public final ReadOnlyStringList list;

    public UnmodifiableStringList(ReadOnlyStringList readOnlyStringList) {
        this.list = readOnlyStringList;
    }

    @Override // ixravio.ReadOnlyStringList
    public final ReadOnlyStringList asUnmodifiable() {
        // Already unmodifiable, so no new wrapper is made.
        return this;
    }

    @Override // ixravio.ReadOnlyStringList
    public final Object getRaw(int i) {
        // Raw access returns the stored element as is, without the String cast used by get.
        return this.list.getRaw(i);
    }

    @Override // ixravio.ReadOnlyStringList
    public final List<?> getRawList() {
        return this.list.getRawList();
    }

    @Override // java.util.AbstractList, java.util.List
    public final String get(int i) {
        // If the wrapped list returns an element that is not a String, this cast throws
        // ClassCastException.
        return (String) this.list.get(i);
    }

    @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.List
    public final Iterator<String> iterator() {
        // The iterators are handed this wrapper rather than the inner list.
        return new StringIterator(this);
    }

    @Override // java.util.AbstractList, java.util.List
    public final ListIterator<String> listIterator(int i) {
        return new StringListIteratorAdapter(this, i);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final int size() {
        return this.list.size();
    }

    @Override // ixravio.ReadOnlyStringList
    public final void addBytes(ByteString byteString) {
        throw new UnsupportedOperationException();
    }
}
