/*
 * Shared state for bitmap drawables: each newDrawable call builds a fresh BitmapStateDrawable
 * backed by this same bitmap, density and paint.
 */
package ixravio;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

public final class BitmapConstantState2 extends Drawable.ConstantState {
   /**
    * Flags 6 combine Paint's bitmap filtering (2) and dithering (4), and this one instance is
    * shared by default.
    */
   public static final Paint DEFAULT_PAINT = new Paint(6);
   public final Bitmap bitmap;
   public int density;
   public Paint paint = DEFAULT_PAINT;

   public BitmapConstantState2(Bitmap bitmap) {
      this.bitmap = bitmap;
   }

   @Override
   public final int getChangingConfigurations() {
      return 0;
   }

   @Override
   public final Drawable newDrawable() {
      return new BitmapStateDrawable(null, this);
   }

   @Override
   public final Drawable newDrawable(Resources resources) {
      return new BitmapStateDrawable(resources, this);
   }
}
