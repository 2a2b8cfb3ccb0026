/*
 * Holds a list of FaceScoreMessage items as a message type built on zzeh, with one shared default
 * instance created and registered with zzeh.zzV when the class loads. newBuilder, and zzg's cases
 * 4 and 5, start from that default instance; addItem appends to an instance's list.
 */
package ixravio;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeItemsMessage extends zzeh implements zzfn {
    private static final BarcodeItemsMessage defaultInstance;
    private zzeo items = zzeh.zzP();

    static {
        BarcodeItemsMessage defaultInstance2 = new BarcodeItemsMessage();
        defaultInstance = defaultInstance2;
        zzeh.zzV(BarcodeItemsMessage.class, defaultInstance2);
    }

    public static BarcodeResultBuilder newBuilder() {
        return (BarcodeResultBuilder) defaultInstance.zzG();
    }

    public static void addItem(BarcodeItemsMessage barcodeItemsMessage, FaceScoreMessage faceScoreMessage) {
        // Throws NullPointerException for a null item, before the list is touched.
        faceScoreMessage.getClass();
        zzeo current = barcodeItemsMessage.items;
        // When zzc() reports false, items is replaced by what zzQ returns for it, and the add
        // below goes to that new list.
        if (!current.zzc()) {
            barcodeItemsMessage.items = zzeh.zzQ(current);
        }
        barcodeItemsMessage.items.add(faceScoreMessage);
    }

    @Override
    public final Object zzg(int i, Object obj, Object obj2) {
        // Dispatches on i - 1: 0 returns byte 1, 2 returns zzS's result for this type with
        // FaceScoreMessage, 3 a new instance, 4 a builder on the default instance, 5 the default
        // instance, and anything else null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return zzeh.zzS(defaultInstance, "", new Object[]{"", FaceScoreMessage.class});
        }
        if (i2 != 3) {
            if (i2 != 4) {
                if (i2 != 5) {
                    return null;
                }
                return defaultInstance;
            } else {
                return new BarcodeResultBuilder(defaultInstance);
            }
        } else {
            return new BarcodeItemsMessage();
        }
    }
}
