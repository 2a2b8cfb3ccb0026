/*
 * Cancels a continuation when its parent job completes, using the parent's exception rather than
 * the cause passed to invoke. A reusable continuation first has its dispatched continuation's
 * reusable state settled in a compare-and-set loop. Only a non-reusable continuation also gets
 * completeCancellation.
 */
package ixravio

class CancelResumeHandler(
    val continuation: CancellableContinuation<*>,
) : CompletionHandler() {
    override fun invoke(cause: Throwable?) {
        val parent = job

        val exception = parent.getException()
        if (continuation.isReusable()) {
            // While the reusable continuation is claimed, only record the cause so it is cancelled later
            val dispatched = continuation.delegate as DispatchedContinuation<*>
            // Retries until a compare-and-set wins. A state that is already a Throwable means a
            // cause is recorded, so it returns without cancelling. Any other state is cleared to
            // null before cancelling.
            while (true) {
                val updater = DispatchedContinuation.reusableContinuationUpdater
                val state = updater.get(dispatched)
                if (state == REUSABLE_CLAIMED) {
                    if (updater.compareAndSet(dispatched, REUSABLE_CLAIMED, exception)) {
                        return
                    }
                    continue
                }
                if (state is Throwable) {
                    return
                }
                if (updater.compareAndSet(dispatched, state, null)) {
                    break
                }
            }
        }
        continuation.cancel(exception)
        if (!continuation.isReusable()) {
            continuation.completeCancellation()
        }
    }
}
