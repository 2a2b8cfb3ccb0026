/*
 * Wraps a channel inside a coroutine. Sends, receives, iteration and close go straight to the
 * inner channel. Cancelling cancels the inner channel first and then this coroutine. Normal
 * completion closes the inner channel with no cause. A failure closes it with the cause, and when
 * that close fails the failure goes to the context's exception handling.
 */
package ixravio;

import java.util.concurrent.CancellationException;

public final class DelegatedChannel extends CoroutineBase implements ChannelProducer, QrSignResult {
    public final QrSignResult delegate;

    @Override
    public final void cancelAll(CancellationException cancellationException) {
        // The inner channel is cancelled before the coroutine, so pending receivers see the
        // cancellation even while the coroutine is still winding down.
        this.delegate.cancelChannel(cancellationException);
        cancelCoroutine(cancellationException);
    }

    @Override
    public final void cancelChannel(CancellationException cancellationException) {
        // Does nothing when the state is already a ThrowableState or a CompletionState that is
        // cancelling, so repeated calls cancel at most once from a live state.
        Object state = getState();
        if (!(state instanceof ThrowableState)) {
            if (!(state instanceof CompletionState) || !((CompletionState) state).isCancelling()) {
                if (cancellationException == null) {
                    // A null argument is replaced by a CancelledJobException that carries this
                    // coroutine's cancellation message and refers back to this job.
                    cancellationException = new CancelledJobException(cancellationMessage(), null, this);
                }
                cancelAll(cancellationException);
                return;
            }
            return;
        }
    }

    @Override
    public final boolean close(Throwable th) {
        return this.delegate.close(th);
    }

    @Override
    public final ComponentHolder getQueue() {
        return this.delegate.getQueue();
    }

    @Override
    public final void invokeOnClose(DialogOwner dialogOwner) {
        this.delegate.invokeOnClose(dialogOwner);
    }

    @Override
    public final boolean isClosedForSend() {
        return this.delegate.isClosedForSend();
    }

    @Override
    public final ReceiveIterator iterator() {
        return this.delegate.iterator();
    }

    @Override
    public final void onCompletionValue(Object obj) {
        // Normal completion closes the inner channel with a null cause, so receivers see an
        // ordinary end of stream rather than an error.
        this.delegate.close(null);
    }

    @Override
    public final void handleUncaughtException(Throwable th, boolean z) {
        // The exception is reported to the context only when close returns false and z is false.
        // For example, if the channel was already closed, close returns false, and with z false
        // the error is still reported rather than lost.
        if (!this.delegate.close(th) && !z) {
            AppUtilsKt.handleCoroutineException(this.context, th);
        }
    }

    @Override
    public final Object tryReceive(Continuation2 continuation2) {
        return this.delegate.tryReceive(continuation2);
    }

    @Override
    public final Object trySend(Object obj) {
        return this.delegate.trySend(obj);
    }

    @Override
    public final Object sendInternal(Object obj, Continuation2 continuation2) {
        return this.delegate.sendInternal(obj, continuation2);
    }

    public DelegatedChannel(CoroutineEnvironment coroutineEnvironment, ChannelCore channelCore) {
        super(coroutineEnvironment, true);
        // The second super argument is passed as true. The ChannelCore is stored as a
        // QrSignResult, and every channel call goes to it.
        this.delegate = channelCore;
    }
}
