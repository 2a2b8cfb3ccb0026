/*
 * Inactive job that builds its coroutine from a two-argument function at construction and starts
 * it in invokeSuspend by resuming the intercepted continuation with Unit.
 */
package ixravio;

public final class CoroutineStarter extends CancellableJob {
    public final ContinuationRef continuation;

    public CoroutineStarter(CoroutineContext coroutineContext, BinaryFunction binaryFunction) {
        super(coroutineContext, false);
        this.continuation = SharedUtils.createCoroutine(this, this, binaryFunction);
    }

    @Override
    public final void invokeSuspend() {
        ContinuationRef continuation = this.continuation;
        try {
            CoroutineSupport.resumeCancellableWith(SharedUtils.intercepted(continuation), UnitValue.INSTANCE, null);
        } catch (Throwable e) {
            resumeWith(ResultKt.createFailure(e));
            throw e;
        }
    }
}
