/*
 * Cancels a posted task: dispose removes the task from the scheduler's handler queue and has no
 * effect once the task has run.
 */
package ixravio;

public final class RunnableDisposable implements Disposable2 {
    public final Runnable task;
    public final HandlerWrapper scheduler;

    public RunnableDisposable(HandlerWrapper handlerScheduler, DispatchTask runnable) {
        this.scheduler = handlerScheduler;
        this.task = runnable;
    }

    @Override
    public final void dispose() {
        this.scheduler.handler.removeCallbacks(this.task);
    }
}
