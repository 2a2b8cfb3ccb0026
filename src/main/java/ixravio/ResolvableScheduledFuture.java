/*
 * Exposes a task scheduled through TaskScheduler as a future that can be resolved by hand and also
 * implements ScheduledFuture. Delay and ordering questions go to the scheduled task. Once this
 * future completes, the scheduled task is cancelled, and it is interrupted only if this future was
 * cancelled with interruption.
 */
package ixravio;

import androidx.concurrent.futures.AbstractResolvableFuture;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ResolvableScheduledFuture extends AbstractResolvableFuture implements ScheduledFuture {
    public final ScheduledFuture delegate;

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        return this.delegate.getDelay(timeUnit);
    }

    @Override
    public final int compareTo(Object obj) {
        // The argument must be a Delayed. Any other object throws ClassCastException.
        return this.delegate.compareTo((Delayed) obj);
    }

    @Override
    public final void afterDone() {
        // Runs when this future reaches any final state. Cancelling a task that has already run
        // has no effect, so a normal completion is not disturbed.
        this.delegate.cancel(wasInterrupted());
    }

    public ResolvableScheduledFuture(TaskScheduler taskScheduler) {
        // The task given to the scheduler is built with a reference to this future. Scheduling
        // happens inside the constructor.
        this.delegate = taskScheduler.schedule(new MultiHandler(this, 12));
    }
}
