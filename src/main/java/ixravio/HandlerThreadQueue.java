package ixravio;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * One worker thread that runs queued tasks in order. Results go to their callbacks on the main
 * thread; a task that needs the user waits on its thread while an InvokeListener runs on the main
 * thread and answers through a ResultCompleter.
 */
public final class HandlerThreadQueue {
    public static final Logger2 LOG = LoggerFactory.getLogger(HandlerThreadQueue.class);

    public final ResultError okCode;
    public final ResultError errorCode;
    public final ResultError fallbackMapper;
    public final HandlerThread thread;
    public final Thread queueThread;
    public final Handler handler;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public volatile boolean closed;

    public HandlerThreadQueue(ResultError okCode, ResultError errorCode, ResultError cancelCode) {
        this.okCode = okCode;
        this.errorCode = errorCode;
        this.fallbackMapper = cancelCode;
        this.thread = new HandlerThread("TwidCryptoThread");
        this.thread.start();
        this.queueThread = this.thread;
        this.handler = new Handler(this.thread.getLooper());
    }

    public final void runOnQueue(Runnable task) {
        handler.post(task);
    }

    /** Hands code, message and data to the callback on the main thread. */
    public final void notifyResult(ResultCallback2 callback, ResultError code, Object data) {
        if (callback == null) {
            return;
        }
        mainHandler.post(() -> callback.onResult(code.code(), code.msg(), data));
    }

    /**
     * Runs the listener on the main thread and waits for its answer, at most timeoutSeconds when
     * that is above 0. A timeout or a listener that throws gives the error code; no answer value
     * gives the cancel code.
     */
    public final TaskResult invokeAndWait(Object argument, InvokeListener listener, int timeoutSeconds) {
        TaskResult result = new TaskResult();
        CountDownLatch latch = new CountDownLatch(1);
        ResultCompleter completer = new ResultCompleter(result, latch, fallbackMapper);
        mainHandler.post(() -> {
            try {
                listener.onInvoke(argument, completer);
            } catch (Throwable e) {
                LOG.error("invoke error", e);
                result.error = errorCode;
                latch.countDown();
            }
        });
        try {
            if (timeoutSeconds > 0) {
                if (!latch.await(timeoutSeconds, TimeUnit.SECONDS)) {
                    result.error = errorCode;
                }
            } else {
                latch.await();
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            result.error = errorCode;
        }
        return result;
    }
}
