package ixravio;

import com.welnotix.twid.TwidException;
import com.welnotix.twid.client.ErrorCode;

/**
 * A task of a HandlerThreadQueue: it runs on the queue thread and ends by reporting a code to its
 * callback. A TwidException whose message is a known code reports that code, any other the
 * queue's error code.
 */
public abstract class WorkerTask implements Runnable {
    public final HandlerThreadQueue worker;
    public final ResultCallback2 handler;

    public WorkerTask(HandlerThreadQueue worker, ResultCallback2 handler) {
        this.worker = worker;
        this.handler = handler;
    }

    public abstract void runInternal() throws TwidException;

    @Override
    public final void run() {
        try {
            runInternal();
        } catch (TwidException e) {
            HandlerThreadQueue.LOG.error("task failed", e);
            ErrorCode code = ErrorCode.fromCode(e.getMessage());
            error(code != null ? code : worker.errorCode);
        } catch (RuntimeException e) {
            HandlerThreadQueue.LOG.error("task failed", e);
            error(worker.errorCode);
        }
    }

    public final void error(ResultError code) {
        worker.notifyResult(handler, code, null);
    }

    public final void result() {
        worker.notifyResult(handler, worker.okCode, null);
    }

    public final void result(Object data) {
        worker.notifyResult(handler, worker.okCode, data);
    }
}
