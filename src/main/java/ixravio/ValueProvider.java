/*
 * Single-method contract that produces a value from a ComponentHolder.
 */
package ixravio;

public interface ValueProvider {
    Object provide(ComponentHolder componentHolder);
}
