/*
 * Marker interface that extends Listener and adds no methods of its own.
 */
package ixravio;

public interface ExtendedListener extends Listener {
}
