/*
 * Empty interface with no methods; implementing it adds only the type.
 */
package ixravio;

public interface ResultMarker {
}
