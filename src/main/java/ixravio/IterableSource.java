/*
 * Adapts one source object to ElementIterable, with classId choosing how: as an Iterable, through
 * HashUtil from a BinaryFunction, or as a ready Iterator.
 */
package ixravio;

import java.util.Iterator;

public final class IterableSource implements ElementIterable {

    /** Selects how the source object is turned into an iterator. */
    public final int classId;
    public final Object source;

    public IterableSource(Object obj, int i) {
        this.classId = i;
        this.source = obj;
    }

    @Override // ixravio.ElementIterable
    public final Iterator iterator() {
        switch (this.classId) {
            case 0:
                return ((Iterable) this.source).iterator();
            case 1:
                return HashUtil.createIterator((BinaryFunction) this.source);
            default:
                // Returns the same Iterator on every call, so later calls continue where earlier
                // ones stopped.
                return (Iterator) this.source;
        }
    }
}
