/*
 * Holds a Throwable along with an int flag _handled, 1 when built as handled and 0 otherwise,
 * which can be changed atomically through the shared static HANDLED_UPDATER. toString prints the
 * runtime class name with the cause in brackets, for example ThrowableState[java.io.IOException:
 * x].
 */
package ixravio;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class ThrowableState {
    public static final AtomicIntegerFieldUpdater HANDLED_UPDATER;
    public final Throwable cause;
    /**
     * AtomicIntegerFieldUpdater.newUpdater needs a volatile int field with this exact name, so
     * renaming it or changing its type makes class initialization fail.
     */
    private volatile int _handled;

    static {
        AtomicIntegerFieldUpdater updater = AtomicIntegerFieldUpdater.newUpdater(ThrowableState.class, "_handled");
        HANDLED_UPDATER = updater;
    }

    public ThrowableState(Throwable cause, boolean handled) {
        this.cause = cause;
        this._handled = handled ? 1 : 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getSimpleName());
        sb.append('[');
        sb.append(this.cause);
        sb.append(']');
        return sb.toString();
    }
}
