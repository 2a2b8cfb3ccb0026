/*
 * Abstract list base marked RandomAccess, whose subclasses must provide index-based setAt and
 * removeAt.
 */
package ixravio;

import java.util.RandomAccess;

public abstract class IndexedListBase
extends AbstractList2
implements RandomAccess,
RandomAccessMarker {
    public abstract void setAt(int index);

    public abstract void removeAt(int index);
}
