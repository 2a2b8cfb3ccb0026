/*
 * Base continuation that forwards its result to a wrapped continuation: onResumed resumes it
 * directly, while resumeCancellably dispatches the result through that continuation's interceptor.
 * It reports the wrapped continuation as its caller frame when that is a CoroutineStackFrame, and
 * it always returns true from shouldSkipSuspend.
 */
package ixravio;

public class FrameContinuation extends BaseContinuation implements CoroutineStackFrame {
    public final Continuation continuation;

    public FrameContinuation(Continuation continuation, CoroutineContext coroutineContext) {
        super(coroutineContext, true);
        this.continuation = continuation;
    }

    @Override
    public void resumeCancellably(Object obj) {
        HashUtil.dispatch(ContinuationHelper.intercept(this.continuation), UiHelper.toResult(obj), null);
    }

    @Override
    public void onResumed(Object obj) {
        Continuation continuation = this.continuation;
        continuation.resumeWith(UiHelper.toResult(obj));
    }

    @Override
    public final boolean shouldSkipSuspend() {
        return true;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation continuation = this.continuation;
        if (continuation instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) continuation;
        }
        return null;
    }
}
