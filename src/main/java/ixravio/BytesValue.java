/*
 * Wraps a byte array in its own copy, compares and hashes it by content so equal bytes make equal
 * keys, and prints it as hex.
 */
package ixravio;

import java.util.Arrays;

public final class BytesValue {
    public final byte[] bytes;

    /**
     * Copies the first size bytes. A size larger than data.length makes arraycopy throw, and a
     * negative size fails at allocation.
     */
    public BytesValue(byte[] data, int size) {
        this.bytes = new byte[size];
        System.arraycopy(data, 0, this.bytes, 0, size);
    }

    public static BytesValue wrap(byte[] bytes) {
        if (bytes == null) {
            throw new NullPointerException("data must be non-null");
        }
        return new BytesValue(bytes, bytes.length);
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (!(o instanceof BytesValue)) {
            return false;
        }
        return Arrays.equals(((BytesValue) o).bytes, this.bytes);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Bytes(" + CommonUtils2.bytesToHex(this.bytes) + ")";
    }
}
