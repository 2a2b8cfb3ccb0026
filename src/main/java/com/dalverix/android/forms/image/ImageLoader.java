/*
 * Fills the image picker's thumbnails through Glide, loading each one from a local file path.
 */
package com.dalverix.android.forms.image;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

/** Draws the image picker's thumbnails from the device's files. */
public class ImageLoader implements com.lzy.imagepicker.loader.ImageLoader {
    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // override decodes the image at the requested size instead of its full size.
        Glide.with(activity).load(new File(path)).override(width, height).into(imageView);
    }
}
