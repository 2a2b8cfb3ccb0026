/*
 * Mutable holder for a transfer's map of entries, its open file descriptor and its current
 * position, with no logic of its own.
 */
package ixravio;

import android.os.ParcelFileDescriptor;
import android.util.ArrayMap;

public final class FileTransferState {
    public final ArrayMap entries = new ArrayMap<>();
    public ParcelFileDescriptor descriptor;
    public long position;
}
