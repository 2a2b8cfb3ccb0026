/*
 * Marker extension of Listener that adds no members of its own.
 */
package ixravio;

public interface StateListener extends Listener { }
