/*
 * Handler that drains a queue of pooled entries on its looper and passes each one to a consumer in
 * time-limited batches. enqueue adds an entry and sends a handler message only when none is
 * already scheduled. handleMessage consumes entries until the queue is empty or 10 ms have passed,
 * then sends itself another message so the looper can run other work. The scheduled flag, changed
 * under the handler's own monitor on the empty-queue and enqueue paths, keeps at most one pending
 * message in flight.
 */
package ixravio;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

public final class MessageDispatchHandler extends Handler {

    public final MessageConsumer consumer;
    /**
     * Milliseconds, measured with SystemClock.uptimeMillis.
     */
    public final int batchLimit;
    public boolean scheduled;
    public final MessageQueue queue;

    public MessageDispatchHandler(MessageConsumer consumer, Looper looper) {
        super(looper);
        this.consumer = consumer;
        this.batchLimit = 10;
        this.queue = new MessageQueue(5, false);
    }

    @Override
    public final void handleMessage(Message message) {
        try {
            long startTime = SystemClock.uptimeMillis();

            // The do-while consumes at least one entry per message, even when the time limit has
            // already run out.
            do {
                PooledEntry entry = this.queue.poll();
                if (entry == null) {
                    synchronized (this) {
                        // Polling again under the lock closes a race with enqueue: an entry added
                        // after the first poll but before scheduled is cleared is still picked up
                        // here.
                        entry = this.queue.poll();
                        if (entry == null) {
                            this.scheduled = false;
                            return;
                        }
                    }
                }

                this.consumer.consume(entry);
            } while (SystemClock.uptimeMillis() - startTime < this.batchLimit);

            if (!this.sendMessage(this.obtainMessage())) {
                throw new NoWhenBranchException("Could not send handler message");
            } else {
                this.scheduled = true;
            }
        } catch (Throwable e) {
            // Clearing scheduled when a failure occurs lets the next enqueue send a fresh message.
            this.scheduled = false;
            throw e;
        }
    }

    public final void enqueue(EntryKind kind, Object value) {
        PooledEntry entry = PooledEntry.obtain(kind, value);
        synchronized (this) {
            this.queue.add(entry);
            // Only the first enqueue after the queue has drained sends a message; later ones ride
            // on the pending message.
            if (!this.scheduled) {
                this.scheduled = true;
                if(!this.sendMessage(this.obtainMessage()))
                {
                    throw new NoWhenBranchException("Could not send handler message");
                }
            }


        }
    }
}
