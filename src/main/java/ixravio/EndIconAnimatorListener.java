/*
 * Lets one animation drive the end icon's visibility on the delegate's layout. Events that the
 * variant does not handle go to the adapter base, whose methods do nothing.
 */
package ixravio;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class EndIconAnimatorListener extends AnimatorListenerAdapter {
    // 0 shows the end icon when the animation starts, 1 hides it when the animation ends
    public final int variant;

    public final EndIconDelegate delegate;

    public EndIconAnimatorListener(EndIconDelegate endIconDelegate, int i) {
        this.variant = i;
        this.delegate = endIconDelegate;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (this.variant) {
            case 1:
                this.delegate.endLayout.setEndIconVisible(false);
                break;
            default:
                // A variant other than 0 or 1 reacts to neither event, so the icon keeps its
                // current visibility.
                super.onAnimationEnd(animator);
                break;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.variant) {
            case 0:
                this.delegate.endLayout.setEndIconVisible(true);
                break;
            default:
                super.onAnimationStart(animator);
                break;
        }
    }
}
