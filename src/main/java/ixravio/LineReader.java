/*
 * Reads lines from a file through an 8192-byte buffer, decoding each one with
 * TextEncoding.DEFAULT. readLine returns the bytes up to the next '\n' and switches to a growing
 * LineBuffer when a line runs past the buffer's end. All reads and close synchronize on the input
 * stream. close nulls the buffer, so any later readLine throws IOException.
 */
package ixravio;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
    public byte[] buffer;
    /**
     * bufferPos is the next unread byte and bufferEnd is one past the last valid byte. bufferPos
     * >= bufferEnd means the buffer must be refilled.
     */
    public int bufferPos;
    public int bufferEnd;
    public final InputStream input;
    public final Charset charset;

    public LineReader(final FileInputStream input) {
        Charset charset = TextEncoding.DEFAULT;
        if (charset == null) {
            throw new NullPointerException();
        }
        if (!charset.equals(charset)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }
        this.input = input;
        this.charset = charset;
        this.buffer = new byte[8192];
    }

    public String readLine() throws IOException {
        synchronized (this.input) {
            if (this.buffer == null) {
                throw new IOException("LineReader is closed");
            }
            // An empty buffer is refilled first. End of stream ends in EOFException, so callers
            // read until that exception rather than waiting for a null line.
            if (this.bufferPos >= this.bufferEnd) {
                int cread = this.input.read(this.buffer, 0, this.buffer.length);
                if (cread == -1) {
                    throw new EOFException();
                }
                this.bufferPos = 0;
                this.bufferEnd = cread;
            }
            int i = this.bufferPos;
            while (true) {
                final int NL = this.bufferEnd;
                final String str;
                byte[] buf;
                if (i != NL) {
                    buf = this.buffer;
                    if (buf[i] == '\n') {
                        int iStart = this.bufferPos;
                        int lineEnd = i;
                        // A '\r' is trimmed only when it lies inside the current line. For
                        // example, the bytes "ab\r\n" give "ab", and bufferPos moves past the
                        // '\n'.
                        if (i != iStart && buf[i - 1] == '\r') {
                            lineEnd = i - 1;
                        }
                        str = new String(this.buffer, iStart, lineEnd - iStart, this.charset.name());
                        this.bufferPos = i + 1;
                        return str;
                    }
                    ++i;
                } else {
                    // There is no '\n' in the rest of the buffer. The remainder is copied into a
                    // LineBuffer sized for it plus 80 bytes, and the buffer is refilled and
                    // scanned again until a '\n' turns up.
                    LineBuffer bufOut = new LineBuffer(this, NL - this.bufferPos + 80);
                    while (true) {
                        buf = this.buffer;
                        int iStart2 = this.bufferPos;
                        bufOut.write(buf, iStart2, this.bufferEnd - iStart2);
                        // 未找到换行符
                        this.bufferEnd = -1;
                        int cread = this.input.read(this.buffer, 0, this.buffer.length);
                        if (cread == -1) {
                            throw new EOFException();
                        }
                        this.bufferPos = 0;
                        this.bufferEnd = cread;

                        i = this.bufferPos;
                        while (true) {
                            int i2 = this.bufferEnd;
                            if (i != i2) {
                                byte[] buf2 = this.buffer;
                                if (buf2[i] == '\n') {
                                    int iStart3 = this.bufferPos;
                                    if (i != iStart3) {
                                        bufOut.write(buf2, iStart3, i - iStart3);
                                    }
                                    this.bufferPos = i + 1;
                                    return bufOut.toString();
                                }
                                ++i;
                            } else {
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void close() throws IOException {
        synchronized (this.input) {
            if (this.buffer != null) {
                this.buffer = null;
                this.input.close();
            }
        }
    }
}
