/*
 * Handles two kinds of message for an Android Handler. In mode 0, a message with what 1 completes
 * an EngineJob successfully, and what 2 completes it with its stored exception. Each outcome is
 * reported to the job's key and then to each callback not listed in keys. Any other mode only
 * recycles the AsyncResult carried by a what 1 message. The boolean tells the Handler whether the
 * message was consumed.
 */
package ixravio;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashSet;

public final class ResourceMessageHandler implements Handler.Callback {
    public final int mode;

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        switch (this.mode) {
            case 0:
                int i = message.what;
                // Any other what returns false, so the Handler goes on to process the message by
                // its own handleMessage.
                if (1 == i || 2 == i) {
                    EngineJob engineJob = (EngineJob) message.obj;
                    if (1 == i) {
                        // When resultReady is already true, the result is only recycled, and
                        // neither the key nor any callback is told anything.
                        if (engineJob.resultReady) {
                            engineJob.result.recycle();
                        } else {
                            // At least one callback must be registered, or this throws
                            // IllegalStateException before any state changes.
                            if (engineJob.callbacks.isEmpty()) {
                                throw new IllegalStateException("Received a resource without any callbacks to notify");
                            }
                            AsyncResult asyncResult = engineJob.result;
                            engineJob.limiter.getClass();
                            boolean z2 = engineJob.useMainThread;
                            engineJob.value = new EngineResource(asyncResult, z2);
                            engineJob.succeeded = true;
                            // Reference counting: this acquire holds the resource across the loop,
                            // each notified callback gets its own acquire, and the release after
                            // the loop drops this first one. Example: with two callbacks and one
                            // of them in keys, the count ends at 1, held by the one callback that
                            // was notified.
                            engineJob.value.acquire();
                            EngineResource engineResource = engineJob.value;
                            EngineKey engineKey = (EngineKey) engineJob.source;
                            engineJob.key.onJobComplete(engineKey, engineResource);
                            for (ResultCallback resultCallback : (ArrayList<ResultCallback>) engineJob.callbacks) {
                                HashSet hashSet = engineJob.keys;
                                // Callbacks in keys are skipped; a null keys set skips none.
                                if (hashSet == null || !hashSet.contains(resultCallback)) {
                                    engineJob.value.acquire();
                                    resultCallback.onSuccess(engineJob.value);
                                }
                            }
                            engineJob.value.release();
                        }
                        return true;
                    } else if (!engineJob.resultReady) {
                        if (engineJob.callbacks.isEmpty()) {
                            throw new IllegalStateException("Received an exception without any callbacks to notify");
                        }
                        // failed is set before anyone is notified, and the key receives null in
                        // place of a resource.
                        engineJob.failed = true;
                        EngineKey engineKey2 = (EngineKey) engineJob.source;
                        engineJob.key.onJobComplete(engineKey2, null);
                        for (ResultCallback resultCallback2 : (ArrayList<ResultCallback>) engineJob.callbacks) {
                            HashSet hashSet2 = engineJob.keys;
                            if (hashSet2 == null || !hashSet2.contains(resultCallback2)) {
                                resultCallback2.onError(engineJob.exception);
                            }
                        }
                        return true;
                    } else {
                        return true;
                    }
                } else {
                    return false;
                }
            default:
                int i2 = message.what;
                // In this mode only what 1 is handled, by recycling the AsyncResult in obj.
                if (i2 == 1) {
                    ((AsyncResult) message.obj).recycle();
                    return true;
                }
                return false;
        }
    }

    public ResourceMessageHandler(int i) {
        this.mode = i;
    }
}
