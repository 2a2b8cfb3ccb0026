/*
 * A protobuf-lite message with two optional int fields. Each setter records in bitField that its
 * field was set. The static block registers the default instance with the runtime, and zzg answers
 * the runtime's lookups for that instance, new instances and builders.
 */
package ixravio;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class ScanRangeMessage extends zzeh implements zzfn {
    /**
     * Shared empty instance; new builders and zzg lookups start from it.
     */
    private static final ScanRangeMessage DEFAULT_INSTANCE = new ScanRangeMessage();
    /**
     * Bit 1 means firstValue was set, and bit 2 means secondValue was set, so a set field holding
     * 0 can be told apart from an unset one.
     */
    private int bitField;
    private int firstValue;
    /**
     * 2 means not yet computed, 1 means initialized and 0 means not initialized, as cached by zzg.
     */
    private byte memoizedIsInitialized = 2;
    private int secondValue;

    static {
        // Registration must happen when the class loads, before any builder or parse can ask the
        // runtime for the default instance.
        zzeh.zzV(ScanRangeMessage.class, DEFAULT_INSTANCE);
    }

    public static ScanRangeBuilder newBuilder() {
        return (ScanRangeBuilder) DEFAULT_INSTANCE.zzG();
    }

    /**
     * Static setter that marks presence before it stores the value; the builder uses it on the
     * message it is building.
     */
    public static void setFirstValue(int i, ScanRangeMessage scanRangeMessage) {
        scanRangeMessage.bitField |= 1;
        scanRangeMessage.firstValue = i;
    }

    public static void setSecondValue(int i, ScanRangeMessage scanRangeMessage) {
        scanRangeMessage.bitField |= 2;
        scanRangeMessage.secondValue = i;
    }

    public final int getFirstValue() {
        return firstValue;
    }

    public final int getSecondValue() {
        return secondValue;
    }

    @Override
    public final Object zzg(int i, Object obj, Object obj2) {
        // The runtime passes codes starting at 1, so the code is shifted to base 0 before the
        // cases are matched.
        int ordinal = i - 1;
        if (ordinal != 0) {
            if (ordinal == 2) {
                // Returns the message's field layout for the runtime's reflection-free parsing.
                return zzeh.zzS(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            }
            if (ordinal == 3) {
                return new ScanRangeMessage();
            }
            if (ordinal == 4) {
                return new ScanRangeBuilder(DEFAULT_INSTANCE);
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            // Any other code stores the initialized flag: 0 when obj is null, and 1 otherwise.
            memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
            return null;
        }
        return Byte.valueOf(memoizedIsInitialized);
    }
}
