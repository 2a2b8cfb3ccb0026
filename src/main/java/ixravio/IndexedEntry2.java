/*
 * Immutable pair of an EntryValue, held as Object, and an int index.
 */
package ixravio;

public final class IndexedEntry2 {
    public final Object value;
    public final int index;

    public IndexedEntry2(EntryValue value, int index) {
        this.value = value;
        this.index = index;
    }
}
