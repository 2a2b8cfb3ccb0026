/*
 * Protocol-buffer message class on ML Kit's bundled barcode runtime, with two string fields
 * exposed as raw value and display value. The static block creates the shared default instance and
 * registers it with zzeh when the class loads. zzg then answers the runtime's numbered requests.
 */
package ixravio;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeScanResult extends zzeh implements zzfn {
    private static final BarcodeScanResult defaultInstance;
    /**
     * Cached initialization byte. It starts at 2 until zzg stores 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    private String zze = "";
    private String zzf = "";
    private int zzd;

    static {
        BarcodeScanResult barcodeScanResult = new BarcodeScanResult();
        defaultInstance = barcodeScanResult;
        zzeh.zzV(BarcodeScanResult.class, barcodeScanResult);
    }

    public static BarcodeScanResult getDefaultInstance() {
        return defaultInstance;
    }

    public final String getRawValue() {
        return this.zze;
    }

    public final String getDisplayValue() {
        return this.zzf;
    }

    @Override
    public final Object zzg(int i, Object obj, Object obj2) {
        byte b = 1;
        // The argument is shifted down by one before dispatch. For example, i of 1 returns the
        // cached byte and i of 4 returns a new empty instance.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            default:
                // Any unlisted value, such as i of 2, stores 1 when obj is non-null and 0
                // otherwise, then returns null.
                if (obj == null) {
                    b = 0;
                }
                this.memoizedIsInitialized = (byte) b;
                return null;
            case 2:
                Object[] objArr = {"", "", ""};
                return zzeh.zzS(defaultInstance, "", objArr);
            case 3:
                return new BarcodeScanResult();
            case 4:
                return new BarcodeResultStub(defaultInstance);
            case 5:
                return defaultInstance;
        }
    }
}
