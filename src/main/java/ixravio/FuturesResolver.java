/*
 * Resolver that, when CallbackToFutureAdapter attaches it, passes the completer and the stored
 * future to one of two Futures helpers and returns that helper's result.
 */
package ixravio;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class FuturesResolver implements CallbackToFutureAdapter.Resolver {
    public final ListeningFuture future;
    public final int switching_field;

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // A switching_field of 0 selects Futures.f; every other value selects Futures.c.
        switch (this.switching_field) {
            case 0:
                return Futures.f(this.future, completer);
            default:
                return Futures.c(this.future, completer);
        }
    }

    public FuturesResolver(ListeningFuture listeningFuture, int i) {
        this.switching_field = i;
        this.future = listeningFuture;
    }
}
