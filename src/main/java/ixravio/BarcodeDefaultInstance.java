/*
 * Holds one shared default instance, created and registered with zzeh in the static initializer.
 * zzg answers requests by index: a new instance, a BarcodeResultStub bound to the default
 * instance, the default instance itself, or fixed values.
 */
package ixravio;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeDefaultInstance extends zzeh implements zzfn {
    private static final BarcodeDefaultInstance DEFAULT_INSTANCE;

    static {
        BarcodeDefaultInstance barcodeDefaultInstance = new BarcodeDefaultInstance();
        DEFAULT_INSTANCE = barcodeDefaultInstance;
        zzeh.zzV(BarcodeDefaultInstance.class, barcodeDefaultInstance);
    }

    @Override
    public final Object zzg(int i, Object obj, Object obj2) {
        // The switch subtracts one from i. So i of 1 reaches case 0 and returns byte 1, i of 6
        // returns the default instance, and any i outside 1 to 6 returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return zzeh.zzS(DEFAULT_INSTANCE, "", null);
            case 3:
                return new BarcodeDefaultInstance();
            case 4:
                return new BarcodeResultStub(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
