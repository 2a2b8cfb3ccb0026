/*
 * Wraps a single DelegateTarget in an immutable field.
 */
package ixravio;

public final class DelegateHolder {
    public final DelegateTarget delegate;

    public DelegateHolder(DelegateTarget delegate) {
        this.delegate = delegate;
    }
}
