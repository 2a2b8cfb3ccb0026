/*
 * A message class on the library's zzeh base that keeps one shared default instance, created when
 * the class loads and passed to zzV. zzg switches on its first argument minus one: 1 gives byte 1,
 * 3 gives zzS applied to the default, 4 a new empty message, 5 a ProtoConfigMessageBuilder over
 * the default, 6 the default itself, and any other value null.
 */
package ixravio;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class ProtoConfigMessage extends zzeh implements zzfn {
    private int zzd;
    private int zze;
    private zzdf zzf;

    public ProtoConfigMessage() {
        // Every new instance, including the default, starts zzf at zzdf.zzb; zzd and zze start at
        // 0.
        this.zzf = zzdf.zzb;
    }

    private static final ProtoConfigMessage DEFAULT_INSTANCE;
    static {
        // DEFAULT_INSTANCE is assigned before zzV runs, so the field already holds that instance
        // during the zzV call.
        ProtoConfigMessage protoConfigMessage = new ProtoConfigMessage();
        DEFAULT_INSTANCE = protoConfigMessage;
        zzV(ProtoConfigMessage.class, protoConfigMessage);
    }

    @Override
    public final Object zzg(int i, Object obj, Object obj2) {
        // For example, zzg(4, …) reaches case 3 and returns a fresh message. obj and obj2 are not
        // read in any case shown.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ""};
                return zzS(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ProtoConfigMessage();
            case 4:
                return new ProtoConfigMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
