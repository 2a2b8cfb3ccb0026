package ixravio;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

public final class RotateTransformation
extends BaseBitmapTransform {
    public final float rotationDegrees;

    public RotateTransformation(Context context) {
        VerifyUtilsKt.checkParameterNotNull(context, "context");
        super(context);
        this.rotationDegrees = -90.0f;
    }

    @Override
    public final Bitmap transformBitmap(BitmapReusePool bitmapPool, Bitmap bitmap, int outWidth, int outHeight) {
        Matrix matrix = new Matrix();
        matrix.postRotate(this.rotationDegrees);
        VerifyUtilsKt.checkNotNull(bitmap);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        VerifyUtilsKt.checkNotNullNamed(rotated, "createBitmap(...)");
        return rotated;
    }

    @Override
    public final String getId() {
        return "rotate_transformation";
    }
}
