/*
 * Closes the target's dialog when invoked; both id branches do the same thing, so the id does not
 * change the result.
 */
package ixravio;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ReloadLambda extends Lambda<Object> implements ValueSupplier {
    public final int id;
    public final MultiHandler target;

    public ReloadLambda(MultiHandler target, int id) {
        super(0);
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch(this.id) {
            case 0: {
                this.target.dismissDialog();
                return Unit.INSTANCE;
            }
            default: {
                this.target.dismissDialog();
                return Unit.INSTANCE;
            }
        }
    }
}
