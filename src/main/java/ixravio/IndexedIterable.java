/*
 * Extends ElementIterable with a lookup that returns the element at a given index.
 */
package ixravio;

public interface IndexedIterable extends ElementIterable {
    ElementIterable getElement(int i);
}
