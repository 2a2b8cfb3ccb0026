/*
 * Runs submitted tasks on a delegate executor by queueing them and handing a single drain task to
 * the delegate. execute and the drainer share queue, runState and sequence under the queue lock.
 * Only a call that finds runState outside 3 and 4 wraps its task, sets the state to 2 and submits
 * the drainer.
 */
package ixravio;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

public final class SerialExecutor implements Executor {
    public static final Logger logger = Logger.getLogger(SerialExecutor.class.getName());
    public final DispatchTask drainer;
    public final Executor delegate;
    public final ArrayDeque queue = new ArrayDeque();
    public int runState = 1;
    public long sequence = 0;

    public SerialExecutor(Executor executor) {
        this.drainer = new DispatchTask(this);
        this.delegate = (Executor) Preconditions.checkNotNull(executor);
    }

    @Override
    public final void execute(Runnable task) {
        long oldSequence;
        task = (Runnable) Preconditions.checkNotNull(task);
        synchronized (this.queue) {
            int i = this.runState;
            // In states 3 and 4 the task is queued unwrapped and no drain is submitted.
            if (i == 4 || i == 3) {
                this.queue.add(task);
                return;
            }
            oldSequence = this.sequence;
            DispatchRunnable wrapped = new DispatchRunnable(task, 1);
            this.queue.add(wrapped);
            this.runState = 2;
            task = wrapped;
        }
        try {
            this.delegate.execute(this.drainer);
        } catch (Error | RuntimeException e) {
            synchronized (this.queue) {
                int i2 = this.runState;
                // The wrapped task is pulled back only while the state is 1 or 2, and the error is
                // then rethrown. It is swallowed only for a rejection whose task could not be
                // removed.
                boolean removed = (i2 == 1 || i2 == 2) && this.queue.removeLastOccurrence(task);
                // A rejected task that is still queued will run with the next drain
                if (!(e instanceof RejectedExecutionException) || removed) {
                    throw e;
                }
            }
            return;
        }
        // The unlocked read is only a pre-check. The state moves to 3 only if, under the lock, it
        // is still 2 and sequence is unchanged since submission.
        if (this.runState == 2) {
            synchronized (this.queue) {
                if (this.sequence == oldSequence && this.runState == 2) {
                    this.runState = 3;
                }
            }
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        return "SequentialExecutor@" + System.identityHashCode(this) + "{" + this.delegate + "}";
    }
}
