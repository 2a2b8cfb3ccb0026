/*
 * Holds a byte string as a whole array starting at getOffset(), which is zero here, with size
 * equal to the array length. equals rejects first on type or size, then on cached hashes when both
 * are nonzero, and then compares bytes one by one. When the other object is a different ByteString
 * kind, the comparison is handed to that object's own equals.
 */
package ixravio;

import java.util.Iterator;

/**
 * A {@link ByteString} backed by a byte array.
 */
public class LiteralByteString extends ByteString {

    /**
     * The bytes of the string.
     */
    public final byte[] bytes;

    /**
     * Construct a new {@code LiteralByteString}.
     *
     * @param bytes the bytes stored in the string.
     */
    public LiteralByteString(final byte[] bytes) {
        // A hash of zero marks it as not yet computed; the constructor rejects a null array with
        // NullPointerException.
        this.hash = 0;
        if (bytes == null) {
            throw new NullPointerException();
        }
        this.bytes = bytes;
    }

    @Override
    public byte byteAt(int index) {
        // There is no extra bounds check: an index outside the array throws
        // ArrayIndexOutOfBoundsException.
        return bytes[index];
    }

    @Override
    public void copyTo(final int offset, final byte[] target) {
        System.arraycopy(this.bytes, 0, target, 0, offset);
    }

    @Override
    public byte byteAtInternal(int index) {
        return bytes[index];
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ByteString)) {
            return false;
        }
        if (this.size() != ((ByteString) other).size()) {
            return false;
        }
        // Two empty strings are equal without looking at any bytes.
        if (this.size() == 0) {
            return true;
        }
        if (other instanceof LiteralByteString) {
            LiteralByteString lit = (LiteralByteString) other;
            int thisHash = this.hash;
            int thatHash = lit.hash;
            // Zero means unknown, so differing hashes reject only when both are set; equal hashes
            // still fall through to the byte loop.
            if (thisHash != 0 && thatHash != 0 && thisHash != thatHash) {
                return false;
            }
            int length = this.size();
            if (length > lit.size()) {
                throw new IllegalArgumentException("Length too large: " + length + this.size());
            }
            if (length > lit.size()) {
                throw new IllegalArgumentException(StringBuilders.of(length, "Ran off end of other: 0, ", ", ")
                        .append(lit.size()).toString());
            }
            int limit = getOffset() + length;
            int thisIndex = getOffset();
            int otherIndex = lit.getOffset();
            boolean equal = true;
            // The indexes run from each string's getOffset() for size() bytes and stop at the
            // first mismatch.
            while (thisIndex < limit) {
                if (bytes[thisIndex] != lit.bytes[otherIndex]) {
                    equal = false;
                    break;
                }
                thisIndex++;
                otherIndex++;
            }
            return equal;
        } else {
            return other.equals(this);
        }
    }

    @Override
    public final Iterator iterator() {
        return new IndexIterator(this);
    }

    /**
     * Offset of the first byte of this string in the backing array.
     *
     * @return the offset into the backing array
     */
    public int getOffset() {
        return 0;
    }

    @Override
    public int size() {
        return bytes.length;
    }

}
