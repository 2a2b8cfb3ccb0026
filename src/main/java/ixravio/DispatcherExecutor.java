/*
 * Adapts a CoroutineDispatcher2 to java.util.concurrent.Executor, so code that expects an Executor
 * runs its tasks through that dispatcher.
 */
package ixravio;

import java.util.concurrent.Executor;

public final class DispatcherExecutor implements Executor {
    public final CoroutineDispatcher2 dispatcher;

    @Override
    public final void execute(Runnable r) {
        EmptyContext context = EmptyContext.INSTANCE;
        // Asks the dispatcher whether to dispatch under EmptyContext. If not, the task runs at
        // once on the calling thread.
        if (dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, r);
        } else {
            r.run();
        }
    }

    @Override
    public final String toString() {
        return dispatcher.toString();
    }

    public DispatcherExecutor(CoroutineDispatcher2 dispatcher) {
        this.dispatcher = dispatcher;
    }
}
