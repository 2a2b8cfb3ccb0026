/*
 * createComponent ignores its arguments and each time returns a new UrlLoaderFactory built on one
 * shared CameraPermissionCallback(14).
 */
package ixravio;

import android.content.Context;

public final class ViewBehaviorFactory implements ComponentFactory2 {
    public final CameraPermissionCallback factory = new CameraPermissionCallback(14);

    @Override
    public final RequestFactory createComponent(Context context, ByteBufferKey byteBufferKey) {
        return new UrlLoaderFactory(this.factory, 0);
    }
}
