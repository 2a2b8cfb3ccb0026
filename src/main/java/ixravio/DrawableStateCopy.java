/*
 * Drawable.ConstantState whose newDrawable wraps a fresh copy of itself in a CopiedStateDrawable.
 * The copy constructor takes wrappedState from the original's state.newDrawable() and carries
 * mutated over.
 */
package ixravio;

import android.graphics.drawable.Drawable;

public final class DrawableStateCopy extends Drawable.ConstantState {
    public ShapeAppearanceTarget wrappedState;
    public boolean mutated;

    public DrawableStateCopy(DrawableStateCopy orig) {
        this.wrappedState = (ShapeAppearanceTarget) orig.wrappedState.state.newDrawable();
        this.mutated = orig.mutated;
    }

    @Override
    public final Drawable newDrawable() {
        return new CopiedStateDrawable(new DrawableStateCopy(this));
    }

    @Override
    public final int getChangingConfigurations() {
        return 0;
    }

    public DrawableStateCopy() {}
}
