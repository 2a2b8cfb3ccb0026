/*
 * Animator listener that copies each frame's animated float onto the end icon of the given
 * EndIconDelegate, driving either its alpha or its scale.
 */
package ixravio;

import android.animation.ValueAnimator;

public final class AlphaScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final EndIconDelegate delegate;

    public AlphaScaleUpdateListener(EndIconDelegate endIconDelegate, int n) {
        this.kind = n;
        this.delegate = endIconDelegate;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Kind 0 animates the icon's alpha, any other kind its scale.
        switch (this.kind) {
            case 0: {
                // The animator must produce Float values; any other type fails this cast with
                // ClassCastException.
                float floatValue = (Float) valueAnimator.getAnimatedValue();
                this.delegate.iconView.setAlpha(floatValue);
                return;
            }
            default: {
                float floatValue = (Float) valueAnimator.getAnimatedValue();
                EndIconDelegate delegate = this.delegate;
                // Both axes take the same value, so the icon grows and shrinks without distortion;
                // for example 0.5 halves both width and height.
                delegate.iconView.setScaleX(floatValue);
                delegate.iconView.setScaleY(floatValue);
                return;
            }
        }
    }
}
