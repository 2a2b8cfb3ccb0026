/*
 * Base for bitmap transformations that unwrap a bitmap resource and let a subclass produce the
 * output bitmap with the held BitmapPool. The result is rewrapped only when a different bitmap
 * comes back.
 */
package ixravio;

import android.content.Context;
import android.graphics.Bitmap;

public abstract class BitmapTransformation implements IdProvider {
    public final BitmapPool pool;

    public BitmapTransformation(Context context) {
        this((BitmapPool) RegistryViewBinding.get(context).secondView);
    }

    public BitmapTransformation(BitmapPool bitmapPool) {
        this.pool = bitmapPool;
    }

    @Override // ixravio.IdProvider
    public final AsyncResult transform(AsyncResult asyncResult, int i, int i2) {
        // Sizes that fail the check raise IllegalArgumentException. Per the message, each size
        // must be above zero or be Target.SIZE_ORIGINAL.
        if (!AndroidUtils.isValidSize(i, i2)) {
            StringBuilder sb = new StringBuilder("Cannot apply transformation on width: ");
            sb.append(i);
            sb.append(" or height: ");
            sb.append(i2);
            sb.append(" less than or equal to zero and not Target.SIZE_ORIGINAL");
            throw new IllegalArgumentException(sb.toString());
        }
        Bitmap bitmap = (Bitmap) asyncResult.get();
        // Integer.MIN_VALUE means keep the source dimension. For example, MIN_VALUE by 200 on a
        // 640 by 480 bitmap becomes 640 by 200.
        if (i == Integer.MIN_VALUE) {
            i = bitmap.getWidth();
        }
        if (i2 == Integer.MIN_VALUE) {
            i2 = bitmap.getHeight();
        }
        BitmapPool bitmapPool = this.pool;
        Bitmap transformBitmap = transformBitmap(bitmapPool, bitmap, i, i2);
        AsyncResult asyncResult2 = asyncResult;
        // If the subclass returns the same bitmap, the caller's resource is returned unchanged. A
        // null result yields null, and any other bitmap is wrapped with the same pool.
        if (!bitmap.equals(transformBitmap)) {
            if (transformBitmap == null) {
                asyncResult2 = null;
            } else {
                asyncResult2 = new BitmapResource(transformBitmap, bitmapPool);
            }
        }
        return asyncResult2;
    }

    public abstract Bitmap transformBitmap(BitmapPool bitmapPool, Bitmap bitmap, int i, int i2);
}
