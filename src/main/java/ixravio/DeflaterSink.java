/*
 * Compresses bytes with a java.util.zip.Deflater and writes the output into a buffered ByteSink.
 * write() feeds each source segment to the deflater and drains it through deflate(), flush()
 * forces a sync flush before flushing the sink, and close() finishes the stream, ends the deflater
 * and closes the sink. The closed flag turns a second close() into a no-op.
 */
package ixravio;

import java.util.zip.Deflater;

public final class DeflaterSink implements DataSink {
    public final Deflater deflater;
    public boolean closed;
    public final ByteSink sink;

    public DeflaterSink(SourceBuffer sink, Deflater deflater) {
        ByteSink bufferedSink = UiHelper.buffer(sink);
        this.sink = bufferedSink;
        this.deflater = deflater;
    }

    /**
     * Writes compressed output straight into the tail segment of the sink's buffer, raising its
     * limit and the buffer size by each count, and loops until the deflater yields nothing and
     * needs input.
     */
    public final void deflate(boolean sync) {
        ByteSink realSink = this.sink;
        SourceBuffer buffer = realSink.getBuffer();
        while (true) {
            Segment segment = buffer.writableSegment(1);
            Deflater deflater = this.deflater;
            byte[] data = segment.data;
            int dataLength;
            if (sync) {
                int l = segment.limit;
                // Mode 2 is Deflater.SYNC_FLUSH, which pushes out all pending output; 8192 minus
                // limit is the free room left in the 8192-byte segment.
                dataLength = deflater.deflate(data, l, 8192 - l, 2);
            } else {
                int l = segment.limit;
                dataLength = deflater.deflate(data, l, 8192 - l);
            }
            if (dataLength > 0) {
                segment.limit += dataLength;
                buffer.size += dataLength;
                realSink.emitCompleteSegments();
            } else if (deflater.needsInput()) {
                // If the segment taken for writing received no bytes, it is unlinked and returned
                // to the pool so no empty segment stays in the buffer.
                if (segment.pos == segment.limit) {
                    Segment futureHead = segment.pop();
                    buffer.head = futureHead;
                    SegmentPool.recycle(segment);
                    return;
                }
                return;
            }
        }
    }

    /**
     * Failures from finishing, ending and closing are each caught; all three steps still run,
     * closed is set, and the first failure is rethrown afterwards.
     */
    @Override
    public final void close() {
        try {
            Deflater deflater = this.deflater;
            if (this.closed) {
                return;
            }
            Throwable throwable = null;
            try {
                deflater.finish();
                deflate(false);
            } catch (Throwable t) {
                throwable = t;
            }
            try {
                deflater.end();
            } catch (Throwable t) {
                if (throwable == null) {
                    throwable = t;
                }
            }
            try {
                this.sink.close();
            } catch (Throwable t) {
                if (throwable == null) {
                    throwable = t;
                }
            }
            this.closed = true;
            if (throwable != null) {
                throw throwable;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public final void flush() {
        // Deflating first moves every pending compressed byte into the buffer, so the sink flush
        // that follows sends it on.
        deflate(true);
        this.sink.flush();
    }

    @Override
    public final TimeoutConfig2 timeout() {
        return this.sink.timeout();
    }

    public final String toString() {
        return "DeflaterSink(" + this.sink + ")";
    }

    /**
     * Consumes the source head segment by segment, giving each chunk to setInput and deflating
     * before advancing. Example: byteCount 10000 over an 8192-byte head and a 4000-byte next
     * segment takes 8192, then 1808 bytes.
     */
    @Override
    public final void write(SourceBuffer source, long byteCount) {
        VerifyUtilsKt.checkParameterNotNull(source, "source");
        AppUtilsKt.checkOffsetAndCount(source.size, 0L, byteCount);
        while (byteCount > 0) {
            Segment head = source.head;
            VerifyUtilsKt.checkNotNull(head);
            int min = (int) Math.min(byteCount, head.limit - head.pos);
            byte[] data = head.data;
            int p = head.pos;
            this.deflater.setInput(data, p, min);
            deflate(false);
            long size = source.size;
            source.size = size - min;
            int newPos = head.pos + min;
            head.pos = newPos;
            // An exhausted head is popped and recycled so the source's next segment becomes its
            // head.
            if (newPos == head.limit) {
                source.head = head.pop();
                SegmentPool.recycle(head);
            }
            byteCount -= min;
        }
    }

    /**
     * The unchecked cast lets a checked Throwable pass through close() without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
