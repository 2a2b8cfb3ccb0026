/*
 * Wraps a DispatchTask as a DelayedTask; run delegates to that task, and toString adds the task's
 * text after the superclass text.
 */
package ixravio;

public final class DelayedRunnableTask extends DelayedTask {
    public final Runnable task;

    public DelayedRunnableTask(long j, DispatchTask dispatchTask) {
        super(j);
        this.task = dispatchTask;
    }

    @Override
    public final void run() {
        this.task.run();
    }

    @Override
    public final String toString() {
        return super.toString() + this.task;
    }
}
