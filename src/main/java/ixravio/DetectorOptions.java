/*
 * A message class that registers its shared default instance when the class loads and answers
 * requests in zzg by integer code. Code 1 returns byte 1. Code 3 returns schema info built over
 * the default instance with three option message classes. Code 4 returns a new instance, 5 a
 * DetectorOptionsBuilder over the default, and 6 the default itself. Code 2 and any unlisted code
 * return null.
 */
package ixravio;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class DetectorOptions extends zzeh implements zzfn {
    private static final DetectorOptions DEFAULT_INSTANCE = new DetectorOptions();
    // Message fields; the message schema reaches them reflectively.
    private Object zze;
    private int zzd = 0;

    static {
        // Static initializers run in source order, so DEFAULT_INSTANCE already exists when it is
        // registered here, once, at class load.
        zzeh.zzV(DetectorOptions.class, DEFAULT_INSTANCE);
    }

    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh
    public final Object zzg(int i, Object arg0, Object arg1) {
        // Subtracting 1 lets the switch start at 0: the value passed as 1 lands in case 0.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return zzeh.zzS(DEFAULT_INSTANCE, "", new Object[]{"", "", PrimaryOptionMessage.class, SecondaryOptionMessage.class, TertiaryOptionMessage.class});
            case 3:
                return new DetectorOptions();
            case 4:
                return new DetectorOptionsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
