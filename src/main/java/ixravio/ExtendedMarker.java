/*
 * Extends Listener without declaring any members of its own.
 */
package ixravio;

public interface ExtendedMarker extends Listener {
}
