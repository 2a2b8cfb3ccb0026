/*
 * Read-only iterator over the source of a SequenceWrapper that passes each element through the
 * wrapper's transformer as it is returned. hasNext delegates to the underlying iterator, and
 * remove always throws.
 */
package ixravio;

import java.util.Iterator;

public final class MappingIterator implements Iterator, ProtoMarker {

    public final SequenceWrapper sourceSequence;
    public final Iterator iterator;

    public MappingIterator(SequenceWrapper sequenceWrapper) {
        this.sourceSequence = sequenceWrapper;
        // The source is cast to ElementIterable, so a wrapper with any other kind of source fails
        // here with ClassCastException.
        this.iterator = ((ElementIterable) sequenceWrapper.source).iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        return this.sourceSequence.transformer.invoke(this.iterator.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
