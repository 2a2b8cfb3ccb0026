/*
 * Inflates compressed bytes from a buffered source into the caller's buffer. read calls
 * readInflated until some bytes come out. It returns -1 once the inflater is finished or needs a
 * dictionary, and throws EOFException if the source runs dry first. readInflated gives the
 * inflater the source's head segment directly, then skips only the bytes the inflater actually
 * used. pendingBytes carries across calls how many of the given bytes are still unread. close ends
 * the inflater, then closes the source, and after that readInflated throws IllegalStateException.
 */
package ixravio;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class InflaterSource implements Source {
    public boolean closed;
    public final Inflater inflater;
    /**
     * Bytes handed to the inflater but not yet skipped in the source.
     */
    public int pendingBytes;
    public final BufferedSource source;

    public InflaterSource(BufferedSourceImpl bufferedSource, Inflater inflater2) {
        this.source = bufferedSource;
        this.inflater = inflater2;
    }

    public final long readInflated(SourceBuffer sourceBuffer, long j) {
        if (j < 0) {
            throw new IllegalArgumentException(StringFormatter.format(j, "byteCount < 0: ").toString());
        } else if (!this.closed) {
            if (j == 0) {
                return 0;
            }
            try {
                Segment targetSegment = sourceBuffer.writableSegment(1);
                // Writes at most to the end of the 8192-byte segment, so one call never spans two
                // segments.
                int min = (int) Math.min(j, (long) (8192 - targetSegment.limit));
                boolean needsInput = this.inflater.needsInput();
                // New input is given only when the inflater has used up the last batch and the
                // source still has data.
                if (needsInput && !this.source.exhausted()) {
                    Segment segment = this.source.getBuffer().head;
                    VerifyUtilsKt.checkNotNull(segment);
                    int i = segment.limit;
                    int i2 = segment.pos;
                    this.pendingBytes = i - i2;
                    this.inflater.setInput(segment.data, i2, this.pendingBytes);
                }
                int inflate = this.inflater.inflate(targetSegment.data, targetSegment.limit, min);
                int i3 = this.pendingBytes;
                // Skips only what was consumed: if 100 bytes were pending and the inflater still
                // holds 30, then 70 are skipped and pendingBytes becomes 30.
                if (i3 != 0) {
                    int remaining = i3 - this.inflater.getRemaining();
                    this.pendingBytes -= remaining;
                    this.source.skip((long) remaining);
                }
                if (inflate > 0) {
                    targetSegment.limit += inflate;
                    sourceBuffer.size = sourceBuffer.size + ((long) inflate);
                    return (long) inflate;
                } else if (targetSegment.pos != targetSegment.limit) {
                    return 0;
                } else {
                    // The segment was empty and nothing was written to it, so it is unlinked and
                    // recycled rather than left empty at the head.
                    sourceBuffer.head = targetSegment.pop();
                    SegmentPool.recycle(targetSegment);
                    return 0;
                }
            } catch (DataFormatException e) {
                // The DataFormatException is wrapped in an IOException and thrown even though the
                // method does not declare it.
                throw sneakyThrow(new IOException(e));
            }
        } else {
            throw new IllegalStateException("closed".toString());
        }
    }

    @Override
    public void close() throws IOException {
        // A second close does nothing, so the inflater is ended only once.
        if (!this.closed) {
            this.inflater.end();
            this.closed = true;
            this.source.close();
        }
    }

    @Override
    public long read(SourceBuffer sourceBuffer, long j) {
        VerifyUtilsKt.checkParameterNotNull(sourceBuffer, "sink");
        do {
            long readInflated = readInflated(sourceBuffer, j);
            if (readInflated > 0) {
                return readInflated;
            }
            // Nothing came out and no more is expected, so this is the end of the stream rather
            // than a need for input.
            if (this.inflater.finished() || this.inflater.needsDictionary()) {
                return -1;
            }
        } while (!this.source.exhausted());
        throw sneakyThrow(new EOFException("source exhausted prematurely"));
    }

    @Override
    public TimeoutConfig2 timeout() {
        return this.source.timeout();
    }

    // Throws a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
