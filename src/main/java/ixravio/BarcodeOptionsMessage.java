/*
 * Defines a message type with one shared default instance that is registered with its base class
 * when the class loads. zzg answers integer request codes by returning a flag byte, a schema
 * object built from the default instance and ProtoConfigMessage, a new instance, a
 * BarcodeResultStub, or the default instance itself.
 */
package ixravio;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeOptionsMessage extends zzeh implements zzfn {
    private static final BarcodeOptionsMessage zzb = new BarcodeOptionsMessage();
    private zzeo zzd;

    public BarcodeOptionsMessage() {
        super();
        this.zzd = zzeh.zzP();
    }

    static {
        zzeh.zzV(BarcodeOptionsMessage.class, zzb);
    }

    @Override
    public final Object zzg(int method, Object obj, Object obj2) {
        // Codes start at 1, so subtracting one maps them onto cases 0 to 5; any other code returns
        // null.
        final int index = method - 1;
        switch (index) {
            case 0: {
                return ((byte) 1);
            }
            case 1: {
                return null;
            }
            case 2: {
                final Object[] objects = {"", ProtoConfigMessage.class};
                return zzeh.zzS(BarcodeOptionsMessage.zzb, "", objects);
            }
            case 3: {
                return new BarcodeOptionsMessage();
            }
            case 4: {
                return new BarcodeResultStub(BarcodeOptionsMessage.zzb);
            }
            case 5: {
                return BarcodeOptionsMessage.zzb;
            }
        }
        return null;
    }
}
