package ixravio;

import java.math.BigInteger;
import java.util.Arrays;

/**
 * Reading of the key set's fixed-width fields.
 */
public final class ResultKt {

    /**
     * The unsigned big-endian number in source[offset, offset + size), copied through buffer.
     */
    public static BigInteger readBigInteger(int offset, int size, byte[] source, byte[] buffer) {
        if (offset + size > source.length) {
            throw new IllegalArgumentException("source out of bound");
        }
        System.arraycopy(source, offset, buffer, 0, size);
        return new BigInteger(1, Arrays.copyOf(buffer, size));
    }
}
