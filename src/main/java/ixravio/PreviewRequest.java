/*
 * Asks for a single preview frame in two steps. Kind 0 checks that the camera controller is open
 * and, if it is, queues a kind 1 copy of itself on the camera thread. Any other kind does the work
 * on that thread: it attaches the watcher to the session's preview callback and asks the camera
 * for one preview frame.
 */
package ixravio;

import android.hardware.Camera;
import android.util.Log;

public final class PreviewRequest implements Runnable {
    public final int kind;
    public final CameraController cameraController;
    public final AccountWatcher callback;

    public PreviewRequest(CameraController cameraController, AccountWatcher callback, int kind) {
        this.kind = kind;
        this.cameraController = cameraController;
        this.callback = callback;
    }

    @Override
    public final void run() {
        CameraController controller = this.cameraController;
        AccountWatcher watcher = this.callback;
        switch(this.kind) {
            case 0: {
                // When the camera is closed, only a debug log is written and the request is
                // dropped.
                if(!controller.open) {
                    Log.d("jm", "Camera is closed, not requesting preview");
                }
                else {
                    PreviewRequest request = new PreviewRequest(controller, watcher, 1);
                    controller.cameraThread.enqueue(request);
                }

                return;
            }
        }

        CameraSession session = controller.cameraSession;
        Camera camera = session.camera;
        // A null camera or a session that is not previewing skips the request without any notice.
        if(camera != null && session.previewing) {
            // The session reuses one preview callback object, so setting its callback field
            // replaces any watcher set by an earlier request.
            session.previewCallback.callback = watcher;
            camera.setOneShotPreviewCallback(session.previewCallback);
        }
    }
}
