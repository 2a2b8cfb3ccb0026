/*
 * An executor whose target is fixed by type. Types 0 and 1 pass the task to ArchTaskExecutor's
 * static methods a and b. Any other type runs it synchronously on the caller's thread.
 */
package ixravio;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

public final class ExecutorDispatcher2 implements Executor {
    public final int type;

    public ExecutorDispatcher2(int i) {
        this.type = i;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.type) {
            case 0:
                ArchTaskExecutor.a(runnable);
                return;
            case 1:
                ArchTaskExecutor.b(runnable);
                return;
            default:
                runnable.run();
                return;
        }
    }
}
