/*
 * An empty marker interface; implementing it adds no methods.
 */
package ixravio;

public interface Marker5 {}
