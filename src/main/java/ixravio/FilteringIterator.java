/*
 * Lazily walks the iterable behind a SequenceWrapper and yields only the elements for which the
 * wrapper's transformer returns false. state is -1 when the next element has not been looked up, 1
 * when nextValue holds it, and 0 once the source is exhausted. Both hasNext and next call advance
 * only from -1, so repeated hasNext calls never skip elements.
 */
package ixravio;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteringIterator implements Iterator, ProtoMarker
{
    public final SequenceWrapper source;
    public final Iterator iterator;
    public Object nextValue;
    public int state;

    @Override
    public final boolean hasNext() {
        if (state == -1) {
            advance();
        }
        return state == 1;
    }

    public FilteringIterator(final SequenceWrapper source) {
        this.source = source;
        iterator = ((ElementIterable)source.source).iterator();
        state = -1;
    }

    @Override
    public final Object next() {
        if (state == -1) {
            advance();
        }
        if (state != 0) {
            final Object nextValue = this.nextValue;
            // Clearing nextValue and returning to -1 makes the next hasNext or next call fetch a
            // new element.
            this.nextValue = null;
            state = -1;
            return nextValue;
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final void advance() {
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            // "!x == true" means x is false, so an element is kept when the transformer rejects
            // it.
            if (!(boolean)source.transformer.invoke(next) == true) {
                nextValue = next;
                state = 1;
                return;
            }
        }
        // Once exhausted the state stays 0, so later calls do not touch the source again and next
        // throws.
        state = 0;
    }
}
