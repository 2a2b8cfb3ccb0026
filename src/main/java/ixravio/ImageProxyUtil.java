/*
 * Turns a CameraX ImageProxy into a Bitmap by handing it to CameraX's ImageUtil.
 */
package ixravio;

import android.graphics.Bitmap;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.internal.utils.ImageUtil;

public abstract class ImageProxyUtil {
    public static Bitmap toBitmap(ImageProxy image) {
        return ImageUtil.createBitmapFromImageProxy(image);
    }

}
