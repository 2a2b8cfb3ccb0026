/*
 * Holds one callback and prints it as WaiterEB(...), showing WaiterEB(null) when the callback is
 * null.
 */
package ixravio;

public final class WaiterEbWrapper
{
    public final ReceiptCallback waiter;

    @Override
    public final String toString() {
        return "WaiterEB(" + waiter + ")";
    }

    public WaiterEbWrapper(ReceiptCallback ecsCallback) {
        this.waiter = ecsCallback;
    }
}
