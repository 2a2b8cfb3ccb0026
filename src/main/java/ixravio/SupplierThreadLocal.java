/*
 * A ThreadLocal whose first get() on each thread, with no prior set, calls the supplier to create
 * that thread's value.
 */
package ixravio;

import java.util.function.Supplier;

public final class SupplierThreadLocal extends ThreadLocal {
    public final Supplier supplier;

    public SupplierThreadLocal(ThreadLocalSupplier supplier) {
        super();
        this.supplier = supplier;
    }

    @Override
    public final Object initialValue() {
        final Supplier supplier = this.supplier;
        return supplier.get();
    }
}
