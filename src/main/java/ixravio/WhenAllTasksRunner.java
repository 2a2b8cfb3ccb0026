/*
 * Runs one step for the owner while holding the owner's lock. It picks a task by step and starts a
 * config fetch. Once both finish, whether they succeed or fail, it hands them to a
 * TaskContinuation on the owner's executor, with the step lowered by one.
 */
package ixravio;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.ScheduledExecutorService;

public final class WhenAllTasksRunner implements Runnable {
    public final TaskOwner owner;
    public final int step;
    public final long startTime;

    public WhenAllTasksRunner(TaskOwner taskOwner, int step, long j) {
        this.owner = taskOwner;
        this.step = step;
        this.startTime = j;
    }

    @Override
    public final void run() {
        TaskOwner taskOwner = this.owner;
        int i = this.step;
        long j = this.startTime;
        synchronized (taskOwner) {
            // The index is 4 minus step: step 1 picks task 3, and step 3 picks task 1.
            Task task = ((TaskSource) taskOwner.taskSource).getTask(3 - (i - 1));
            Task fetchTask = ((RemoteConfigFetcher) taskOwner.configFetcher).fetchTask();
            Tasks.whenAllComplete(task, fetchTask).continueWithTask((ScheduledExecutorService) taskOwner.executor, new TaskContinuation(taskOwner, task, fetchTask, j, i - 1));
        }
    }
}
