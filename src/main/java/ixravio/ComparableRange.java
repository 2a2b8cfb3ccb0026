/*
 * Exposes the start and the inclusive end bound of a range of Comparable values.
 */
package ixravio;

public interface ComparableRange {
    public abstract Comparable getEndInclusive();

    public abstract Comparable getStart();
}
