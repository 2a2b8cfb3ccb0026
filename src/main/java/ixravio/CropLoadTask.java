/*
 * Runnable that loads an image from a Uri into a FreeCropImageView. It marks the view busy through
 * its K flag, stores the Uri and crop rect on it, and optionally runs FreeCropImageView.d first.
 * It then decodes a bitmap with FreeCropImageView.e and hands it back through view.v as a
 * PostRunnable with code 8. Any exception goes to FreeCropImageView.a along with the callback.
 */
package ixravio;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;

import com.isseiaoki.simplecropview.FreeCropImageView;

public final class CropLoadTask implements Runnable {
    public final FreeCropImageView view;

    public final Uri sourceUri;

    public final RectF cropRect;

    public final boolean prepareFirst;

    public final ComponentFactory callback;

    public CropLoadTask(FreeCropImageView view, Uri sourceUri, ComponentFactory callback) {
        super();
        this.view = view;
        this.sourceUri = sourceUri;
        // This constructor always leaves cropRect null and prepareFirst true, so run always calls
        // FreeCropImageView.d before decoding.
        this.cropRect = null;
        this.prepareFirst = true;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Uri uri = this.sourceUri;
        FreeCropImageView view = this.view;
        try {
            view.K.set(true);
            view.w = uri;
            view.n = this.cropRect;

            if (this.prepareFirst) {
                FreeCropImageView.d(view, uri);
            }

            final Bitmap bitmap = FreeCropImageView.e(view, uri);

            view.v.post(new PostRunnable(8, this, bitmap));
        } catch (Exception exception) {
            FreeCropImageView.a(view, callback, exception);
        } finally {
            // Clearing K in finally resets the flag after both success and failure.
            view.K.set(false);
        }
    }
}
