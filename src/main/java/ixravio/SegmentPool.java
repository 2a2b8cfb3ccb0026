/*
 * Pools byte segments without locks, in buckets picked by thread id; each bucket is an
 * AtomicReference to the head of a singly linked list. obtain takes the head of the calling
 * thread's bucket or allocates a new segment. release pushes an unlinked, unshared segment back. A
 * sentinel in a bucket means obtain holds it, and release then drops the segment instead of
 * pushing it.
 */
package ixravio;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SegmentPool {
    public static final Segment SENTINEL;
    public static final int BUCKET_COUNT;
    public static final AtomicReference[] buckets;


    static {
        Segment sentinel = new Segment(new byte[0], 0, 0, false, false);
        SENTINEL = sentinel;
        int processors = Runtime.getRuntime().availableProcessors();
        // The count is the highest power of two not above 2*processors-1; 4 processors give 7,
        // rounded down to 4, and a power of two lets a thread id be masked into an index.
        int bucketCount = Integer.highestOneBit(processors * 2 - 1);
        BUCKET_COUNT = bucketCount;
        AtomicReference[] references = new AtomicReference[bucketCount];
        for(int i = 0; i < bucketCount; ++i) {
            references[i] = new AtomicReference();
        }

        buckets = references;
    }

    public static final void release(Segment segment) {
        VerifyUtilsKt.checkParameterNotNull(segment, "segment");
        // Only a segment linked to no other may be released; otherwise the requirement error at
        // the end is thrown.
        if(segment.next == null && segment.prev == null) {
            // Shared segments are never pooled and are simply dropped.
            if(segment.shared) {
                return;
            }

            Thread thread = Thread.currentThread();
            VerifyUtilsKt.checkNotNullNamed(((Object)thread), "Thread.currentThread()");
            int bucketCount = SegmentPool.BUCKET_COUNT;
            int byteCount = 0;
            // Masks the thread id with count-1; with 4 buckets, thread 13 maps to index 1.
            int index = (int) (thread.getId() & (bucketCount - 1L));
            AtomicReference bucket = SegmentPool.buckets[index];
            Segment first = (Segment)bucket.get();
            if(first == SegmentPool.SENTINEL) {
                return;
            }

            if(first != null) {
                // The head's limit holds the number of bytes already pooled in this bucket, not
                // the end of its own data.
                byteCount = first.limit;
            }

            // A bucket holds at most 65536 bytes; once it is full, the released segment is
            // dropped.
            if(byteCount >= 65536) {
                return;
            }

            segment.next = first;
            segment.pos = 0;
            // The new head records the running total: in an empty bucket limit becomes 8192, and
            // after 8 pushes it reaches 65536, which stops further pushes.
            segment.limit = byteCount + 8192;
            while(!bucket.compareAndSet(((Object)first), ((Object)segment))) {
                // The loop retries only a spurious CAS failure; if another thread changed the
                // head, the segment is unlinked and dropped instead of being pushed again.
                if(bucket.get() != first) {
                    segment.next = null;
                    break;
                }
            }

            return;
        }

        throw new IllegalArgumentException("Failed requirement.".toString());
    }

    public static final Segment obtain() {
        Thread thread = Thread.currentThread();
        VerifyUtilsKt.checkNotNullNamed(((Object)thread), "Thread.currentThread()");
        int index = (int) (thread.getId() & (SegmentPool.BUCKET_COUNT - 1L));
        AtomicReference bucket = SegmentPool.buckets[index];
        // Swapping in the sentinel claims the bucket, so a concurrent release drops its segment
        // and a concurrent obtain allocates.
        Segment first = (Segment)bucket.getAndSet(SegmentPool.SENTINEL);
        if(first == SegmentPool.SENTINEL) {
            // Another obtain already holds this bucket and will restore it, so this call allocates
            // instead of waiting.
            return new Segment();
        }

        if(first == null) {
            // Puts back the empty state that the sentinel replaced.
            bucket.set(null);
            return new Segment();
        }

        bucket.set(first.next);
        first.next = null;
        // limit changes from the pool total to 0, so the segment is handed out empty.
        first.limit = 0;
        return first;
    }
}
