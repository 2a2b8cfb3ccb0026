/*
 * Message type whose static block builds one default instance and registers it with the base class
 * through zzeh.zzV before any other use. zzg dispatches on an integer code: 1 returns byte 1, 3
 * builds schema info from the default instance and the object table, 4 makes a fresh instance, 5
 * wraps the default in a BarcodeResultStub, 6 returns the shared default, and any other code
 * returns null.
 */
package ixravio;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeMessage extends zzeh implements zzfn {
    private static final BarcodeMessage DEFAULT_INSTANCE;
    static {
        BarcodeMessage barcodeMessage = new BarcodeMessage();
        DEFAULT_INSTANCE = barcodeMessage;
        zzeh.zzV(BarcodeMessage.class, barcodeMessage);
    }
    // Field names are looked up reflectively by the message schema.
    private zzeo zzd;
    private zzeo zze;
    public BarcodeMessage() {
        // Both fields start from zzeh.zzP() rather than null, so a new instance never holds a null
        // field.
        this.zzd = zzeh.zzP();
        this.zze = zzeh.zzP();
    }
    @Override
    public final Object zzg(int methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke) {
            case 1:
                return (byte) 1;

            case 3:
                Object[] objs = new Object[]{"", DetectorOptions.class, "", DetectorOptions.class};
                return zzeh.zzS(DEFAULT_INSTANCE, "", objs);

            case 4:
                return new BarcodeMessage();

            case 5:
                return new BarcodeResultStub(DEFAULT_INSTANCE);

            case 6:
                return DEFAULT_INSTANCE;

            default:
                return null;
        }
    }
}
