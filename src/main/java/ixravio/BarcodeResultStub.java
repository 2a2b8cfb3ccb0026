/*
 * Passes the given default instance to the zzeb superclass and adds no state or behavior of its
 * own.
 */
package ixravio;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeResultStub extends zzeb implements zzfn {
    public BarcodeResultStub(zzeh defaultInstance) {
        super(defaultInstance);
    }
}
