/*
 * Hands a result across exactly once between the suspending side and the resuming side, using one
 * volatile result field changed only by compare-and-set. The field starts as UNDECIDED. If
 * resumeWith wins, it stores the value and a later getOrThrow returns it directly. If getOrThrow
 * wins, it marks COROUTINE_SUSPENDED, and a later resumeWith marks RESUMED and forwards the value
 * to the delegate.
 */
package ixravio;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Wrapper around a continuation that ensures that it is not resumed more than once.
 */
public final class SafeContinuation implements Continuation2, CallerFrame {

    public static final AtomicReferenceFieldUpdater RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            SafeContinuation.class, Object.class, "result");

    private volatile Object result;

    public final Continuation2 delegate;

    public SafeContinuation(Continuation2 continuation2) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.UNDECIDED;
        this.delegate = continuation2;
        this.result = coroutinesingletons;
    }

    public final Object getOrThrow() {
        Object obj = this.result;
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.UNDECIDED;
        if (obj == coroutinesingletons) {
            do {
                // Losing the race means resumeWith stored a value first, so the loop ends,
                // re-reads result and goes on to return that value.
                if (RESULT_UPDATER.compareAndSet(this, coroutinesingletons, CoroutineSingletons.COROUTINE_SUSPENDED)) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
            } while (RESULT_UPDATER.get(this) == coroutinesingletons);
            obj = this.result;
        }
        // RESUMED means the value already went to the delegate, so the caller still sees the
        // suspended marker.
        if (obj == CoroutineSingletons.RESUMED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        // A stored Failure is unwrapped and its exception is rethrown unchecked.
        if (obj instanceof Failure) {
            throw sneakyThrow(((Failure) obj).exception);
        }
        return obj;
    }

    @Override
    public final CallerFrame getCallerFrame() {
        Continuation2 delegate = this.delegate;
        if (delegate instanceof CallerFrame) {
            // Frame chaining works only when the delegate is itself a CallerFrame; otherwise this
            // returns null.
            return (CallerFrame) delegate;
        }
        return null;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    @Override
    public final void resumeWith(Object obj) {
        while (true) {
            // The outer loop re-reads result whenever a compare-and-set fails because another
            // thread changed the field.
            Object obj2 = this.result;
            CoroutineSingletons coroutinesingletons = CoroutineSingletons.UNDECIDED;
            if (obj2 == coroutinesingletons) {
                do {
                    if (RESULT_UPDATER.compareAndSet(this, coroutinesingletons, obj)) {
                        return;
                    }
                } while (RESULT_UPDATER.get(this) == coroutinesingletons);
            } else if (obj2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                throw new IllegalStateException("Already resumed");
            } else {
                do {
                    // Only the thread that moves SUSPENDED to RESUMED forwards the value, so the
                    // delegate is resumed once.
                    if (RESULT_UPDATER.compareAndSet(this, obj2, CoroutineSingletons.RESUMED)) {
                        this.delegate.resumeWith(obj);
                        return;
                    }
                } while (RESULT_UPDATER.get(this) == obj2);
            }
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SafeContinuation for ");
        sb.append(this.delegate);
        return sb.toString();
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
