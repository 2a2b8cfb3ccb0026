/*
 * Converts a Bitmap result for the image pipeline: transform takes the Bitmap out of the incoming
 * AsyncResult and wraps it in a BitmapConstantState2. It then wraps that in a BitmapResource bound
 * to the stored Resources and returns it as a BitmapCacheEntry tied to the stored pool.
 */
package ixravio;

import android.content.res.Resources;
import android.graphics.Bitmap;

public final class BitmapDrawableTranscoder implements Transformation {
    public final Resources resources;
    public final BitmapPool pool;

    public BitmapDrawableTranscoder(Resources resources, BitmapPool pool) {
        this.resources = resources;
        this.pool = pool;
    }

    @Override
    public final AsyncResult transform(AsyncResult asyncResult) {
        Bitmap bitmap = (Bitmap) asyncResult.get();
        BitmapConstantState2 bitmapConstantState2 = new BitmapConstantState2(bitmap);
        Resources resources2 = this.resources;
        BitmapResource bitmapResource = new BitmapResource(resources2, bitmapConstantState2);
        BitmapPool bitmapPool = this.pool;
        return new BitmapCacheEntry(bitmapResource, bitmapPool);
    }

    /**
     * Returns the same fixed string for every instance, whatever resources and pool it holds.
     */
    @Override
    public final String getId() {
        return "GlideBitmapDrawableTranscoder.com.bumptech.glide.load.resource.transcode";
    }
}
