/*
 * Wraps another stream and turns IOExceptions from read and skip into -1 or 0, storing the
 * exception in lastIOException for the caller to check. available, close, mark and reset still
 * throw. Instances are recycled through a static deque: obtain reuses one or creates it, and
 * release clears it and returns it. Every pool access is synchronized on the deque.
 */
package ixravio;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class PooledInputStream extends InputStream {
    public static final ArrayDeque pool;
    public InputStream stream;
    public IOException lastIOException;

    static {
        char[] hexDigits = AndroidUtils.HEX_DIGITS;
        // Starts empty and has no upper bound; it grows by one entry for each release that is not
        // matched by an obtain.
        pool = new ArrayDeque<>(0);
    }

    public static PooledInputStream obtain(StreamSource streamSource) {
        PooledInputStream pooledInputStream;
        ArrayDeque arrayDeque = pool;
        synchronized (arrayDeque) {
            pooledInputStream = (PooledInputStream) arrayDeque.poll();
        }
        if (pooledInputStream == null) {
            pooledInputStream = new PooledInputStream();
        }
        // A reused instance already had lastIOException cleared by release, and a new one starts
        // with null.
        pooledInputStream.stream = streamSource;
        return pooledInputStream;
    }

    @Override
    public final int available() throws IOException {
        return this.stream.available();
    }

    @Override
    public final void close() throws IOException {
        this.stream.close();
    }

    @Override
    public final void mark(int readLimit) {
        this.stream.mark(readLimit);
    }

    @Override
    public final boolean markSupported() {
        return this.stream.markSupported();
    }

    @Override
    public final int read() {
        try {
            return this.stream.read();
        } catch (IOException e) {
            this.lastIOException = e;
            // -1 looks the same as a real end of stream, so callers must check lastIOException to
            // tell the two apart.
            return -1;
        }
    }

    @Override
    public final int read(byte[] buffer) {
        try {
            return this.stream.read(buffer);
        } catch (IOException e) {
            this.lastIOException = e;
            return -1;
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) {
        try {
            return this.stream.read(buffer, offset, length);
        } catch (IOException e) {
            this.lastIOException = e;
            return -1;
        }
    }

    @Override
    public final synchronized void reset() throws IOException {
        this.stream.reset();
    }

    @Override
    public final long skip(long count) {
        try {
            return this.stream.skip(count);
        } catch (IOException e) {
            this.lastIOException = e;
            // A failed skip reports zero bytes skipped instead of throwing.
            return 0L;
        }
    }

    /**
     * release does not close the wrapped stream. Once stream is null, any call on this instance
     * throws NullPointerException until obtain hands it out again.
     */
    public final void release() {
        this.lastIOException = null;
        this.stream = null;
        ArrayDeque arrayDeque = pool;
        synchronized (arrayDeque) {
            arrayDeque.offer(this);
        }
    }
}
