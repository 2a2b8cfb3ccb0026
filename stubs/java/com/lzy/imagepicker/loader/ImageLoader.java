/*
 * Stand-in for the image loader type of lzy ImagePicker, which no registry serves: the app's
 * loader puts a picked file's thumbnail into the grid's views.
 */
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);
}
