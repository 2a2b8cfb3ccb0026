/*
 * Keeps a non-null source and, during construction, calls its prepare and then its bind, in that
 * order.
 */
package ixravio;

import com.google.android.gms.common.internal.Preconditions;

public final class LifecycleBinder {
    public final LifecycleSource source;

    public LifecycleBinder(LifecycleSource source) {
        this.source = Preconditions.checkNotNull(source);
        source.prepare();
        source.bind();
    }
}
