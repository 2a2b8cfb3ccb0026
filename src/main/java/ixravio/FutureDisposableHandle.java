/*
 * Lets a scheduled task be disposed by cancelling its future; cancel(false) does not interrupt a
 * run already in progress.
 */
package ixravio;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

public final class FutureDisposableHandle implements Disposable2 {
    public final Future future;

    public FutureDisposableHandle(ScheduledFuture future) {
        this.future = future;
    }

    @Override
    public final void dispose() {
        this.future.cancel(false);
    }

    @Override
    public final String toString() {
        return "DisposableFutureHandle[" + this.future + ']';
    }
}
