/*
 * Read-only iterator over a ByteSequence by index. size is captured once in the constructor, so
 * the walk keeps the original length even if the sequence later changes size. remove always
 * throws.
 */
package ixravio;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IndexIterator implements Iterator {
    public final ByteSequence list;
    public int index;
    public final int size;

    public IndexIterator(ByteSequence sequence) {
        this.list = sequence;
        this.index = 0;
        this.size = sequence.size();
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final Object next() {
        int i = this.index;
        if (i >= this.size) {
            throw new NoSuchElementException();
        }
        // index advances before get, so a get that throws still moves past that position.
        this.index = i + 1;
        return this.list.get(i);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
