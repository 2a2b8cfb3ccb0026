/*
 * Declares an empty interface that adds no methods.
 */
package ixravio;

public interface Marker2 {
}
