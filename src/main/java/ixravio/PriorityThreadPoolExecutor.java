/*
 * A fixed-size pool whose idle tasks wait in a PriorityBlockingQueue, so they are taken in their
 * comparison order, not in arrival order. newTaskFor wraps each Runnable submitted with a result
 * in a PrioritizedFutureTask that carries a rising sequence number. afterExecute reads each
 * finished future so that a failure inside a task reaches StringUtils.handleThrowable at level 2.
 */
package ixravio;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class PriorityThreadPoolExecutor extends ThreadPoolExecutor {
    public final int logLevel = 2;
    public final AtomicInteger taskCounter = new AtomicInteger();

    public PriorityThreadPoolExecutor(int i) {
        // Core and maximum size are both i, so the pool never grows past i threads and the zero
        // keep-alive never removes any.
        super(i, i, 0L, TimeUnit.MILLISECONDS, new PriorityBlockingQueue(), createFifoThreadFactory());
    }

    private static FifoThreadFactory createFifoThreadFactory() {
        FifoThreadFactory fifoThreadFactory = new FifoThreadFactory();
        fifoThreadFactory.tag = 0;
        return fifoThreadFactory;
    }

    @Override // java.util.concurrent.ThreadPoolExecutor
    public final void afterExecute(Runnable runnable, Throwable throwable) {
        int i = this.logLevel;
        super.afterExecute(runnable, throwable);
        // Exceptions thrown inside a FutureTask are caught and stored by the task, so throwable is
        // null and the failure can only be seen by calling get. get does not block, because the
        // future is already done.
        if (throwable == null && (runnable instanceof Future)) {
            Future future = (Future) runnable;
            if (future.isDone() && !future.isCancelled()) {
                try {
                    future.get();
                } catch (InterruptedException e) {
                    StringUtils.handleThrowable(i, e);
                } catch (ExecutionException e) {
                    StringUtils.handleThrowable(i, e);
                }
            }
        }
    }

    @Override // java.util.concurrent.AbstractExecutorService
    public final RunnableFuture newTaskFor(Runnable runnable, Object obj) {
        // Sequence numbers count up from 0, one per task created here, and wrap to negative after
        // Integer.MAX_VALUE.
        return new PrioritizedFutureTask(runnable, obj, this.taskCounter.getAndIncrement());
    }
}
