/*
 * Close listener that, when the forwarding image is closed, passes both stored proxies and the
 * closed image to an ImageProcessingUtil routine picked by kind: b for kind 0, a for any other.
 */
package ixravio;

import androidx.camera.core.ForwardingImageProxy;
import androidx.camera.core.ImageProcessingUtil;
import androidx.camera.core.ImageProxy;

public final class ImageCloseHandler implements ForwardingImageProxy.OnImageCloseListener {
    public final int kind;
    public final ImageProxy firstProxy;
    public final ImageProxy secondProxy;

    public ImageCloseHandler(ImageProxy imageProxy, ImageProxy imageProxy2, int kind) {
        this.kind = kind;
        this.firstProxy = imageProxy;
        this.secondProxy = imageProxy2;
    }

    @Override
    public final void onImageClose(ImageProxy imageProxy) {
        switch (kind) {
            case 0:
                ImageProcessingUtil.b(this.firstProxy, this.secondProxy, imageProxy);
                return;
            default:
                ImageProcessingUtil.a(this.firstProxy, this.secondProxy, imageProxy);
                return;
        }
    }
}
