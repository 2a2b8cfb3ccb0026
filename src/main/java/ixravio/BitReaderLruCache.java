/*
 * Serves as either a bit reader over a byte array or a size-bounded least-recently-used cache,
 * depending on which constructor built it, and the two roles share the three fields. readBits and
 * bitsRemaining cast storage to byte[], while put and trimToSize cast it to LinkedHashMap, so
 * calling the other role's methods throws ClassCastException.
 */
package ixravio;

import java.util.LinkedHashMap;
import java.util.Map;

public class BitReaderLruCache {

    // Backing byte array when reading bits, or an access-ordered LinkedHashMap when caching.
    public final Object storage;

    // Byte offset when reading bits, or the maximum size when caching.
    public int byteOffsetOrMaxSize;

    // Bit offset within the current byte when reading bits, or the current size when caching.
    public int bitOffsetOrSize;

    /**
     * Starts reading at the given byte offset and at the given bit offset within that byte.
     */
    public BitReaderLruCache(byte[] bArr, int byteOffsetOrMaxSize, int bitOffsetOrSize) {
        this.storage = bArr;
        this.byteOffsetOrMaxSize = byteOffsetOrMaxSize;
        this.bitOffsetOrSize = bitOffsetOrSize;
    }

    public int bitsRemaining() {
        // For example, a 4-byte array read up to byte 1, bit 3 leaves (4 - 1) * 8 - 3 = 21 bits.
        return (((byte[]) this.storage).length - this.byteOffsetOrMaxSize) * 8 - this.bitOffsetOrSize;
    }

    /**
     * Every entry counts as 1, so the size is the entry count and maxSize bounds it.
     */
    public int sizeOf(Object value) {
        return 1;
    }

    public void entryRemoved(Object key, Object value) {
    }

    public Object put(Object key, Object value) {
        int size = sizeOf(value);
        int maxSize = this.byteOffsetOrMaxSize;
        // A value whose size alone reaches maxSize is rejected without being stored; with sizeOf
        // returning 1 and maxSize 1, nothing is ever cached.
        if (size >= maxSize) {
            entryRemoved(key, value);
            return null;
        }
        Object previous = ((LinkedHashMap) this.storage).put(key, value);
        if (value != null) {
            this.bitOffsetOrSize += sizeOf(value);
        }
        if (previous != null) {
            // Replacing a key subtracts the old value's size, so the total stays equal to the sum
            // over the stored values.
            this.bitOffsetOrSize -= sizeOf(previous);
        }
        trimToSize(maxSize);
        return previous;
    }

    public int readBits(int numBits) {
        if (numBits <= 0 || numBits > 32 || numBits > bitsRemaining()) {
            throw new IllegalArgumentException(String.valueOf(numBits));
        }
        int bitOffset = this.bitOffsetOrSize;
        int result = 0;
        byte[] bytes = (byte[]) this.storage;
        if (bitOffset > 0) {
            int bitsLeft = 8 - bitOffset;
            int toRead = numBits < bitsLeft ? numBits : bitsLeft;
            int bitsToNotRead = bitsLeft - toRead;
            // Example: bit offset 3 and numBits 7 give bitsLeft 5, toRead 5 and mask 31, taking
            // the low five bits; the byte is then used up, so reading moves to the next byte with
            // 2 bits still owed.
            int mask = (255 >> (8 - toRead)) << bitsToNotRead;
            int byteOffset = this.byteOffsetOrMaxSize;
            result = (mask & bytes[byteOffset]) >> bitsToNotRead;
            numBits -= toRead;
            this.bitOffsetOrSize = bitOffset + toRead;
            if (this.bitOffsetOrSize == 8) {
                this.bitOffsetOrSize = 0;
                this.byteOffsetOrMaxSize = byteOffset + 1;
            }
        }
        if (numBits > 0) {
            while (numBits >= 8) {
                int byteOffset = this.byteOffsetOrMaxSize;
                result = (result << 8) | (bytes[byteOffset] & 0xff);
                this.byteOffsetOrMaxSize = byteOffset + 1;
                numBits -= 8;
            }
            if (numBits > 0) {
                int bitsToNotRead = 8 - numBits;
                // Takes the remaining high bits: two bits give mask 192 and a right shift by 6.
                int mask = (255 >> bitsToNotRead) << bitsToNotRead;
                result = (result << numBits) | ((bytes[this.byteOffsetOrMaxSize] & mask) >> bitsToNotRead);
                this.bitOffsetOrSize += numBits;
            }
        }
        return result;
    }

    // Evicts eldest entries until the size is no greater than maxSize.
    public void trimToSize(int maxSize) {
        while (this.bitOffsetOrSize > maxSize) {
            LinkedHashMap map = (LinkedHashMap) this.storage;
            // The access-ordered map iterates least recently used first, so this entry is the
            // eldest.
            Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
            Object value = entry.getValue();
            this.bitOffsetOrSize -= sizeOf(value);
            Object key = entry.getKey();
            map.remove(key);
            entryRemoved(key, value);
        }
    }

    public BitReaderLruCache(int maxSize) {
        // The true flag orders entries by access, so get and put move a key to the end.
        this.storage = new LinkedHashMap<>(100, 0.75F, true);
        this.bitOffsetOrSize = 0;
        this.byteOffsetOrMaxSize = maxSize;
    }

    public BitReaderLruCache(byte[] bytes) {
        this.storage = bytes;
    }
}
