/*
 * Wraps a ValueProvider2 so that its value is computed once and then reused by every caller, on
 * any thread.
 */
package ixravio;

public final class SingleInstanceProvider implements ValueProvider2 {

    /**
     * Marks "not computed yet", so a null result from the delegate is cached like any other value.
     */
    public static final Object UNSET_SENTINEL = new Object();

    public volatile Object instance;
    public volatile ValueProvider2 delegate;

    public static ValueProvider2 of(ValueProvider2 delegate) {
        if (delegate instanceof SingleInstanceProvider) {
            return delegate;
        } else {
            SingleInstanceProvider provider = new SingleInstanceProvider();
            provider.instance = UNSET_SENTINEL;
            provider.delegate = delegate;
            return provider;
        }
    }

    // Double-checked locking: the delegate is asked for its value only once.
    @Override
    public final Object get() {
        Object result = instance;
        Object sentinel = UNSET_SENTINEL;
        if (result == sentinel) {
            synchronized (this) {
                result = instance;
                if (result == sentinel) {
                    result = delegate.get();
                    Object toUnscope = instance;
                    // If delegate.get re-entered this method on the same thread and stored a
                    // value, a different second result means a cycle; an identical result is
                    // accepted.
                    boolean b = toUnscope != sentinel && toUnscope != result;
                    if (b) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + toUnscope + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    instance = result;
                    // The delegate is dropped once the value is cached, so it can be
                    // garbage-collected.
                    delegate = null;
                }
            }
        }

        return result;
    }

}
