/*
 * Treats the cache entry's drawable as a BitmapDrawableImpl. Its reported size is the length of
 * the data array plus the frame bitmap's allocation bytes. On recycle it stops the drawable,
 * releases the bitmap through its transformation and clears the frame loader's pending request.
 */
package ixravio;

import android.graphics.drawable.Drawable;

public final class GifDrawableResource extends CacheEntry {
    public GifDrawableResource(Drawable drawable) {
        super(drawable);
    }

    @Override
    public final int getSize() {
        Drawable drawable = this.drawable;
        return ((BitmapDrawableImpl) drawable).state.data.length + AndroidUtils.allocationByteCount(((BitmapDrawableImpl) drawable).state.bitmap);
    }

    @Override
    public final void recycle() {
        BitmapDrawableImpl bitmapDrawableImpl = (BitmapDrawableImpl) this.drawable;
        bitmapDrawableImpl.stop();
        bitmapDrawableImpl.recycled = true;
        GifState gifState = bitmapDrawableImpl.state;
        gifState.transformation.release(gifState.bitmap);
        FrameLoader frameLoader = bitmapDrawableImpl.loader;
        frameLoader.isReady = false;
        RequestTarget currentTarget = frameLoader.currentTarget;
        if (currentTarget != null) {
            // Clearing the target's request is asserted to run on the main thread. The request is
            // cleared before the target drops it, and before the loader forgets the target.
            AndroidUtils.assertMainThread();
            ImageRequest request = currentTarget.getRequest();
            if (request != null) {
                ((SingleImageRequest) request).clear();
                currentTarget.setRequest(null);
            }
            frameLoader.currentTarget = null;
        }
        frameLoader.cleared = true;
        frameLoader.isReady = false;
    }
}
