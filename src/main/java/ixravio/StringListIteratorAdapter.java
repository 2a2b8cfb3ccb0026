/*
 * A read-only ListIterator over the backing list of an UnmodifiableStringList. Movement and index
 * calls go to a delegate iterator, and elements are cast to String. add, remove and set always
 * throw UnsupportedOperationException.
 */
package ixravio;

import java.util.ListIterator;

public final class StringListIteratorAdapter implements ListIterator {

    public final ListIterator delegate;

    /**
     * Starts at position i of the backing list; listIterator rejects i outside 0 to size with
     * IndexOutOfBoundsException.
     */
    public StringListIteratorAdapter(UnmodifiableStringList unmodifiableStringList, int i) {
        this.delegate = unmodifiableStringList.delegate.listIterator(i);
    }

    @Override
    public final void add(Object obj) {
        // The cast runs before the throw, so a non-String argument raises ClassCastException
        // instead of UnsupportedOperationException.
        String str = (String) obj;
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final boolean hasPrevious() {
        return this.delegate.hasPrevious();
    }

    @Override
    public final Object next() {
        // Raises ClassCastException if the backing list holds an element that is not a String.
        return (String) this.delegate.next();
    }

    @Override
    public final int nextIndex() {
        return this.delegate.nextIndex();
    }

    @Override
    public final Object previous() {
        return (String) this.delegate.previous();
    }

    @Override
    public final int previousIndex() {
        return this.delegate.previousIndex();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object obj) {
        String str = (String) obj;
        throw new UnsupportedOperationException();
    }
}
