/*
 * Camera preview state listener that, for variant 2, turns a camera error into an alert dialog on
 * the BarcodeScannerController's activity; other variants ignore every callback. The dialog's OK
 * button is wired to a PositiveClickListener and its cancel to a DialogCancelListener, both built
 * around the same controller. Only cameraError has behaviour; the other four callbacks return
 * without effect.
 */
package ixravio;

import android.app.Activity;
import android.app.AlertDialog;

import com.journeyapps.barcodescanner.CameraPreview;

/**
 * The camera state listener of a BarcodeScannerController (variant 2): a camera error asks to close
 * the scan screen. The library's own listeners under this name wait in CameraCallbacks.2.java.
 */
public final class CameraCallbacks implements CameraPreview.StateListener {
    public final int variant;
    /**
     * Holds the controller; only variant 2 uses it, casting it to BarcodeScannerController.
     */
    public final Object target;

    public CameraCallbacks(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void cameraClosed() {
        switch (this.variant) {
            case 2:
                ((BarcodeScannerController) this.target).getClass();
                return;
            default:
                return;
        }
    }

    @Override
    public final void cameraError(Exception exc) {
        switch (this.variant) {
            case 2:
                VerifyUtilsKt.checkParameterNotNull(exc, "error");
                BarcodeScannerController barcodeScannerController = (BarcodeScannerController) this.target;
                String string = barcodeScannerController.activity.getString(LibraryResourceIds.zxing_msg_camera_framework_bug);
                VerifyUtilsKt.checkNotNullNamed(string, "getString(...)");
                barcodeScannerController.getClass();
                Activity activity = barcodeScannerController.activity;
                boolean isFinishing = activity.isFinishing();
                boolean z = barcodeScannerController.torchOn;
                // No dialog appears while the activity is finishing or while the controller's
                // torchOn flag is true.
                if (isFinishing || z) {
                    return;
                }
                // An empty message falls back to the same camera-bug string, loaded again from the
                // activity.
                if (string.length() == 0) {
                    string = activity.getString(LibraryResourceIds.zxing_msg_camera_framework_bug);
                    VerifyUtilsKt.checkNotNullNamed(string, "getString(...)");
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(activity.getString(LibraryResourceIds.zxing_app_name));
                builder.setMessage(string);
                // Both ways of leaving the dialog, OK and cancel, return control to the same
                // controller through these listeners.
                builder.setPositiveButton(LibraryResourceIds.zxing_button_ok, new PositiveClickListener(barcodeScannerController, 2));
                builder.setOnCancelListener(new DialogCancelListener(barcodeScannerController, 1));
                builder.show();
                return;
            default:
                return;
        }
    }

    @Override
    public final void previewStopped() {
    }

    @Override
    public final void previewSized() {
    }

    @Override
    public final void previewStarted() {
    }
}
