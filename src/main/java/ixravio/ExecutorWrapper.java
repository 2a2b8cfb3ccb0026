/*
 * Executor that wraps each submitted Runnable in a DispatchRunnable before handing it to the
 * ExecutorService given at construction.
 */
package ixravio;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ExecutorWrapper implements Executor {
    public final Executor delegate;

    public ExecutorWrapper(ExecutorService executorService) {
        this.delegate = executorService;
    }

    @Override
    public final void execute(Runnable runnable) {
        // The tag 0 goes to DispatchRunnable together with the task, and a new wrapper is made for
        // every call.
        DispatchRunnable dispatchRunnable = new DispatchRunnable(runnable, 0);
        this.delegate.execute(dispatchRunnable);
    }
}
