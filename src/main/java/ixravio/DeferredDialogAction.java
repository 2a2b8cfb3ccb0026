/*
 * A no-argument callback whose stored kind selects its action. Kind 0 does nothing here and
 * returns Unit. Any other kind toggles a goods row's expanded flag and asks the adapter to redraw
 * that row. The constructor stores the row position, item, kind and adapter for later invoke()
 * calls.
 */
package ixravio;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class DeferredDialogAction extends Lambda<Object> implements ValueSupplier {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final int position;

    public DeferredDialogAction(int position, Object target, int kind, Object payload) {
        // Arity 0, matching invoke(), which takes no arguments.
        super(0);
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        Unit unitSingleton = Unit.INSTANCE;
        int position = this.position;
        Object payload = this.payload;
        Object target = this.target;
        // Any nonzero kind takes the default branch. That branch needs target to be a GoodsItem
        // and payload a GoodsAdapter, or the casts throw ClassCastException.
        switch (this.kind) {
            case 0:
                // Kind 0 (a screen's permission request) waits in DeferredDialogAction.2.java.
                return unitSingleton;
            // The goods list's row tap opens or closes the row's details.
            default:
                ((GoodsItem) target).expanded ^= true;
                ((GoodsAdapter) payload).notifyItemChanged(position, "expand");
                return unitSingleton;
        }
    }
}
