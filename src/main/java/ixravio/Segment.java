/*
 * One 8192-byte block of a byte buffer, linked with others into a circular doubly linked list
 * through prev and next. The readable bytes lie between pos and limit. owner marks a segment that
 * may append to its array, and shared marks an array that another segment also uses.
 */
package ixravio;

public final class Segment {
    public final byte[] data;
    public int limit;
    public Segment next;
    public final boolean owner;
    public int pos;
    public Segment prev;
    public boolean shared;

    public Segment() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    /**
     * Unlinks this segment and returns its successor, or null when it was the only segment in the
     * ring.
     */
    public final Segment pop() {
        Segment result = this.next;
        if (result == this) {
            result = null;
        }
        Segment previous = this.prev;
        VerifyUtilsKt.checkNotNull(previous);
        previous.next = this.next;
        Segment following = this.next;
        VerifyUtilsKt.checkNotNull(following);
        following.prev = this.prev;
        this.next = null;
        this.prev = null;
        return result;
    }

    /**
     * Inserts segment right after this one. this.next must already be set, so this segment must
     * already be in a ring.
     */
    public final void push(Segment segment) {
        VerifyUtilsKt.checkParameterNotNull(segment, "segment");
        segment.prev = this;
        segment.next = this.next;
        Segment following = this.next;
        VerifyUtilsKt.checkNotNull(following);
        following.prev = segment;
        this.next = segment;
    }

    /**
     * The copy reuses the same array and the same pos and limit but does not own it. Marking this
     * segment shared stops writeTo from compacting that array later.
     */
    public final Segment sharedCopy() {
        this.shared = true;
        return new Segment(this.data, this.pos, this.limit, true, false);
    }

    public final void writeTo(Segment sink, int byteCount) {
        VerifyUtilsKt.checkParameterNotNull(sink, "sink");
        if (!sink.owner) {
            throw new IllegalStateException("only owner can write".toString());
        }
        int sinkLimit = sink.limit;
        int newLimit = sinkLimit + byteCount;
        byte[] sinkData = sink.data;
        // Example: sink pos 1000, limit 8000 and byteCount 500 give a new limit of 8500, which is
        // over 8192. Since 8500 - 1000 = 7500 fits, the 7000 unread bytes move to the front, and
        // the write then ends at limit 7500.
        if (newLimit > 8192) {
            // Move the sink's bytes to the front to make room
            if (sink.shared) {
                throw new IllegalArgumentException();
            }
            int sinkPos = sink.pos;
            if (newLimit - sinkPos > 8192) {
                throw new IllegalArgumentException();
            }
            ArrayUtils.copyInto(sinkData, 0, sinkPos, sinkData, sinkLimit);
            sink.limit -= sink.pos;
            sink.pos = 0;
        }
        int destinationOffset = sink.limit;
        int start = this.pos;
        byte[] sourceData = this.data;
        ArrayUtils.copyInto(sourceData, destinationOffset, start, sinkData, start + byteCount);
        sink.limit += byteCount;
        this.pos += byteCount;
    }

    public Segment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
        VerifyUtilsKt.checkParameterNotNull(data, "data");
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = owner;
    }
}
