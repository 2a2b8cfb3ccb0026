/*
 * Displays a loaded resource in the wrapped ImageView, treating it as a Bitmap or a Drawable
 * according to the kind chosen at construction.
 */
package ixravio;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewResourceTarget
extends ImageViewTarget2 {
    // 0 shows a Bitmap, otherwise a Drawable
    public final int kind;

    public ImageViewResourceTarget(ImageView imageView, int n2) {
        super(imageView);
        this.kind = n2;
    }

    @Override
    public void setResource(Object object) {
        switch (this.kind) {
            case 0: {
                this.showBitmap((Bitmap)object);
                return;
            }
            default: {
                Drawable drawable = (Drawable)object;
                ((ImageView)this.view).setImageDrawable(drawable);
                return;
            }
        }
    }

    /**
     * Bitmaps go through this public method while drawables skip it, so a subclass overriding it
     * changes only the bitmap path.
     */
    public void showBitmap(Bitmap bitmap) {
        ((ImageView)this.view).setImageBitmap(bitmap);
    }
}
