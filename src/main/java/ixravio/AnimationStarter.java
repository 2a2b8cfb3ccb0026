/*
 * Runnable that either makes the host's animation view visible and starts it, or asks the host to
 * hide the animation.
 */
package ixravio;

import android.view.View;

public final class AnimationStarter implements Runnable {
    public final AssetAnimationController host;
    public final int kind;

    // kind 0 shows and plays the animation, any other value hides it.
    public AnimationStarter(AssetAnimationController host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                host.animationView.setVisibility(View.VISIBLE);
                // An exception from playAnimation is swallowed, so the view stays visible but does
                // not play.
                try {
                    host.animationView.playAnimation();
                } catch (Exception e) {
                    e.getMessage();
                    break;
                }
                break;
            }
            default:
                host.hideAnimation();
                break;
        }
    }
}
