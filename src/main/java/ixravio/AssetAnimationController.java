/*
 * Ties one Lottie animation view to a named asset file, checks that the file is in the app's
 * assets, and hides the view on request. checkAssetExists must succeed before hideAnimation does
 * anything, because hiding is gated on assetFound. animationView must be assigned before that
 * point, since hideAnimation uses it without a null check. Subclasses supply playAnimation.
 */
package ixravio;

import android.app.Activity;

import com.airbnb.lottie.LottieAnimationView;
import com.miterio.cgimagerecognitioncore.exception.CGException;

public abstract class AssetAnimationController
{
    public int index;
    public final String assetName;
    /**
     * Set only by checkAssetExists. While it is false, hideAnimation does nothing.
     */
    public boolean assetFound = false;
    public LottieAnimationView animationView;
    public abstract void playAnimation(Activity activity, int i);
    public final AnimationStarter hideTask = new AnimationStarter(this, 0);
    public final AnimationStarter cancelTask = new AnimationStarter(this, 1);
    public AssetAnimationController(final String assetName) {
        this.assetName = assetName;
    }
    /**
     * Lists only the top level of the assets folder (path ""), so a file in a subfolder never
     * matches, and the name match is exact and case-sensitive. A listing failure and a missing
     * file both raise CGException 25001 through sneakyThrow, without a throws clause.
     */
    public final void checkAssetExists(final Activity activity) {
        final String assetName = this.assetName;
        try {
            for (final String s : activity.getAssets().list("")) {
                if (s.equals(assetName)) {
                    assetFound = true;
                    return;
                }
            }
        }
        catch (Exception cause) {
            throw sneakyThrow(new CGException(25001, FormHelpers.appendErrorMessage(cause, new StringBuilder("Animation assets list fail: "))));
        }
        throw sneakyThrow(new CGException(25001, "Animation json file \"" + assetName + "\" not found."));
    }
    public final void hideAnimation() {
        if (assetFound) {
            // Removes any posted, not-yet-run copies of both tasks so neither fires after the view
            // is hidden.
            animationView.removeCallbacks(hideTask);
            animationView.removeCallbacks(cancelTask);
            // 8 is View.GONE, so the view also gives up its layout space.
            animationView.setVisibility(8);
            try {
                // An exception from cancelling is caught and dropped, so hideAnimation does not
                // throw from this step.
                animationView.cancelAnimation();
            }
            catch (Exception ex) {
                ex.getMessage();
            }
        }
    }
    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
