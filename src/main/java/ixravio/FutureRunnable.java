/*
 * Runs one of two static Futures calls on the held ScheduledFuture: action 0 passes it to
 * Futures.i, and any other action passes it to Futures.b.
 */
package ixravio;

import androidx.camera.core.impl.utils.futures.Futures;

import java.util.concurrent.ScheduledFuture;

public final class FutureRunnable implements Runnable {
    public final int action;
    public final ScheduledFuture future;

    public FutureRunnable(ScheduledFuture scheduledFuture, int action) {
        this.action = action;
        this.future = scheduledFuture;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                Futures.i(this.future);
                return;
            default:
                Futures.b(this.future);
                return;
        }
    }
}
