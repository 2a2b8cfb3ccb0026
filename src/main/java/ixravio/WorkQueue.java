/*
 * Keeps a lock-free ring buffer of queued tasks, with producer and consumer indices and a count of
 * blocking tasks (taskMode 1), all updated through static field updaters. add writes the task into
 * the producer slot, or hands it back when the buffer is full. remove claims the consumer slot by
 * compare-and-set. stealTaskAt lets a caller take a single slot, but only when the task's blocking
 * status matches the request.
 */
package ixravio;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class WorkQueue {
    public static final AtomicReferenceFieldUpdater lastScheduledTaskUpdater;
    public static final AtomicIntegerFieldUpdater producerIndexUpdater;
    public static final AtomicIntegerFieldUpdater consumerIndexUpdater;
    public static final AtomicIntegerFieldUpdater blockingTasksInBufferUpdater;
    private volatile Object lastScheduledTask;
    private volatile int producerIndex;
    private volatile int consumerIndex;
    private volatile int blockingTasksInBuffer;

    // Ring buffer of 128 slots, addressed by the producer and consumer indices masked with 127.
    public final AtomicReferenceArray buffer;

    public WorkQueue() {
        this.buffer = new AtomicReferenceArray(128);
    }

    public final QueuedTask add(QueuedTask queuedTask) {
        // Full at 127 outstanding tasks, one below the 128 slots, and the task is returned instead
        // of null. The difference stays correct after the int indices overflow, because
        // subtraction wraps too.
        if (producerIndexUpdater.get(this) - consumerIndexUpdater.get(this) == 127) {
            return queuedTask;
        }
        if (queuedTask.context.taskMode == 1) {
            // Counted before the slot is written, so the count can briefly run ahead of what is
            // visible in the buffer.
            blockingTasksInBufferUpdater.incrementAndGet(this);
        }
        // Index 130, for example, maps to slot 130 & 127 = 2.
        int mask = producerIndexUpdater.get(this) & 127;
        // remove advances consumerIndex before clearing the slot, so the index can show room while
        // the old task is still there; this spins until it is cleared.
        while (buffer.get(mask) != null) {
            Thread.yield();
        }
        // lazySet is an ordered store, and the volatile increment that follows publishes it to
        // consumers.
        buffer.lazySet(mask, queuedTask);
        producerIndexUpdater.incrementAndGet(this);
        return null;
    }

    public final QueuedTask remove() {
        while (true) {
            int consumerIndex = consumerIndexUpdater.get(this);
            if (consumerIndex - producerIndexUpdater.get(this) == 0) {
                return null;
            }
            int maskedIndex = consumerIndex & 127;
            // Losing the CAS means another consumer took this index, so the loop rereads. A null
            // slot after winning means a stealer already took the task, and the loop moves on.
            if (consumerIndexUpdater.compareAndSet(this, consumerIndex, consumerIndex + 1)) {
                QueuedTask task = (QueuedTask) buffer.getAndSet(maskedIndex, null);
                if (task != null) {
                    if (task.context.taskMode == 1) {
                        blockingTasksInBufferUpdater.decrementAndGet(this);
                    }
                    return task;
                }
            }
        }
    }

    public final QueuedTask stealTaskAt(int stealIndex, boolean mayStealBlocking) {
        int maskedIndex = stealIndex & 127;
        QueuedTask task = (QueuedTask) buffer.get(maskedIndex);
        // Parses as (taskMode == 1) == mayStealBlocking: a blocking task is taken only when
        // mayStealBlocking is true, and a non-blocking one only when it is false.
        if (task != null && task.context.taskMode == 1 == mayStealBlocking) {
            do {
                // Stealing clears the slot without moving consumerIndex; remove later finds the
                // null and skips past it.
                if (buffer.compareAndSet(maskedIndex, task, null)) {
                    if (mayStealBlocking) {
                        blockingTasksInBufferUpdater.decrementAndGet(this);
                    }
                    return task;
                }
            } while (buffer.get(maskedIndex) == task);
        }
        return null;
    }

    static {
        lastScheduledTaskUpdater = AtomicReferenceFieldUpdater.newUpdater(WorkQueue.class, Object.class, "lastScheduledTask");
        producerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "producerIndex");
        consumerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "consumerIndex");
        blockingTasksInBufferUpdater = AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "blockingTasksInBuffer");
    }
}
