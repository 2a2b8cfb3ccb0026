// The rest of CameraCallbacks: its other owners (CallbackHolder, CameraSession, the viewfinder) are copies of
// zxing-android-embedded's own state listeners, which the served library holds; they wait here.
package ixravio;

import android.util.Log;

import com.journeyapps.barcodescanner.ViewfinderView;

import java.util.ArrayList;

/**
 * Each callback picks its work by variant. Variant 0 treats target as a CallbackHolder and passes
 * the call on to every CameraCallbacks in its listeners list. Variant 1 treats target as a
 * CameraSession. Any other variant acts only where a method's default case does something. A
 * target of the wrong type for its variant throws ClassCastException when a method casts it.
 */
public final class CameraCallbacks {
    /**
     * This is set once in the constructor and picks which switch case every callback runs.
     */
    public final int variant;
    public final Object target;

    public CameraCallbacks(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    private final void onStart() {
    }

    private final void reportFailure(Exception exc) {
    }

    private final void onStop() {
    }

    private final void onBackPressed() {
    }

    private final void onResumeView() {
    }

    private final void onCloseView() {
    }

    private final void onSetup() {
    }

    private final void onHide() {
    }

    private final void onShow() {
    }

    private final void onCleanup() {
    }

    public final void onCameraClosed() {
        switch (this.variant) {
            case 0:
                // Each listener handles the call by its own variant, in list order, so holders can
                // be nested.
                for (CameraCallbacks listener : (ArrayList<CameraCallbacks>) ((CallbackHolder) this.target).listeners) {
                    listener.onCameraClosed();
                }
                return;
            case 1:
                CameraSession cameraSession = (CameraSession) this.target;
                // The activity is finished only when the session's cameraClosed flag is set;
                // otherwise the close event is ignored.
                if (cameraSession.cameraClosed) {
                    Log.d("", "Camera closed; finishing activity");
                    cameraSession.activity.finish();
                    return;
                }
                return;
            default:
                return;
        }
    }

    public final void onError(Exception exc) {
        switch (this.variant) {
            case 0:
                for (CameraCallbacks listener : (ArrayList<CameraCallbacks>) ((CallbackHolder) this.target).listeners) {
                    listener.onError(exc);
                }
                return;
            case 1:
                CameraSession cameraSession = (CameraSession) this.target;
                // Whatever exc holds, the same library message is shown; the exception itself is
                // neither shown nor logged.
                cameraSession.showError(cameraSession.activity.getString(LibraryResourceIds.zxing_msg_camera_framework_bug));
                return;
            default:
                return;
        }
    }

    /**
     * Only variant 0 acts here, by passing the pause on to its listeners.
     */
    public final void onPause() {
        switch (this.variant) {
            case 0:
                for (CameraCallbacks listener : (ArrayList<CameraCallbacks>) ((CallbackHolder) this.target).listeners) {
                    listener.onPause();
                }
                return;
            default:
                return;
        }
    }

    public final void onRefresh() {
        switch (this.variant) {
            case 0:
                for (CameraCallbacks listener : (ArrayList<CameraCallbacks>) ((CallbackHolder) this.target).listeners) {
                    listener.onRefresh();
                }
                return;
            case 1:
                // Variant 1 ignores the refresh. Only the default case, where target is a
                // ViewfinderView, does any work.
                return;
            default:
                ViewfinderView viewfinderView = (ViewfinderView) this.target;
                viewfinderView.a();
                // invalidate() schedules a redraw of the view, so it is drawn again after the
                // preceding call.
                viewfinderView.invalidate();
                return;
        }
    }

    /**
     * As with onPause, only variant 0 acts, passing the call on to its listeners.
     */
    public final void onDestroy() {
        switch (this.variant) {
            case 0:
                for (CameraCallbacks listener : (ArrayList<CameraCallbacks>) ((CallbackHolder) this.target).listeners) {
                    listener.onDestroy();
                }
                return;
            default:
                return;
        }
    }
}
