/*
 * Runnable with two unrelated jobs sharing five untyped fields whose meaning depends on which
 * constructor set mode. Mode 0 passes a value to an InvokeListener and, if that throws, records a
 * fixed error and releases a latch. Mode 1 runs a Callable as a task: it loads the fetcher's data
 * once, calls the Callable and completes a TaskCompletionSource. If cancellation has been
 * requested at any check, it cancels through the token source instead.
 */
package ixravio;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskRunnable2 implements Runnable {
    public final int mode;
    public final Object holder;
    public final Object token;
    public final Object source;
    public final Object callable;
    public final Object completion;

    /**
     * Mode 1 constructor. holder is the fetcher, token and source drive cancellation, callable is
     * the work, and completion receives its outcome.
     */
    public TaskRunnable2(UriDataFetcher holder, CancellationToken token, CancellationTokenSource source, Callable callable, TaskCompletionSource completion) {
        this.mode = 1;
        this.holder = holder;
        this.token = token;
        this.source = source;
        this.callable = callable;
        this.completion = completion;
    }

    /**
     * Mode 0 constructor. Here completion is the queue, source is the InvokeResult and callable is
     * the CountDownLatch, so run must read each field with the matching cast.
     */
    public TaskRunnable2(HandlerThreadQueue completion, InvokeListener holder, Object token, InvokeResult source, CountDownLatch callable) {
        this.mode = 0;
        this.completion = completion;
        this.holder = holder;
        this.token = token;
        this.source = source;
        this.callable = callable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                try {
                    ((InvokeListener) this.holder).onInvoke(this.token, new CallbackDispatcher2(this, 19));
                } catch (Throwable th) {
                    // On failure, any thread waiting on the latch is still released, with the
                    // queue's secondaryMapper stored as the result's error.
                    HandlerThreadQueue.LOG.error("invoke error", th);
                    InvokeError invokeError = ((HandlerThreadQueue) this.completion).secondaryMapper;
                    ((InvokeResult) this.source).error = invokeError;
                    ((CountDownLatch) this.callable).countDown();
                }
                return;
            default:
                UriDataFetcher uriDataFetcher = (UriDataFetcher) this.holder;
                CancellationToken cancellationToken = (CancellationToken) this.token;
                CancellationTokenSource cancellationTokenSource = (CancellationTokenSource) this.source;
                Callable callable = (Callable) this.callable;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.completion;
                // Throws NullPointerException at this point if no fetcher was given.
                uriDataFetcher.getClass();
                if (cancellationToken.isCancellationRequested()) {
                    cancellationTokenSource.cancel();
                    return;
                }
                try {
                    Object obj;
                    try {
                        // Load the underlying resource once before the first task runs
                        if (!((AtomicBoolean) uriDataFetcher.openedData).get()) {
                            LoadingUriDataFetcher loadingFetcher = (LoadingUriDataFetcher) uriDataFetcher;
                            synchronized (loadingFetcher) {
                                loadingFetcher.loadedData = loadingFetcher.loader.load();
                            }
                            ((AtomicBoolean) uriDataFetcher.openedData).set(true);
                        }
                        // Cancellation is checked before each way of completing. A cancelled task
                        // is cancelled on its source rather than given a result or an exception.
                        if (cancellationToken.isCancellationRequested()) {
                            cancellationTokenSource.cancel();
                            return;
                        }
                        obj = callable.call();
                    } catch (RuntimeException e) {
                        // Runtime failures from loading or from the callable are rewrapped as
                        // ErrorCodeException with a fixed message.
                        throw new ErrorCodeException("Internal error has occurred when executing ML Kit tasks", e);
                    }
                    if (cancellationToken.isCancellationRequested()) {
                        cancellationTokenSource.cancel();
                    } else {
                        taskCompletionSource.setResult(obj);
                    }
                } catch (Exception e2) {
                    // Other exceptions, including checked ones from call, fail the task unless
                    // cancellation was requested.
                    if (cancellationToken.isCancellationRequested()) {
                        cancellationTokenSource.cancel();
                    } else {
                        taskCompletionSource.setException(e2);
                    }
                }
                return;
        }
    }
}
