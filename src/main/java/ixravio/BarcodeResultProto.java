/*
 * Holds a barcode result message built on the zzeh base class. A static block creates one shared
 * default instance and registers it, and the getters read the stored name, description and format
 * code. zzg answers the base class's numbered requests by returning the init flag, a message
 * schema, a fresh instance, a BarcodeResultStub builder or the default instance. getFormat turns
 * the raw stored format code into a value from 1 to 5.
 */
package ixravio;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeResultProto extends zzeh implements zzfn {
    private static final BarcodeResultProto DEFAULT_INSTANCE;
    private int bitField0;
    private int format;
    private boolean enabled;
    private byte memoizedIsInitialized;
    private String name;
    private String description;

    public BarcodeResultProto() {
        // The flag starts at 2, which differs from the 0 and 1 that zzg writes later. Name and
        // description start as non-null strings, so the getters of a new message return text
        // rather than null.
        this.memoizedIsInitialized = (byte) 2;
        this.name = "";
        this.description = "";
    }

    static {
        BarcodeResultProto BarcodeResultProto;
        BarcodeResultProto = new BarcodeResultProto();
        DEFAULT_INSTANCE = BarcodeResultProto;
        // Registration runs after DEFAULT_INSTANCE is assigned, so the base class receives the
        // finished shared instance for this class.
        zzeh.zzV(BarcodeResultProto.class, BarcodeResultProto);
    }

    public static BarcodeResultProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Shifts the stored code up by one: 0 gives 1, 1 gives 2, and so on up to 4, which gives 5.
     * Any other stored value, such as 7, first maps to 0 and then falls back to 1, so the result
     * always lies between 1 and 5.
     */
    public final int getFormat() {
        int n;
        int n2 = this.format;
        if (n2 != 0) {
            n = 2;
            if (n2 != 1) {
                if (n2 == 2) {
                    n = 3;
                } else {
                    n = 4;
                    if (n2 != 3) {
                        n = n2 != 4 ? 0 : 5;
                    }
                }
            }
        } else {
            n = 1;
        }
        if (n == 0) {
            n = 1;
        }
        return n;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final Object zzg(int n, Object object, Object object2) {
        // Requests are numbered from 1, and subtracting one gives the branch index. Request 1
        // reads the init flag, 3 builds the schema with FormatVerifier, 4 makes a new message, 5
        // makes a builder over the default instance, and 6 returns the default itself. Any other
        // number, 2 included, stores 1 in the flag when object is non-null and 0 otherwise, then
        // returns null.
        int n2 = n - 1;
        if (n2 != 0) {
            if (n2 != 2) {
                if (n2 != 3) {
                    if (n2 != 4) {
                        if (n2 != 5) {
                            this.memoizedIsInitialized = object == null ? (byte) 0 : (byte) 1;
                            object = null;
                        } else {
                            object = DEFAULT_INSTANCE;
                        }
                    } else {
                        object = new BarcodeResultStub(DEFAULT_INSTANCE);
                    }
                } else {
                    object = new BarcodeResultProto();
                }
            } else {
                int n3 = 6;
                Object[] objectArray = new Object[n3];
                objectArray[0] = "";
                objectArray[1] = "";
                objectArray[2] = "";
                objectArray[3] = FormatVerifier.INSTANCE;
                objectArray[4] = "";
                objectArray[5] = "";
                BarcodeResultProto BarcodeResultProto = DEFAULT_INSTANCE;
                object = zzeh.zzS(BarcodeResultProto, "", objectArray);
            }
        } else {
            object = this.memoizedIsInitialized;
        }
        return object;
    }
}
