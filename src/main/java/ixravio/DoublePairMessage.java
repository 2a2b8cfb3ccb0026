/*
 * Message with two double fields read through getters. The static block builds one shared default
 * instance and passes it to zzeh.zzV, and zzg hands out that instance, fresh instances, builders
 * and the zzS result on request.
 */
package ixravio;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class DoublePairMessage extends zzeh implements zzfn {
    private static final DoublePairMessage DEFAULT_INSTANCE;
    private double latitude_;
    private double longitude_;
    /**
     * Starts at 2, a value zzg never writes, since it stores only 0 or 1.
     */
    private byte memoizedIsInitialized = (byte) 2;
    private int presenceBits;

    static {
        DoublePairMessage messageBannerTestCase = new DoublePairMessage();
        DEFAULT_INSTANCE = messageBannerTestCase;
        zzeh.zzV(DoublePairMessage.class, messageBannerTestCase);
    }

    public final double getLatitude() {
        return this.latitude_;
    }

    public final double getLongitude() {
        return this.longitude_;
    }

    public static DoublePairMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Dispatches the generated-message operations by their ordinal
    @Override
    public final Object zzg(int method, Object arg, Object unused) {
        // Shifting by one makes method 1 return the memoized byte, 3 the zzS result, 4 a new
        // message, 5 a builder and 6 the default; any other value records whether arg was null.
        int op = method - 1;
        if (op != 0) {
            if (op != 2) {
                if (op != 3) {
                    if (op != 4) {
                        if (op != 5) {
                            this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new DoublePairMessageBuilder(DEFAULT_INSTANCE);
                }
                return new DoublePairMessage();
            }
            Object[] fieldInfo = {"", "", ""};
            return zzeh.zzS(DEFAULT_INSTANCE, "", fieldInfo);
        }
        return this.memoizedIsInitialized;
    }
}
