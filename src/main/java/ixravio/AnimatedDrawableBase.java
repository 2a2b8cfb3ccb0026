/*
 * Abstract animatable drawable whose subclasses choose which frame to show and report whether they
 * are active.
 */
package ixravio;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public abstract class AnimatedDrawableBase extends Drawable implements Animatable {
    public abstract void setFrame(int frameNr);

    public abstract boolean isActive();
}
