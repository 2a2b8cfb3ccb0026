/*
 * A single-method interface that maps one object to another through apply.
 */
package ixravio;

public interface ValueTransformer {
    Object apply(Object obj);
}
