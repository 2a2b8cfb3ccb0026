/*
 * A subinterface of Listener that adds no members of its own.
 */
package ixravio;

public interface DialogEventListener extends Listener {
}
