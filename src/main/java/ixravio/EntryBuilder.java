/*
 * Builder that changes the ScanRangeListMessage held by its superclass, replacing one entry at a
 * given index.
 */
package ixravio;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class EntryBuilder extends zzeb implements zzfn {
    public final void setEntry(int index, ScanRangeMessage entry) {
        // Runs the inherited zzm step before every write into the message held in zza, so
        // setEntryAt always comes after it.
        this.zzm();
        ScanRangeListMessage.setEntryAt((ScanRangeListMessage)this.zza, index, entry);
    }

    public EntryBuilder(zzeh message) {
        super(message);
    }
}
