/*
 * A touch handler with two behaviors chosen by kind. Both act only on ACTION_UP (1) and return
 * false, so the view still handles the event itself. Kind 0 toggles an AutoCompleteTextView
 * dropdown through DropdownController, and any other kind focuses a camera preview at the tap
 * point.
 */
package ixravio;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;

import com.miterio.cgcameraview.camera_view.CGCameraView;

public final class TouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;
    public final KeyEvent.Callback view;

    public TouchListener(Object obj, KeyEvent.Callback callback, int i) {
        this.kind = i;
        this.target = obj;
        this.view = callback;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.kind) {
            case 0:
                if (event.getAction() == 1) {
                    DropdownController dropdownController = (DropdownController) this.target;
                    long elapsed = System.currentTimeMillis() - dropdownController.lastToggleTime;
                    // The recentlyToggled mark lasts 300 ms. An older gap, or a negative one after
                    // a clock change, clears it before toggleDropdown is called.
                    if (elapsed < 0 || elapsed > 300) {
                        dropdownController.recentlyToggled = false;
                    }
                    AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) this.view;
                    DropdownController.toggleDropdown(dropdownController, autoCompleteTextView);
                    // Marks the toggle and stamps its time for the next touch's 300 ms check.
                    dropdownController.recentlyToggled = true;
                    dropdownController.lastToggleTime = System.currentTimeMillis();
                    return false;
                }
                return false;
            default:
                CameraDetectBase cameraDetectBase = (CameraDetectBase) this.target;
                if (event.getAction() == 1) {
                    Activity activity = (Activity) this.view;
                    // The camera view is found by resource name on every tap.
                    CGCameraView cameraView = (CGCameraView) activity.findViewById(UiHelper.getIdentifier(activity, "id", "camera_view"));
                    // Taps within 350 ms of the last focus are ignored, and only a performed focus
                    // resets lastFrameTime.
                    if (System.currentTimeMillis() - cameraDetectBase.lastFrameTime >= 350) {
                        cameraView.doFocus(event.getX(), event.getY(), cameraView.getPreviewWidth(), cameraView.getPreviewHeight());
                        cameraDetectBase.lastFrameTime = System.currentTimeMillis();
                    }
                }
                return false;
        }
    }
}
