/*
 * Builder over a zzeh message that appends entries to the BarcodeItemsMessage held in zza.
 */
package ixravio;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeResultBuilder extends zzeb implements zzfn {
    public final void addResult(BarcodeOptionsBuilder barcodeOptionsBuilder) {
        // zzm is called before zza is written, so keep that order. The options builder's zzj
        // output is cast to FaceScoreMessage before it is added.
        zzm();
        BarcodeItemsMessage.addItem((BarcodeItemsMessage) this.zza, (FaceScoreMessage) barcodeOptionsBuilder.zzj());
    }

    public BarcodeResultBuilder(zzeh zzehVar) {
        super(zzehVar);
    }
}
