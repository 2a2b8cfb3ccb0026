/*
 * Base job that passes an exception to the shared coroutine exception handler and reports it as
 * handled.
 */
package ixravio;

public class CancellableJob extends BaseContinuation {
    @Override
    public final boolean handleJobException(Throwable e) {
        AppUtilsKt.handleCoroutineException(this.context, e);
        return true;
    }

    public CancellableJob(CoroutineContext coroutineContext, boolean active) {
        super(coroutineContext, active);
    }
}
