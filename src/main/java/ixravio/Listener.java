/*
 * Empty marker interface; implementers provide no methods.
 */
package ixravio;

public interface Listener {
}
