/*
 * Runs the collection of the stored DebounceCollector as a CollectCoroutine, inside a scope built
 * from the caller's continuation and context.
 */
package ixravio;

public final class SuspendingRunner implements ResultHandler2 {
    public final TriFunction _delegate;

    @Override
    public final Object handle(FlowCollector collector, Continuation2 continuation) {
        // The constructor only ever stores a DebounceCollector, so this cast of the TriFunction
        // field holds.
        CollectCoroutine block = new CollectCoroutine((DebounceCollector)this._delegate, collector, null);
        CollectScope scope = new CollectScope(continuation, continuation.getContext());
        Object result = MathUtils2.runInScope(scope, scope, block);
        // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends; any other result
        // means the work finished, and it is replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public SuspendingRunner(DebounceCollector delegate) {
        this._delegate = delegate;
    }
}
