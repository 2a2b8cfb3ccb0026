/*
 * Glide bitmap transformation that rotates each bitmap by a fixed -90 degrees. Its disk cache key
 * comes from a constant id, so every instance shares one key.
 */
package ixravio;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class RotateTransformation
extends BitmapTransformation {
    public final float rotationDegrees;

    public RotateTransformation(Context context) {
        VerifyUtilsKt.checkParameterNotNull(context, "context");
        // The angle is always -90 and does not depend on the context, which is only checked for
        // null.
        this.rotationDegrees = -90.0f;
    }

    @Override
    protected final Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int outWidth, int outHeight) {
        Matrix matrix = new Matrix();
        matrix.postRotate(this.rotationDegrees);
        VerifyUtilsKt.checkNotNull(bitmap);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Rotates the whole source with filtering on, and allocates the result through
        // Bitmap.createBitmap instead of the pool.
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        VerifyUtilsKt.checkNotNullNamed(rotated, "createBitmap(...)");
        return rotated;
    }

    public final String getId() {
        return "rotate_transformation";
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // The cache key uses only the UTF-8 bytes of the id, which fits because the angle never
        // changes.
        messageDigest.update(getId().getBytes(StandardCharsets.UTF_8));
    }
}
