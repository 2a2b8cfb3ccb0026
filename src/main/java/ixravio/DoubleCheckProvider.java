/*
 * Wraps a ValueProvider2 so its value is computed at most once and then cached. wrap builds the
 * wrapper, and get reads the volatile instance without a lock, synchronizing only while it still
 * holds the UNINITIALIZED sentinel.
 */
package ixravio;

public final class DoubleCheckProvider implements ValueProvider2
{
    /**
     * Holds UNINITIALIZED until the first get finishes. A null result is cached like any other
     * value because the sentinel, not null, marks the empty state.
     */
    public volatile Object instance;
    public volatile ValueProvider2 delegate;
    
    public static ValueProvider2 wrap(final ValueProvider2 delegate) {
        // A null delegate fails here with a NullPointerException before any wrapper is built.
        delegate.getClass();
        if (delegate instanceof DoubleCheckProvider) {
            return (DoubleCheckProvider)delegate;
        }
        final DoubleCheckProvider doubleCheckProvider = new DoubleCheckProvider();
        doubleCheckProvider.instance = DoubleCheckProvider.UNINITIALIZED;
        doubleCheckProvider.delegate = delegate;
        return doubleCheckProvider;
    }
    
    @Override
    public final Object get() {
        Object instance = this.instance;
        if (instance == DoubleCheckProvider.UNINITIALIZED) {
            synchronized (this) {
                instance = this.instance;
                if (instance == DoubleCheckProvider.UNINITIALIZED) {
                    instance = this.delegate.get();
                    // A recursive call may already have stored a value while the delegate ran.
                    final Object uninitialized = this.instance;
                    if (uninitialized != DoubleCheckProvider.UNINITIALIZED && uninitialized != instance) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + uninitialized + " & " + instance + ". This is likely due to a circular dependency.");
                    }
                    this.instance = instance;
                    // Dropping the delegate lets it be collected once the value is cached.
                    this.delegate = null;
                }
            }
        }
        return instance;
    }
    
    public static final Object UNINITIALIZED;
    
    static {
        UNINITIALIZED = new Object();
    }
}
