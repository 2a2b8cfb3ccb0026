/*
 * Wraps a bitmap resource as a cache entry whose size is the bitmap's allocation byte count and
 * whose recycling hands that bitmap back to the pool given at construction.
 */
package ixravio;

import android.graphics.Bitmap;

public final class BitmapCacheEntry extends CacheEntry {
    public final BitmapPool pool;

    public BitmapCacheEntry(BitmapResource bitmapResource, BitmapPool bitmapPool) {
        super(bitmapResource);
        this.pool = bitmapPool;
    }

    @Override
    public final int getSize() {
        return AndroidUtils.allocationByteCount(((BitmapResource)this.value).holder.bitmap);
    }

    @Override
    public final void recycle() {
        Bitmap bitmap = ((BitmapResource)this.value).holder.bitmap;
        this.pool.put(bitmap);
    }
}
