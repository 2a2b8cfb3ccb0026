/*
 * Base for a coroutine event loop that owns a queue of tasks and a use counter. Each use of the
 * loop is counted, and shutdown runs when the count drops to zero after shutdown has been
 * requested. Subclasses supply the thread, the next wake time and the shutdown behavior.
 */
package ixravio;

public abstract class EventLoopBase extends CoroutineDispatcher2 {
    public static final int MAX_PRIORITY = 0;
    /**
     * The counter has two parts. A call with true adds 2^32 to the high part, and a call with
     * false adds 1 to the low part.
     */
    public long useCount;
    public boolean shutdownRequested;
    public TaskQueue taskQueue;

    /**
     * Only a call with false sets shutdownRequested, which is what allows a later decrement to
     * reach zero and call shutdown.
     */
    public final void incrementUseCount(boolean z) {
        useCount += z ? 0x100000000L : 1;
        if (!z) {
            shutdownRequested = true;
        }
    }

    /**
     * Runs at most one queued task on the calling thread. It returns false when there is no queue
     * or the queue is empty, so callers can loop until it returns false.
     */
    public final boolean processNextTask() {
        TaskQueue taskQueue = this.taskQueue;
        if (taskQueue == null) {
            return false;
        }
        QueuedTask task = (QueuedTask) (taskQueue.isEmpty() ? null : taskQueue.removeFirst());
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }

    public abstract Thread thread();

    /**
     * Delayed resumes go to the shared DefaultExecutor unless a subclass overrides this method.
     */
    public void scheduleResumeAfterDelay(long j, ResumeContinuation resumeContinuation) {
        DefaultExecutor.INSTANCE.scheduleResume(j, resumeContinuation);
    }

    /**
     * The parallelism argument is still validated, but the loop returns itself because it already
     * runs on a single thread.
     */
    @Override
    public final CoroutineDispatcher2 limitedParallelism(int i) {
        LogFormatter2.checkParallelism(i);
        return this;
    }

    /**
     * The flag must match the one used in incrementUseCount so that the same part of the counter
     * is decremented.
     */
    public final void decrementUseCount(boolean z) {
        long j = useCount;
        useCount = j - (z ? 0x100000000L : 1);
        // Shutdown happens only when the count is at zero or below and a false increment has set
        // shutdownRequested.
        if (useCount > 0) {
            return;
        }
        if (shutdownRequested) {
            shutdown();
        }
    }

    public abstract long nextTime();

    public abstract void shutdown();
}
