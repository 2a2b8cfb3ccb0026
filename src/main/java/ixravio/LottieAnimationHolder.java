/*
 * Binds an animation asset, named by the constructor argument, to the LottieAnimationView with id
 * animation_view in a given activity.
 */
package ixravio;

import android.app.Activity;

import com.airbnb.lottie.LottieAnimationView;
import com.miterio.cgimagerecognitionsdk.R;

public final class LottieAnimationHolder extends AssetAnimationController {
    public LottieAnimationHolder(String str) {
        super(str);
    }

    @Override
    public final void playAnimation(Activity activity, int i) {
        // The asset check runs before the view lookup. The view and index are stored in inherited
        // fields. The activity's layout must contain animation_view, or setAnimation is called on
        // null and throws NullPointerException.
        checkAssetExists(activity);
        LottieAnimationView lottieAnimationView = (LottieAnimationView) activity.findViewById(R.id.animation_view);
        this.animationView = lottieAnimationView;
        this.index = i;
        lottieAnimationView.setAnimation(this.assetName);
    }
}
