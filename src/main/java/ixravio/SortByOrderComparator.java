/*
 * Orders x30 objects in ascending order of their int field c, by subtracting the second value from
 * the first.
 */
package ixravio;

import java.io.Serializable;
import java.util.Comparator;

public final class SortByOrderComparator implements Serializable, Comparator {

    @Override
    public final int compare(final Object o, final Object o2) {
        return ((x30)o).c - ((x30)o2).c;
    }
}
