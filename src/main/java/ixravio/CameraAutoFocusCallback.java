/*
 * Auto-focus callback that ignores the success flag and the camera, and only posts a
 * DispatchRunnable5 with code 1 onto the host's handler.
 */
package ixravio;

import android.hardware.Camera;

public final class CameraAutoFocusCallback implements Camera.AutoFocusCallback {

    public final CameraController2 host;

    public CameraAutoFocusCallback(CameraController2 host) {
        this.host = host;
    }

    @Override
    public final void onAutoFocus(boolean success, Camera camera) {
        host.handler.post(new DispatchRunnable5(this, 1));
    }
}
