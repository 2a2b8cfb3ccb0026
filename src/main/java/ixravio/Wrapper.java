/*
 * Holds a single WrappedItem, set once at construction and exposed as delegate.
 */
package ixravio;

public final class Wrapper {

    public final WrappedItem delegate;

    public Wrapper(WrappedItem value) {
        this.delegate = value;
    }
}
