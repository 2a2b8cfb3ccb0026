/*
 * Base class for an image-loading target that stores the current request and leaves the start,
 * failure, clear and lifecycle callbacks as empty hooks; subclasses must report the target size
 * through a SizeCallback and receive the loaded resource, while onDestroy is final and stays a
 * no-op.
 */
package ixravio;

import android.graphics.drawable.Drawable;

public abstract class ImageTarget implements xq0 {
    public ImageRequest request;

    public ImageRequest getRequest() {
        return request;
    }

    public void onLoadCleared(Drawable placeholder) {
    }

    public void onLoadFailed(Drawable placeholder) {
    }

    public abstract void onResourceReady(Object resource, FilterInterface transition);

    public void onLoadStarted(Drawable placeholder) {
    }

    public void setRequest(af0 request) {
        this.request = request;
    }

    public abstract void getSize(SizeCallback callback);

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public final void onDestroy() {
    }
}
