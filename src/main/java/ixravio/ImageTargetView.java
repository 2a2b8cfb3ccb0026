/*
 * Image view target for animated drawables. Once a drawable is ready, it may be wrapped to the
 * view's width, is handed to the parent target, gets loopCount through setFrame and is started.
 * onStart and onStop then resume and pause the last drawable delivered.
 */
package ixravio;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

public final class ImageTargetView extends ImageViewTarget {
    public int loopCount;
    public AnimatedDrawableBase currentDrawable;

    public ImageTargetView(ImageView imageView) {
        super(imageView);
    }

    @Override
    public final void onResourceReady(Object obj, FilterInterface filterInterface) {
        AnimatedDrawableBase drawable = (AnimatedDrawableBase) obj;
        if (!drawable.isActive()) {
            View imageView = (ImageView) this.view;
            // Both ratios use float division. With a zero view height the ratio is infinite or
            // NaN, neither passes the 0.05 test, and the drawable is left as is.
            float width = (float) imageView.getWidth() / imageView.getHeight();
            float intrinsicWidth = (float) drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();
            // Square drawable in a square view: pin it to the view's width
            if (Math.abs(width - 1.0f) <= 0.05f && Math.abs(intrinsicWidth - 1.0f) <= 0.05f) {
                // For example, a 300 by 290 view (about 1.034) and a 100 by 100 drawable (1.0)
                // both fall within 0.05, so the drawable is wrapped at width 300.
                int width2 = imageView.getWidth();
                Drawable.ConstantState constantState = drawable.getConstantState();
                FixedSizeConstantState fixedState = new FixedSizeConstantState(constantState, width2);
                drawable = new FixedSizeDrawable(fixedState, drawable, null);
            }
        }
        super.onResourceReady(drawable, filterInterface);
        // Kept so onStart and onStop can control the drawable now shown; it stays null until the
        // first resource arrives.
        this.currentDrawable = drawable;
        drawable.setFrame(this.loopCount);
        drawable.start();
    }

    @Override
    public final void setResource(Object obj) {
        AnimatedDrawableBase drawable = (AnimatedDrawableBase) obj;
        ((ImageView) this.view).setImageDrawable(drawable);
    }

    @Override
    public final void onStart() {
        Animatable animatable = this.currentDrawable;
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override
    public final void onStop() {
        Animatable animatable = this.currentDrawable;
        if (animatable != null) {
            animatable.stop();
        }
    }
}
