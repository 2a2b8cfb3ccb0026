package ixravio;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

public abstract class ChaCha20Block {
    /**
     * The sixteen bytes become four little-endian state words.
     */
    public static final int[] CONSTANTS = toIntArray(new byte[]{101, 120, 112, 97, 110, 100, 32, 51, 50, 45, 98, 121, 116, 101, 32, 107});

    /**
     * Updates four state words in place by addition, XOR and rotation. A shift by -n uses 32 - n,
     * so each pair of shifts is a left rotation by n.
     */
    public static void quarterRound(int i, int i2, int i3, int i4, int[] iArr) {
        int mixed = (iArr[i] += iArr[i2]) ^ iArr[i4];
        iArr[i4] = (mixed >>> (-16)) | (mixed << 16);
        int sum = iArr[i3] += iArr[i4];
        int mixed2 = iArr[i2] ^ sum;
        iArr[i2] = (mixed2 >>> (-12)) | (mixed2 << 12);
        int sum2 = iArr[i] += iArr[i2];
        int mixed3 = iArr[i4] ^ sum2;
        iArr[i4] = (mixed3 >>> (-8)) | (mixed3 << 8);
        int sum3 = iArr[i3] += iArr[i4];
        int mixed4 = iArr[i2] ^ sum3;
        iArr[i2] = (mixed4 >>> (-7)) | (mixed4 << 7);
    }

    /**
     * Ten passes of column rounds followed by diagonal rounds make 20 rounds in total.
     */
    public static void rounds(int[] iArr) {
        for (int i = 0; i < 10; i++) {
            quarterRound(0, 4, 8, 12, iArr);
            quarterRound(1, 5, 9, 13, iArr);
            quarterRound(2, 6, 10, 14, iArr);
            quarterRound(3, 7, 11, 15, iArr);
            quarterRound(0, 5, 10, 15, iArr);
            quarterRound(1, 6, 11, 12, iArr);
            quarterRound(2, 7, 8, 13, iArr);
            quarterRound(3, 4, 9, 14, iArr);
        }
    }

    /**
     * Reads little-endian 32-bit words and drops any trailing bytes beyond a multiple of four.
     * Example: 16 bytes give 4 ints.
     */
    public static int[] toIntArray(byte[] bArr) {
        IntBuffer asIntBuffer = ByteBuffer.wrap(bArr).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer();
        int[] iArr = new int[asIntBuffer.remaining()];
        asIntBuffer.get(iArr);
        return iArr;
    }
}
