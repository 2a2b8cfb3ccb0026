/*
 * Abstract holder of a public Bitmap and a public loaded flag.
 */
package ixravio;

import android.graphics.Bitmap;

public abstract class BitmapHolder {
   public Bitmap image;
   public boolean loaded;
}
