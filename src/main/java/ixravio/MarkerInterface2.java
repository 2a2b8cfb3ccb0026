/*
 * Declares an empty marker interface with no methods for types to implement.
 */
package ixravio;

public interface MarkerInterface2 {
}
