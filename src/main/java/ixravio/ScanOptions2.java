/*
 * Message type with two byte fields, two strings, four float thresholds and an int mode, built
 * through ScanOptionsBuilder from a shared default instance. setPrimaryBytes and setSecondaryBytes
 * record presence bits in bitField0. zzg answers the base class's numbered requests for the
 * default instance, new instances and builders.
 */
package ixravio;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class ScanOptions2 extends zzeh implements zzfn {
    /**
     * Static initializers run in textual order, so this instance exists before the static block
     * registers it.
     */
    private static final ScanOptions2 DEFAULT_INSTANCE = new ScanOptions2();

    static {
        zzeh.zzV(ScanOptions2.class, DEFAULT_INSTANCE);
    }

    private zzdf primaryBytes;
    private zzdf secondaryBytes;
    private String tag;
    private String label;
    private float threshold1;
    private float threshold2;
    private float threshold3;
    private float threshold4;
    private int mode;
    /**
     * Bit 2 marks primaryBytes as set and bit 8 marks secondaryBytes as set; no other bit is set
     * in this class.
     */
    private int bitField0;

    /**
     * Defaults: both byte fields start as zzdf.zzb, the thresholds are 0.25, 0.25, 0.5 and 0.85,
     * and mode is 1.
     */
    public ScanOptions2() {
        this.primaryBytes = zzdf.zzb;
        this.tag = "";
        this.label = "";
        this.secondaryBytes = zzdf.zzb;
        this.threshold1 = 0.25f;
        this.threshold2 = 0.25f;
        this.threshold3 = 0.5f;
        this.threshold4 = 0.85f;
        this.mode = 1;
    }

    public static ScanOptionsBuilder newBuilder() {
        return (ScanOptionsBuilder) DEFAULT_INSTANCE.zzG();
    }

    public static void setPrimaryBytes(ScanOptions2 options2, zzdf bytes) {
        // getClass() throws NullPointerException on a null argument before any state changes.
        bytes.getClass();
        options2.bitField0 |= 2;
        options2.primaryBytes = bytes;
    }

    public static void setSecondaryBytes(ScanOptions2 options2, zzdf bytes) {
        bytes.getClass();
        options2.bitField0 |= 8;
        options2.secondaryBytes = bytes;
    }

    @Override
    public final Object zzg(int code, Object arg1, Object arg2) {
        // Requests are numbered from 1. Request 1 returns byte 1, 3 the field table, 4 a fresh
        // message, 5 a builder over the default and 6 the default itself; request 2 and any other
        // code give null.
        int index = code - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ScanOptionsBuilder(DEFAULT_INSTANCE);
                }
                return new ScanOptions2();
            }
            Object[] objects = new Object[]{"", "", "", "", "", "", "", "", "", ""};
            return zzeh.zzS(DEFAULT_INSTANCE, "", objects);
        }
        return (byte) 1;
    }
}
