/*
 * LRU cache of AsyncResult values sized by their getSize result. When an entry is removed and a
 * pool is attached, the removed value is recycled on the main thread. A flag prevents one recycle
 * from running inside another.
 */
package ixravio;

import android.os.Handler;

public final class ObjectRecyclerPool extends BitReaderLruCache {
    /**
     * While this is null, removed entries are dropped without being recycled.
     */
    public BitmapPool2 pool;

    @Override  // ixravio.BitReaderLruCache
    public final int sizeOf(Object obj) {
        return ((AsyncResult) obj).getSize();
    }

    public ObjectRecyclerPool(int size) {
        super(size);
    }

    @Override  // ixravio.BitReaderLruCache
    public final void entryRemoved(Object obj, Object obj2) {
        TaskSource taskSource = (TaskSource) obj;
        AsyncResult asyncResult = (AsyncResult) obj2;
        BitmapPool2 bitmapPool2 = this.pool;
        if (bitmapPool2 != null) {
            AndroidUtils.assertMainThread();
            BeepPlayer beepPlayer = (BeepPlayer) bitmapPool2.recycler;
            beepPlayer.getClass();
            AndroidUtils.assertMainThread();
            // While a recycle is already running, defer this one through the handler
            if (beepPlayer.beepEnabled) {
                ((Handler) beepPlayer.context).obtainMessage(1, asyncResult).sendToTarget();
                return;
            }
            // The flag stays set for the whole recycle call, so any removal triggered from inside
            // recycle takes the deferred path; everything runs on the main thread, so no lock is
            // needed.
            beepPlayer.beepEnabled = true;
            asyncResult.recycle();
            beepPlayer.beepEnabled = false;
        }
    }
}
