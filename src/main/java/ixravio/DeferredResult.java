/*
 * Holds the outcome of an asynchronous load and delivers it to callbacks on the main thread.
 * onSuccess and onError store the result or the exception, then post message 1 or 2 to
 * mainHandler. addCallback must run on the main thread. It answers a late caller at once once
 * succeeded or failed is set, and otherwise queues the callback.
 */
package ixravio;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class DeferredResult implements QueryMarker {
    public static final QueueDrainHelperFact DEFAULT_FACTORY = new QueueDrainHelperFact(9);
    /**
     * Bound to the main looper, so the posted messages are handled on the UI thread by
     * ResourceMessageHandler.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper(), new ResourceMessageHandler(0));
    public final ExecutorService cpuExecutor;
    public final boolean useMainThread;
    public final CacheKey source;
    public final BitmapPool2 key;
    public HashSet callbackSet;
    public AsyncResult result;
    public boolean resultReady;
    public boolean succeeded;
    public boolean failed;
    public EngineResource value;
    public final QueueDrainHelperFact factory;
    public Exception exception;
    public final ArrayList callbacks;
    public LoadEngine engine;
    public final ExecutorService ioExecutor;

    public volatile Future future;

    public DeferredResult(DigestWriter source, ExecutorService cpuExecutor, ExecutorService ioExecutor, boolean useMainThread, BitmapPool2 key) {
        callbacks = new ArrayList<>();
        this.source = source;
        this.cpuExecutor = cpuExecutor;
        this.ioExecutor = ioExecutor;
        this.useMainThread = useMainThread;
        this.key = key;
        this.factory = DEFAULT_FACTORY;
    }

    @Override
    public final void onError(Exception exception) {
        this.exception = exception;
        // The exception is stored before the message is posted, so the handler can read it.
        mainHandler.obtainMessage(2, this).sendToTarget();
    }

    @Override
    public final void onSuccess(AsyncResult asyncResult) {
        result = asyncResult;
        mainHandler.obtainMessage(1, this).sendToTarget();
    }

    public final void addCallback(ResultCallback activity) {
        AndroidUtils.assertMainThread();
        // Late callers receive value, not the raw result, so value has to be set before succeeded
        // turns true.
        if (this.succeeded) {
            activity.onSuccess(this.value);
            return;
        }
        if (failed) {
            activity.onError(this.exception);
        } else {
            // The main-thread assertion above keeps every access to this list on a single thread.
            callbacks.add(activity);
        }
    }
}
