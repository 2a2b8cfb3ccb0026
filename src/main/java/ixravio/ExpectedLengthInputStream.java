/*
 * Wraps a stream and counts the bytes read, so that reaching end of stream before the expected
 * length raises an IOException instead of returning a silent short read.
 */
package ixravio;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExpectedLengthInputStream extends FilterInputStream {
    public int bytesRead;
    public final long expectedLength;

    public ExpectedLengthInputStream(InputStream inputStream, long expectedLength) {
        super(inputStream);
        this.expectedLength = expectedLength;
    }

    /**
     * Adds any non-negative count. On -1 (end of stream) it throws if bytes are still owed:
     * expected 100 with 60 read gives a message naming 100 and 60.
     */
    public final void verifyRead(int i) throws IOException {
        if (i >= 0) {
            this.bytesRead += i;
        } else if (this.expectedLength - this.bytesRead > 0) {
            throw new IOException("Failed to read all expected data, expected: " + this.expectedLength + ", but read: " + this.bytesRead);
        }
    }

    @Override // java.io.FilterInputStream
    public final synchronized int available() throws IOException {
        // Reports at least the bytes still expected, even when the wrapped stream has fewer
        // buffered.
        return (int) Math.max(this.expectedLength - this.bytesRead, this.in.available());
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized int read() throws IOException {
        int read;
        read = super.read();
        // A byte value counts as 1, and end of stream stays -1.
        verifyRead(read >= 0 ? 1 : -1);
        return read;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] bArr) throws IOException {
        // Delegates so that counting happens only once, in the three-argument read.
        return read(bArr, 0, bArr.length);
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized int read(byte[] buffer, int offset, int length) throws IOException {
        int read;
        read = super.read(buffer, offset, length);
        verifyRead(read);
        return read;
    }
}
