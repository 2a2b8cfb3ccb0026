/*
 * Checks the build brand and device code against a fixed name and set, and extracts JPEG bytes
 * from an image's first plane. getJpegBytes copies the buffer and walks its segments with
 * hasEndOfImageMarker. Only when that walk does not reach a start-of-scan marker does it call
 * findSoiOffset and drop the bytes before a later FFD8.
 */
package androidx.camera.core.internal.compat.quirk;

import android.os.Build;

import androidx.camera.core.ImageProxy;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import ixravio.rj2;

public final class IncorrectJpegMetadataQuirk implements rj2 {
    public static final Set affectedDevices = new HashSet(Arrays.asList("A24"));

    public static boolean isAffectedDevice() {
        // The brand is compared case-insensitively, and the device code is upper-cased with
        // Locale.US so that a lower-case report still matches the set.
        return "Samsung".equalsIgnoreCase(Build.BRAND)
                && affectedDevices.contains(Build.DEVICE.toUpperCase(Locale.US));
    }

    public static boolean isQuirkEnabled() {
        return isAffectedDevice();
    }

    // Walks the JPEG segments after the header and reports whether a 0xFFDA (start of scan) marker is reached
    public final boolean hasEndOfImageMarker(byte[] bytes) {
        // Index 2 skips the two-byte start marker; a byte of -1 is 0xFF, and -38 is 0xDA.
        int i = 2;
        while (i + 4 <= bytes.length) {
            byte b = bytes[i];
            if (b != -1) {
                break;
            }
            if (b == -1 && bytes[i + 1] == -38) {
                return true;
            }
            // A segment is 0xFF, a marker byte and a big-endian length that counts itself but not
            // the marker, so FF E0 00 10 at index 2 moves i to 2 + 16 + 2 = 20.
            i += ((bytes[i + 2] & 0xff) << 8) + (bytes[i + 3] & 0xff) + 2;
        }
        return false;
    }

    // Searches for the first 0xFFD8 (start of image) marker after the header
    public final int findSoiOffset(byte[] bytes) {
        int i = 2;
        while (true) {
            int next = i + 1;
            if (next <= bytes.length) {
                if (bytes[i] == -1 && bytes[next] == -40) {
                    return i;
                }
                i = next;
            } else {
                return -1;
            }
        }
    }

    public byte[] getJpegBytes(ImageProxy image) {
        ImageProxy.PlaneProxy[] planes = image.getPlanes();
        int offset = 0;
        ByteBuffer buffer = planes[0].getBuffer();
        byte[] bytes = new byte[buffer.capacity()];
        buffer.rewind();
        // After rewind, get fills the whole capacity-sized array, so the limit must equal the
        // capacity or ByteBuffer.get throws BufferUnderflowException.
        buffer.get(bytes);
        // Suppose the walk fails and FFD8 sits at 512 with a limit of 4096: the result is 3584
        // bytes. With no FFD8 at all, the full array is returned unchanged.
        if (!hasEndOfImageMarker(bytes)) {
            offset = findSoiOffset(bytes);
            if (offset == -1) {
                return bytes;
            }
        }
        return Arrays.copyOfRange(bytes, offset, buffer.limit());
    }
}
