/*
 * Cancellation state for a continuation. It keeps the given cause or, when the cause is null,
 * creates a CancellationException naming the continuation. _resumed starts at 0 and can be changed
 * atomically through the field updater.
 */
package ixravio;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CancelledContinuation extends ThrowableState {
    public static final AtomicIntegerFieldUpdater RESUMED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(CancelledContinuation.class, "_resumed");
    private volatile int _resumed;

    public CancelledContinuation(Continuation2 continuation, Throwable cause, boolean handled) {
        super(cause != null ? cause : new CancellationException("Continuation " + continuation + " was cancelled normally"), handled);
        this._resumed = 0;
    }
}
