/*
 * Shared, immutable state for a bitmap drawable: the constructor captures the frame header, raw
 * bytes, size, bitmap and helper objects once. Both newDrawable variants wrap this same object in
 * a new BitmapDrawableImpl, so every drawable made from it reads the same fields.
 */
package ixravio;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class BitmapConstantState extends Drawable.ConstantState {
    public final Context appContext;
    public final Bitmap bitmap;
    public final byte[] data;
    public final FrameHeader header;
    public final int height;
    public final IdProvider options;
    public final ReusableBitmapPool transformation;
    public final int width;
    public final CameraPermissionCallback wrapped;

    public BitmapConstantState(FrameHeader header2, byte[] data2, Context appContext2, IdProvider options2, int w, int h, CameraPermissionCallback wrapped2, ReusableBitmapPool transformation2, Bitmap bitmap2) {
        this.header = header2;
        this.data = data2;
        this.transformation = transformation2;
        this.bitmap = bitmap2;
        // Keeping the application context rather than the caller's stops this long-lived state
        // from holding on to an activity; appContext2 must not be null.
        this.appContext = appContext2.getApplicationContext();
        this.options = options2;
        this.width = w;
        this.height = h;
        this.wrapped = wrapped2;
    }

    @Override
    public final int getChangingConfigurations() {
        return 0;
    }

    @Override
    public final Drawable newDrawable() {
        return new BitmapDrawableImpl(this);
    }

    @Override
    public final Drawable newDrawable(Resources res) {
        return new BitmapDrawableImpl(this);
    }
}
