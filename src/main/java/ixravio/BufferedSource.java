/*
 * Declares a buffered byte reader that is both a Source and an NIO ReadableByteChannel, backed by
 * a SourceBuffer. Its methods require or request byte counts, read fixed-width integers, byte
 * strings, arrays, lines and decimal or hex numbers, search for byte strings and compare ranges,
 * peek without consuming, and expose an InputStream view.
 */
package ixravio;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedSource extends Source, ReadableByteChannel {

    public SourceBuffer getBuffer();

    public boolean exhausted();

    /**
     * require returns nothing, so a shortfall can only surface as an exception; request reports it
     * as a boolean instead.
     */
    public void require(long byteCount);

    public boolean request(long byteCount);

    public byte readByte();

    public short readShort() throws EOFException;

    public int readInt();

    public long readLong() throws EOFException;

    public ByteString readByteString(long byteCount);

    public void skip(long byteCount);

    public byte[] readByteArray();

    public void readFully(byte[] sink) throws EOFException;

    public void readInto(SourceBuffer sink, long byteCount) throws EOFException;

    public int select(SelectOptions options);

    public String readUtf8LineStrict(long limit) throws EOFException;

    public String readUtf8Line() throws EOFException;

    public String readStringCharset(Charset charset);

    public long readDecimalLong() throws EOFException;

    public long readHexLong() throws EOFException;

    public PeekSource peek();

    public ByteString readAllByteString();

    public long readBuffer(SourceBuffer sink);

    public InputStream inputStream();

    public long indexOfByteString(ByteString byteString);

    public long indexOfByteString2(ByteString byteString);

    public boolean rangeEquals(long offset, ByteString bytes);
}
