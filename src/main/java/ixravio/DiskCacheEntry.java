/*
 * Describes one key of an LRU disk cache. For every value slot it builds a committed file name and
 * a temporary file name, and it keeps each value's length. It also tracks whether the entry can be
 * read and which editor currently holds it.
 */
package ixravio;

import java.io.File;

public final class DiskCacheEntry {
    public final LruDiskCache cache;
    public final File[] cleanFiles;
    public QrCodeDecoder currentEditor;
    public final File[] dirtyFiles;
    public boolean readable;
    public final String key;
    public final long[] lengths;

    public DiskCacheEntry(LruDiskCache lruDiskCache, String str) {
        this.cache = lruDiskCache;
        this.key = str;
        // All three arrays are sized from the cache's valueCount, so index i refers to the same
        // value in lengths, cleanFiles and dirtyFiles.
        this.lengths = new long[lruDiskCache.valueCount];
        this.cleanFiles = new File[this.cache.valueCount];
        this.dirtyFiles = new File[this.cache.valueCount];
        StringBuilder sb = new StringBuilder(str);
        sb.append('.');
        int length = sb.length();
        // The builder is reset to "key." after each slot. For key "abc" with valueCount 2, this
        // produces abc.0 and abc.0.tmp, then abc.1 and abc.1.tmp, all in the cache directory.
        for (int i = 0; i < this.cache.valueCount; i++) {
            sb.append(i);
            this.cleanFiles[i] = new File(this.cache.directory, sb.toString());
            sb.append(".tmp");
            this.dirtyFiles[i] = new File(this.cache.directory, sb.toString());
            sb.setLength(length);
        }
    }

    /**
     * Each length is written after a leading space. Lengths {10, 20} give " 10 20", and a
     * valueCount of 0 gives an empty string.
     */
    public final String lengthsToString() {
        StringBuilder sb = new StringBuilder();
        for (long j : this.lengths) {
            sb.append(' ');
            sb.append(j);
        }
        return sb.toString();
    }
}
