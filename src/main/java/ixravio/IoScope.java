/*
 * A single shared scope whose coroutine context is always the empty context.
 */
package ixravio;

public final class IoScope implements ScopeHolder {
    public static final IoScope INSTANCE = new IoScope();

    @Override
    public final ExecutionContext getCoroutineContext() {
        return EmptyContext.INSTANCE;
    }
}
