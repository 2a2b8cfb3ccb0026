/*
 * Implements one segment of a bounded lock-free FIFO queue: producers reserve a slot by advancing
 * the tail with a compare-and-set on the packed state and then write the element, and consumers
 * advance the head the same way. When a segment fills, allocateNext freezes it and copies its live
 * slots into a successor of twice the capacity, linked through _next. A frozen segment refuses
 * offers with code 1 and answers removeFirst with FROZEN_REMOVED, leaving the switch to the
 * successor to the caller.
 */
package ixravio;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Ring buffer whose state packs the head (bits 0-29), the tail (bits 30-59),
 * the frozen flag (bit 60) and the closed flag (bit 61) into one long.
 */
public final class LockFreeQueueCore {
    public static final AtomicReferenceFieldUpdater NEXT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            LockFreeQueueCore.class, Object.class, "_next");
    public static final AtomicLongFieldUpdater STATE_UPDATER = AtomicLongFieldUpdater.newUpdater(
            LockFreeQueueCore.class, "_state");
    public static final MarkerToken FROZEN_REMOVED = new MarkerToken("REMOVE_FROZEN", 1);
    private volatile Object _next;
    private volatile long _state;
    public final int capacity;
    public final boolean singleProducer;
    /**
     * Capacity is a power of two, so index & mask maps a 30-bit logical position to a slot; with
     * capacity 8, position 13 lands in slot 5.
     */
    public final int mask;
    public final AtomicReferenceArray array;

    public LockFreeQueueCore(int capacity, boolean singleProducer) {
        this.capacity = capacity;
        this.singleProducer = singleProducer;
        this.mask = capacity - 1;
        this.array = new AtomicReferenceArray<>(capacity);
        // Capacity must fit the 30-bit position fields and be a power of two: 8 gives mask 7 and 8
        // & 7 == 0, while 6 gives 6 & 5 == 4 and fails.
        if (this.mask > 1073741823) {
            throw new IllegalStateException("Check failed.".toString());
        }
        if ((capacity & this.mask) != 0) {
            throw new IllegalStateException("Check failed.".toString());
        }
    }

    /** Returns 0 when added, 1 when full or frozen, 2 when closed. */
    public final int offer(Object element) {
        while (true) {
            AtomicLongFieldUpdater stateUpdater = STATE_UPDATER;
            long state = stateUpdater.get(this);
            if ((0x3000000000000000L & state) != 0L) {
                return (0x2000000000000000L & state) != 0L ? 2 : 1;
            }
            int head = (int) (0x3fffffffL & state);
            int tail = (int) ((0xfffffffc0000000L & state) >> 30);
            int mask = this.mask;
            // Two slots always stay free, so a segment holds at most capacity - 2 elements: with
            // capacity 8 and head 0, a tail of 6 is already full.
            if ((tail + 2 & mask) == (head & mask)) {
                return 1;
            }
            boolean singleProducer = this.singleProducer;
            AtomicReferenceArray array = this.array;
            // With several producers, a non-null slot at the tail still holds a value that
            // removeFirst has not cleared; segments of 1024 or more that are at most half used
            // spin until it is cleared, others report full.
            if (!singleProducer && array.get(tail & mask) != null) {
                int capacity = this.capacity;
                if (capacity >= 1024 && (tail - head & 0x3fffffff) <= capacity >> 1) {
                    continue;
                }
                return 1;
            }
            long newState = 0xf00000003fffffffL & state | (long) (tail + 1 & 0x3fffffff) << 30;
            if (STATE_UPDATER.compareAndSet(this, state, newState)) {
                // The slot is written only after the reservation succeeds, so consumers can
                // briefly see null at a reserved position.
                array.set(tail & mask, element);
                // copy the element into the successor queues that replaced it with a placeholder
                LockFreeQueueCore queue = this;
                // If allocateNext froze this segment between reservation and write, a successor
                // may hold a QueuePlaceholder for this position; each successor in turn whose
                // matching slot has that placeholder receives the element, and the walk stops at a
                // segment that is not frozen or lacks the placeholder.
                while ((stateUpdater.get(queue) & 0x1000000000000000L) != 0L) {
                    queue = queue.allocateNext();
                    AtomicReferenceArray nextArray = queue.array;
                    int index = queue.mask & tail;
                    Object slot = nextArray.get(index);
                    if (slot instanceof QueuePlaceholder && ((QueuePlaceholder) slot).index == tail) {
                        nextArray.set(index, element);
                    } else {
                        queue = null;
                    }
                    if (queue == null) {
                        break;
                    }
                }
                return 0;
            }
        }
    }

    public final boolean close() {
        AtomicLongFieldUpdater stateUpdater;
        long state;
        do {
            stateUpdater = STATE_UPDATER;
            state = stateUpdater.get(this);
            // Closing is idempotent and refused once the segment is frozen; the loop repeats only
            // when the compare-and-set loses to another state change.
            if ((state & 0x2000000000000000L) != 0L) {
                return true;
            }
            if ((0x1000000000000000L & state) != 0L) {
                return false;
            }
        } while (!stateUpdater.compareAndSet(this, state, 0x2000000000000000L | state));
        return true;
    }

    public final LockFreeQueueCore allocateNext() {
        while (true) {
            AtomicLongFieldUpdater stateUpdater = STATE_UPDATER;
            long state = stateUpdater.get(this);
            // Freezing first makes offer refuse new reservations and makes pending head moves fail
            // their compare-and-set before the slots are copied.
            if ((state & 0x1000000000000000L) == 0L) {
                long frozenState = state | 0x1000000000000000L;
                if (!stateUpdater.compareAndSet(this, state, frozenState)) {
                    continue;
                }
                state = frozenState;
            }
            while (true) {
                AtomicReferenceFieldUpdater nextUpdater = NEXT_UPDATER;
                LockFreeQueueCore next = (LockFreeQueueCore) nextUpdater.get(this);
                if (next != null) {
                    return next;
                }
                LockFreeQueueCore newQueue = new LockFreeQueueCore(capacity * 2, singleProducer);
                int head = (int) (0x3fffffffL & state);
                int tail = (int) ((0xfffffffc0000000L & state) >> 30);
                // Copies positions from head up to tail; for capacity 8 with head 6 and tail 9,
                // old slots 6, 7 and 0 go to new slots 6, 7 and 8.
                while (true) {
                    int mask = this.mask;
                    int index = head & mask;
                    if (index == (mask & tail)) {
                        break;
                    }
                    Object slot = array.get(index);
                    // A null slot is reserved but not yet written, so it becomes a placeholder
                    // carrying its logical position for offer to fill later.
                    if (slot == null) {
                        slot = new QueuePlaceholder(head);
                    }
                    newQueue.array.set(newQueue.mask & head, slot);
                    head++;
                }
                // The successor starts with the same head, tail and closed flag but without the
                // frozen bit.
                stateUpdater.set(newQueue, 0xefffffffffffffffL & state);
                // Retries the link only while _next is still null; the outer loop then returns
                // whichever successor got installed.
                while (!nextUpdater.compareAndSet(this, null, newQueue) && nextUpdater.get(this) == null) {}
            }
        }
    }

    public final Object removeFirst() {
        while (true) {
            AtomicLongFieldUpdater stateUpdater = STATE_UPDATER;
            long state = stateUpdater.get(this);
            if ((state & 0x1000000000000000L) != 0L) {
                return FROZEN_REMOVED;
            }
            int head = (int) (state & 0x3fffffffL);
            int mask = this.mask;
            int index = head & mask;
            if (((int) ((0xfffffffc0000000L & state) >> 30) & mask) == index) {
                return null;
            }
            AtomicReferenceArray array = this.array;
            Object element = array.get(index);
            boolean singleProducer = this.singleProducer;
            // A reserved but unwritten slot counts as empty when singleProducer is set, while
            // otherwise removal spins until it is written.
            if (element == null) {
                if (singleProducer) {
                    return null;
                }
                continue;
            }
            // A placeholder marks an element that offer has not yet delivered to this successor,
            // so the segment reports empty for now.
            if (element instanceof QueuePlaceholder) {
                return null;
            }
            head++;
            long newHead = head & 0x3fffffff;
            // The slot is cleared only after the head moves, which is why offer can find a
            // non-null slot at the tail.
            if (stateUpdater.compareAndSet(this, state, state & ~0x3fffffffL | newHead)) {
                array.set(index, null);
                return element;
            }
            // With singleProducer set, a failed compare-and-set does not restart: the element
            // already read is committed by moving the head in this segment or, once frozen, in the
            // successor from allocateNext.
            if (singleProducer) {
                LockFreeQueueCore queue = this;
                while (true) {
                    AtomicLongFieldUpdater queueStateUpdater = STATE_UPDATER;
                    long queueState = queueStateUpdater.get(queue);
                    int queueHead = (int) (queueState & 0x3fffffffL);
                    if ((queueState & 0x1000000000000000L) != 0L) {
                        queue = queue.allocateNext();
                    } else {
                        if (!queueStateUpdater.compareAndSet(queue, queueState, queueState & ~0x3fffffffL | newHead)) {
                            continue;
                        }
                        // Clears the slot at that segment's previous head; the element returned is
                        // the one read earlier.
                        queue.array.set(queue.mask & queueHead, null);
                        queue = null;
                    }
                    if (queue == null) {
                        return element;
                    }
                }
            }
        }
    }
}
