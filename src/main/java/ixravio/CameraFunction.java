/*
 * Adapts a CameraX CameraController call into a one-argument Function whose integer kind chooses
 * the operation. Kind 0 toggles the torch with a Boolean, kind 2 sets the zoom ratio and kind 1
 * sets the linear zoom, each from a Float. The controller's returned future is passed back to the
 * caller.
 */
package ixravio;

import androidx.arch.core.util.Function;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.CameraController;

public final class CameraFunction implements Function {
    public final Object target;
    public final int kind;

    public CameraFunction(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0: {
                boolean enabled = (Boolean)obj;
                return ((CameraController)this.target).enableTorch(enabled);
            }
            case 2: {
                float ratio = ((Float)obj).floatValue();
                return ((CameraController)this.target).setZoomRatio(ratio);
            }
            case 1: {
                float zoom = ((Float)obj).floatValue();
                return ((CameraController)this.target).setLinearZoom(zoom);
            }
        }
        // Kinds other than 0, 1 and 2 pass target, cast to SingleArgFunction, together with the
        // input to the helper a.
        return ((ProcessCameraProvider.Companion)null).a((SingleArgFunction)this.target, obj);
    }
}
