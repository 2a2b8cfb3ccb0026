/*
 * Handler that runs HandlerThreadQueue tasks on the given looper; each message's HandlerLatch is
 * stored as the owner's dispatchState first.
 */
package ixravio;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.CountDownLatch;

public final class TaskHandler extends Handler {
    public final HandlerThreadQueue owner;

    public TaskHandler(HandlerThreadQueue handlerThreadQueue, Looper looper) {
        super(looper);
        this.owner = handlerThreadQueue;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        HandlerLatch handlerLatch = (HandlerLatch) message.obj;
        this.owner.dispatchState = handlerLatch;
        // Without a handler, the message is only a marker that releases its latch, if any.
        if (handlerLatch.handler == null) {
            CountDownLatch countDownLatch = handlerLatch.latch;
            if (countDownLatch != null) {
                countDownLatch.countDown();
                return;
            }
            return;
        }
        try {
            handlerLatch.callback.run();
        } catch (Exception e) {
            HandlerThreadQueue.LOG.error("task execution error: ", e);
        }
    }
}
