/*
 * Byte sink that is both a DataSink and an NIO WritableByteChannel; each write, emit and
 * emitCompleteSegments method declared here returns a ByteSink, so calls can be chained.
 */
package ixravio;

import java.nio.channels.WritableByteChannel;

public interface ByteSink extends DataSink, WritableByteChannel {
    /**
     * The index range comes before the string here, unlike the one-argument form.
     */
    ByteSink writeUtf8(int beginIndex, int endIndex, String string);

    ByteSink write(byte[] source);

    ByteSink write(int offset, int byteCount, byte[] source);

    ByteSink writeDecimalLong(long value);

    ByteSink emitCompleteSegments();

    ByteSink writeByte(int value);

    @Override
    void flush();

    ByteSink writeShort(int value);

    SourceBuffer getBuffer();

    ByteSink write(ByteSequence bytes);

    ByteSink writeInt(int value);

    ByteSink emit();

    ByteSink writeUtf8(String string);

    long transferFrom(ByteSource source);

    ByteSink writeHexadecimalUnsignedLong(long value);
}
