/*
 * Defines a marker interface that declares no methods or constants.
 */
package ixravio;

public interface EmptyMarkerAlt {
}
