/*
 * Wraps a byte array as a value with content-based equality, hashing, hex text and ordering, so
 * byte strings can serve as map keys or be sorted.
 */
package ixravio;

import java.util.Arrays;

public final class ByteSequence implements Comparable {
    public final byte[] bytes;

    public ByteSequence(byte[] source) {
        // Copies the input so later writes to the caller's array do not change this value; a null
        // source throws on source.length.
        this.bytes = Arrays.copyOf(source, source.length);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ByteSequence)) {
            return false;
        }
        return Arrays.equals(this.bytes, ((ByteSequence) other).bytes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    @Override
    public final String toString() {
        return CommonUtils2.bytesToHex(this.bytes);
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        ByteSequence other = (ByteSequence) obj;
        byte[] mine = this.bytes;
        int length = mine.length;
        byte[] theirs = other.bytes;
        // Orders first by length, then by signed byte value: {1,2} against {1,5,0} gives 2 − 3 =
        // −1, and 0x7F sorts after 0x80 because 0x80 is −128.
        if (length == theirs.length) {
            for (int i = 0; i < this.bytes.length; i++) {
                byte b = mine[i];
                byte b2 = theirs[i];
                if (b != b2) {
                    return b - b2;
                }
            }
            return 0;
        }
        return mine.length - theirs.length;
    }
}
