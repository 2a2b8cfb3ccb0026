/*
 * Random-access list base that adds an abstract append for primitive doubles.
 */
package ixravio;

import java.util.RandomAccess;

public abstract class DoubleVector extends AbstractList2 implements RandomAccess, RandomAccessMarker {
    public abstract void addDouble(double value);
}
