/*
 * Lets code that writes to an OutputStream feed bytes into a SourceBuffer. Single bytes go to
 * writeByte, and array slices go to the buffer's write.
 */
package ixravio;

import java.io.OutputStream;

public final class BufferOutputStream extends OutputStream {

    public final SourceBuffer buffer;

    public BufferOutputStream(SourceBuffer sourceBuffer) {
        this.buffer = sourceBuffer;
    }

    /**
     * Does nothing, so the buffer stays usable after the stream is closed.
     */
    @Override // java.io.OutputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
    }

    @Override // java.io.OutputStream, java.io.Flushable
    public final void flush() {
    }

    public final String toString() {
        return this.buffer + ".outputStream()";
    }

    @Override // java.io.OutputStream
    public final void write(int i) {
        this.buffer.writeByte(i);
    }

    @Override // java.io.OutputStream
    public final void write(byte[] data, int offset, int byteCount) {
        VerifyUtilsKt.checkParameterNotNull(data, "data");
        this.buffer.write(data, offset, byteCount);
    }
}
