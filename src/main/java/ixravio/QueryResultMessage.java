/*
 * Message type with two nested InfoMessage parts and five string fields, read through getters
 * only. The static block registers DEFAULT_INSTANCE with zzeh when the class loads. zzg is the
 * dispatch hook that returns one of several objects according to the code it receives.
 */
package ixravio;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class QueryResultMessage extends zzeh implements zzfn {
    public static QueryResultMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final QueryResultMessage DEFAULT_INSTANCE = new QueryResultMessage();

    private int presenceBits;

    private InfoMessage primaryInfo;

    private InfoMessage secondaryInfo;

    /**
     * String fields start as "" rather than null, so their getters return an empty string for any
     * field that was never filled.
     */
    private String orderNo = "";

    private String orderDate = "";

    private String orderStatus = "";

    private String remark = "";

    private String sellerName = "";

    public final InfoMessage getSecondaryInfo() {
        InfoMessage info = this.secondaryInfo;
        // Falls back to InfoMessage's default instance, so callers never receive null even when
        // this part was never set.
        info = info == null ? InfoMessage.getDefaultInstance() : info;
        return info;
    }

    public final InfoMessage getPrimaryInfo() {
        InfoMessage info = this.primaryInfo;
        info = info == null ? InfoMessage.getDefaultInstance() : info;
        return info;
    }

    public final String getOrderDate() {
        return this.orderDate;
    }

    public final String getOrderStatus() {
        return this.orderStatus;
    }

    @Override
    public final Object zzg(int method, Object arg1, Object arg2) {
        // Shifts the code down by one, then dispatches. Code 1 returns Byte 1, code 3 the
        // description built by zzS, code 4 a new empty message, code 5 a BarcodeResultStub over
        // DEFAULT_INSTANCE, code 6 DEFAULT_INSTANCE itself, and any other code null.
        method += -1;
        if (method != 0) {
            Object result;
            if (method != 2) {
                arg1 = null;
                if (method != 3) {
                    result = arg1;
                    if (method != 4) {
                        if (method != 5) {
                            return (Object)arg1;
                        }

                        result = DEFAULT_INSTANCE;
                    } else {
                        result = new BarcodeResultStub(DEFAULT_INSTANCE);
                    }
                } else {
                    result = new QueryResultMessage();
                }

                return result;
            } else {
                Object[] fieldInfo = new Object[]{"", "", "", "", "", "", "", ""};
                return zzeh.zzS(DEFAULT_INSTANCE, "", fieldInfo);
            }
        } else {
            return (Byte)((byte)1);
        }
    }

    public final String getRemark() {
        return this.remark;
    }

    public final String getSellerName() {
        return this.sellerName;
    }

    public final String getOrderNo() {
        return this.orderNo;
    }

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE already exists here; if
        // this block came first, null would be registered.
        zzeh.zzV(QueryResultMessage.class, DEFAULT_INSTANCE);
    }
}
