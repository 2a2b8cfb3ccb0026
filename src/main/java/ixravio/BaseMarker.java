/*
 * Declares an empty interface that adds no members to Listener.
 */
package ixravio;

public interface BaseMarker extends Listener {}
