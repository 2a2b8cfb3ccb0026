/*
 * Listener that takes one argument and returns a result from invoke.
 */
package ixravio;

public interface ListInvoker extends Listener {
    Object invoke(Object param);
}
