/*
 * Static Bitmap helpers that share no state: one stamps text onto a copy of a bitmap, one writes a
 * bitmap as JPEG into the app's internal files directory, and one decodes an image file at reduced
 * size and rescales it to 600 pixels wide.
 */
package ixravio;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Shared helpers: the image helpers of the ID card upload are in the build; the rest (token symbols,
 * factory, Poly1305, key templates, ...) wait in AppUtilsKt.2.java until their parts are in the build.
 */
public abstract class AppUtilsKt {

    public static Bitmap drawWatermark(Bitmap bitmap, String text) {
        VerifyUtilsKt.checkParameterNotNull(bitmap, "bitmap");
        // The text baseline sits at the left edge, a quarter of the way down; integer division
        // means a 799-pixel-high bitmap gets y = 199.
        Point point = new Point(0, bitmap.getHeight() / 4);
        Bitmap.Config config = bitmap.getConfig();
        // getConfig returns null for internal configs without a public value, so the copy falls
        // back to ARGB_8888.
        if (config == null) {
            config = Bitmap.Config.ARGB_8888;
        }
        VerifyUtilsKt.checkNotNull(config);
        Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), config);
        VerifyUtilsKt.checkNotNullNamed(createBitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(createBitmap);
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
        Paint paint = new Paint();
        paint.setColor(-7829368);
        // Set after setColor, so it replaces the color's alpha with 150 of 255, leaving the text
        // partly see-through.
        paint.setAlpha(150);
        paint.setTextSize(40.0f);
        paint.setAntiAlias(true);
        paint.setUnderlineText(false);
        canvas.drawText(text, point.x, point.y, paint);
        return createBitmap;
    }

    public static File saveBitmapToFile(Context context, Bitmap bitmap, String name) {
        VerifyUtilsKt.checkParameterNotNull(context, "context");
        File file = new File(context.getFilesDir().getAbsolutePath(), name.concat(".jpg"));
        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
        } catch (Exception e) {
            VerifyUtilsKt.checkParameterNotNull(e.toString(), "message");
        }
        return file;
    }

    /** Decodes the image downsampled and rescales it to a width of 600 pixels. */
    public static Bitmap loadScaledBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        int sampleSize = 1;
        // The first pass reads only the dimensions into outWidth and outHeight, without allocating
        // pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int longestSide = options.outWidth;
        int outHeight = options.outHeight;
        if (longestSide < outHeight) {
            longestSide = outHeight;
        }
        // Grows sampleSize while dividing the already reduced side: for 5000 px, 5000/2 = 2500
        // stays above 2048, then 2500/3 = 833 stops with sampleSize 3; the decoder may round it
        // down to a power of two.
        for (; longestSide > 2048; longestSide /= sampleSize) {
            sampleSize++;
        }
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        Bitmap decodeFile = BitmapFactory.decodeFile(path, options);
        VerifyUtilsKt.checkNotNull(decodeFile);
        int width = decodeFile.getWidth();
        int height = decodeFile.getHeight();
        float heightF = height;
        float widthF = width;
        float targetWidth = 600;
        Matrix matrix = new Matrix();
        // The height scale rounds the target height down: a 1000x750 decode gives an x scale of
        // 0.6 and (int)(0.75 * 600) = 450, so the result is 600x450; narrower images are enlarged.
        matrix.postScale(targetWidth / widthF, ((int) ((heightF / widthF) * targetWidth)) / heightF);
        Bitmap createBitmap = Bitmap.createBitmap(decodeFile, 0, 0, width, height, matrix, true);
        VerifyUtilsKt.checkNotNullNamed(createBitmap, "createBitmap(...)");
        return createBitmap;
    }
}
