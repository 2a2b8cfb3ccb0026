/*
 * Each static helper accepts a save callback plus an error code, a bitmap, or nothing, and returns
 * at once without invoking the callback or using its arguments.
 */
package ixravio;

import android.graphics.Bitmap;

import androidx.camera.core.ImageCapture;

/**
 * No-op notifications for {@link ImageCapture.OnImageSavedCallback}.
 */
public abstract class ImageCaptureCallbacks {

    public static void notifyError(final ImageCapture.OnImageSavedCallback callback,
            final int imageCaptureError) {
    }

    public static void notifyCancelled(final ImageCapture.OnImageSavedCallback callback) {
    }

    public static void notifySuccess(final ImageCapture.OnImageSavedCallback callback,
            final Bitmap outputFileResults) {
    }
}
