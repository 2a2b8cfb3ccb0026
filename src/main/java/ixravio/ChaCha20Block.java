/*
 * ChaCha20 block core working in place on a 16-word int state. quarterRound mixes four chosen
 * words with add, xor and rotate, and rounds applies 20 rounds as ten column-then-diagonal passes.
 * toIntArray turns bytes into little-endian words, which is how CONSTANTS gets four words from its
 * 16-byte table.
 */
package ixravio;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

public abstract class ChaCha20Block {
    public static final int[] CONSTANTS = toIntArray(new byte[]{101, 120, 112, 97, 110, 100, 32, 51, 50, 45, 98, 121, 116, 101, 32, 107});

    public static void quarterRound(int a, int b, int c, int d, int[] state) {
        int mixed = (state[a] += state[b]) ^ state[d];
        // Java masks int shift counts to five bits, so >>> -16 shifts by 16 (and -12, -8, -7 below
        // become 20, 24, 25), making each pair a left rotation by 16, 12, 8 and 7.
        state[d] = (mixed >>> (-16)) | (mixed << 16);
        int sum = state[c] += state[d];
        int mixed2 = state[b] ^ sum;
        state[b] = (mixed2 >>> (-12)) | (mixed2 << 12);
        int sum2 = state[a] += state[b];
        int mixed3 = state[d] ^ sum2;
        state[d] = (mixed3 >>> (-8)) | (mixed3 << 8);
        int sum3 = state[c] += state[d];
        int mixed4 = state[b] ^ sum3;
        state[b] = (mixed4 >>> (-7)) | (mixed4 << 7);
    }

    public static void rounds(int[] state) {
        for (int round = 0; round < 10; round++) {
            // These four calls mix the columns; the next four mix the diagonals, such as words 0,
            // 5, 10 and 15.
            quarterRound(0, 4, 8, 12, state);
            quarterRound(1, 5, 9, 13, state);
            quarterRound(2, 6, 10, 14, state);
            quarterRound(3, 7, 11, 15, state);
            quarterRound(0, 5, 10, 15, state);
            quarterRound(1, 6, 11, 12, state);
            quarterRound(2, 7, 8, 13, state);
            quarterRound(3, 4, 9, 14, state);
        }
    }

    public static int[] toIntArray(byte[] bytes) {
        // remaining() is bytes.length / 4, so up to three trailing bytes are dropped; an empty
        // array gives an empty result.
        IntBuffer asIntBuffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer();
        int[] words = new int[asIntBuffer.remaining()];
        asIntBuffer.get(words);
        return words;
    }
}
