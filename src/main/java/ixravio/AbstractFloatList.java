/*
 * Abstract random-access list base whose subclasses must implement setFloatValue for one float.
 */
package ixravio;

import java.util.RandomAccess;

public abstract class AbstractFloatList extends BaseMutableList implements RandomAccess, RandomAccessMarker {
    public abstract void setFloatValue(float f);
}
