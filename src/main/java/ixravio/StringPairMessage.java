/*
 * Message class with two strings, name and value, both starting empty, and one shared default
 * instance created and registered in the static block. zzg answers by operation number, returning
 * the initialization flag, message info, a new instance, a builder over the default instance or
 * the default instance itself; any other number stores a flag derived from obj.
 */
package ixravio;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class StringPairMessage extends zzeh implements zzfn {
    private static final StringPairMessage DEFAULT_INSTANCE;
    private int bitField0;
    private byte memoizedIsInitialized = 2;
    private String name = "";
    private String value = "";

    static {
        StringPairMessage stringPairMessage = new StringPairMessage();
        DEFAULT_INSTANCE = stringPairMessage;
        zzeh.zzV(StringPairMessage.class, stringPairMessage);
    }

    public static StringPairMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getName() {
        return this.name;
    }

    public final String getValue() {
        return this.value;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh
    public final Object zzg(int i, Object obj, Object obj2) {
        // The switch is on i minus 1, so an i of 1 reads the flag, while an i of 2 falls to
        // default, which sets the flag to 1 when obj is non-null and to 0 when it is null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return zzeh.zzS(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new StringPairMessage();
            case 4:
                return new StringPairBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
