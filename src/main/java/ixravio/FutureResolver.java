/*
 * Adapts stored arguments to a CallbackToFutureAdapter resolver: the constructor captures a
 * source, executor, value, flag and a timeout in milliseconds, and attachCompleter passes all of
 * them, plus the completer the adapter supplies, to Futures.a, returning its result as the object
 * the adapter uses to describe the future.
 */
package ixravio;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.ScheduledExecutorService;

public final class FutureResolver implements CallbackToFutureAdapter.Resolver {
    public final er0 source;
    public final ScheduledExecutorService executor;
    public final Object value;
    public final boolean flag;
    public final long timeoutMillis;

    public FutureResolver(long timeoutMillis, ScheduledExecutorService executor, Object value, boolean flag, er0 source) {
        this.source = source;
        this.executor = executor;
        this.value = value;
        this.flag = flag;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        boolean flag = this.flag;
        long timeoutMillis = this.timeoutMillis;
        return Futures.a(source, executor, value, flag, timeoutMillis, completer);
    }
}
