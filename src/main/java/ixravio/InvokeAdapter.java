/*
 * Zero-argument wrapper that runs another supplier, drops its result and returns Unit. Both
 * variant branches behave the same.
 */
package ixravio;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

// 執行包裝的函式，捨棄其結果並回傳 Unit
public final class InvokeAdapter extends Lambda<Object> implements ValueSupplier {
    public final int variant;
    public final ValueSupplier action;

    public InvokeAdapter(Lambda<?> function, int variant) {
        super(0);
        this.variant = variant;
        // The lambda is cast to ValueSupplier here, so passing one that does not implement it
        // throws ClassCastException at construction.
        this.action = (ValueSupplier) function;
    }

    @Override // ixravio.ValueSupplier
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
