/*
 * Empty interface that only extends Listener and adds no methods.
 */
package ixravio;

public interface ActionCallback2 extends Listener {
}
