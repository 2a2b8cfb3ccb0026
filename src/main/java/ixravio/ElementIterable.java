/*
 * Single-method interface for types that hand out an Iterator.
 */
package ixravio;

import java.util.Iterator;

public interface ElementIterable {
    Iterator iterator();
}
