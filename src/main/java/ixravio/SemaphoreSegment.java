/*
 * Segment in a linked list of slot arrays. Each segment holds SEGMENT_SIZE atomic slots, and
 * cleanSlot overwrites one slot with EMPTY_MARKER, then reports it through markCleaned on the
 * ListSegment base. The constructor passes its id, another segment and the int straight to the
 * base.
 */
package ixravio;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends ListSegment {
    public final AtomicReferenceArray slots = new AtomicReferenceArray<>(SemaphoreConstants.SEGMENT_SIZE);

    public SemaphoreSegment(long j, SemaphoreSegment semaphoreSegment, int i) {
        super(j, semaphoreSegment, i);
    }

    @Override
    public final int getMaxSlots() {
        return SemaphoreConstants.SEGMENT_SIZE;
    }

    @Override
    public final void cleanSlot(int i, ExecutionContext context) {
        MarkerSymbol marker = SemaphoreConstants.EMPTY_MARKER;
        this.slots.set(i, marker);
        markCleaned();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + "]";
    }
}
