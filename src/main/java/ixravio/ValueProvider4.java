/*
 * Interface with a single method that returns a CoroutineScopeRef from getValue.
 */
package ixravio;

public interface ValueProvider4 {
    CoroutineScopeRef getValue();
}
