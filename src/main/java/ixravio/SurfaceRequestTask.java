/*
 * A Runnable that performs one deferred action on a CameraX SurfaceRequest, chosen by the action
 * code stored at construction.
 */
package ixravio;

import androidx.camera.core.SurfaceRequest;

public final class SurfaceRequestTask implements Runnable {
    public final int action;
    public final SurfaceRequest request;

    public SurfaceRequestTask(SurfaceRequest request, int action) {
        this.action = action;
        this.request = request;
    }

    @Override
    public final void run() {
        switch (this.action) {
            // Code 0 declines the request by calling willNotProvideSurface.
            case 0:
                this.request.willNotProvideSurface();
                return;
            // Every other code calls SurfaceRequest.d on the request.
            default:
                SurfaceRequest.d(this.request);
                return;
        }
    }
}
