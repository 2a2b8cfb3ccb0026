package ixravio;

import java.util.concurrent.CountDownLatch;

/**
 * The answer slot HandlerThreadQueue hands to an InvokeListener on the main thread: the first
 * value given ends the wait of the queue thread; null counts as cancelled.
 */
public final class ResultCompleter implements EmptyMarkerAlt {
    public final TaskResult result;
    public final CountDownLatch latch;
    public final ResultError cancelCode;

    public ResultCompleter(TaskResult result, CountDownLatch latch, ResultError cancelCode) {
        this.result = result;
        this.latch = latch;
        this.cancelCode = cancelCode;
    }

    public final void complete(Object value) {
        setResult(value);
    }

    public final void setResult(Object value) {
        if (latch.getCount() == 0) {
            return;
        }
        if (value != null) {
            result.value = value;
        } else {
            result.error = cancelCode;
        }
        latch.countDown();
    }
}
