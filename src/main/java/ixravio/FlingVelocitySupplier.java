/*
 * Supplies one of a ViewConfiguration's two scaled fling-velocity limits as a boxed Integer. The
 * mode set at construction chooses which limit.
 */
package ixravio;

import android.view.ViewConfiguration;

import androidx.core.util.Supplier;

public final class FlingVelocitySupplier implements Supplier {

    public final int mode;

    public final ViewConfiguration configuration;

    public FlingVelocitySupplier(ViewConfiguration configuration, int mode) {
        this.mode = mode;
        this.configuration = configuration;
    }

    @Override
    public final Object get() {
        // Mode 0 gives the maximum velocity, and every other mode gives the minimum.
        switch (this.mode) {
            case 0:
                return Integer.valueOf(this.configuration.getScaledMaximumFlingVelocity());
            default:
                return Integer.valueOf(this.configuration.getScaledMinimumFlingVelocity());
        }
    }
}
