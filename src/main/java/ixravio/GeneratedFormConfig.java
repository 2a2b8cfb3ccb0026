/*
 * A message class with one string field and one repeated field. It answers its base class's
 * per-class requests through zzg, which is keyed by an operation number and built around one
 * shared default instance.
 */
package ixravio;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class GeneratedFormConfig extends zzeh implements zzfn {
    private static final GeneratedFormConfig DEFAULT_INSTANCE;
    private int bitField0_;
    private String stringValue_ = "";
    private zzeo elements_ = zzeh.zzP();

    static {
        // Creates the shared DEFAULT_INSTANCE and registers it with zzeh.zzV under this class.
        GeneratedFormConfig _instance = new GeneratedFormConfig();
        DEFAULT_INSTANCE = _instance;
        zzeh.zzV(GeneratedFormConfig.class, _instance);
    }

    @Override
    public final Object zzg(int op, Object arg1, Object arg2) {
        // op is shifted down by one. Op 1 gives byte 1, op 3 the zzS result, op 4 a new instance,
        // op 5 a BarcodeResultStub over the default, and op 6 the default itself. Any other op
        // gives null.
        int index = op - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        return index != 5 ? null : DEFAULT_INSTANCE;
                    }
                    return new BarcodeResultStub(DEFAULT_INSTANCE);
                }
                return new GeneratedFormConfig();
            }
            return zzS(DEFAULT_INSTANCE, "", new Object[]{"", "", "", FieldInfo.class});
        }
        return Byte.valueOf((byte) 1);
    }
}
