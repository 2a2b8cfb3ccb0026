/*
 * Two time-keyed entry points: onEvent receives a time with a bn, and openSession returns a
 * Disposable2.
 */
package ixravio;

public interface DataChannel {
    void onEvent(long time, bn continuation);

    Disposable2 openSession(long time, DispatchTask task, ot context);
}
