/*
 * Stand-in for the image loader type of youth Banner 1.4, which no registry serves: the app's
 * loaders extend it to put one page's image into a view the banner makes.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
