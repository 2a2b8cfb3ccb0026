/*
 * Holds a byte image with its width, height and two offsets, and rejects data that is too short
 * for the stated size.
 */
package ixravio;

import android.graphics.Rect;

public final class CroppedLuminanceSource2 {
    public final BitReaderLruCache source;
    public final int left;
    public Rect crop;
    public boolean grayscale;
    public final int top;

    public CroppedLuminanceSource2(byte[] bArr, int i, int i2, int i3, int i4) {
        this.source = new BitReaderLruCache(bArr, i, i2);
        this.top = i3;
        this.left = i4;
        // Needs width times height bytes: a 4 by 3 image needs 12, so an 11-byte array throws
        // here.
        if (i * i2 > bArr.length) {
            throw new IllegalArgumentException(FormHelpers.buildIntString(i, i2, "Image data does not match the resolution. ", "x", " > ").append(bArr.length).toString());
        }
    }
}
