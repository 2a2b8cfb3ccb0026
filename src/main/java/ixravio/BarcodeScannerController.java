/*
 * Resumes the camera preview of a barcode view for one activity, asks for camera permission at
 * most once per controller, and starts the inactivity timer on each startScanning call. The
 * constructor builds everything up front: a state listener on the inner barcode view, a timer
 * whose callback is DispatchRunnable5 of kind 14 over this controller, and a beep manager.
 * startScanning then works only with those fields.
 */
package ixravio;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.zxing.client.android.BeepManager;
import com.google.zxing.client.android.InactivityTimer;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * Ties a barcode view, a beep player and a battery-change receiver watcher to one activity. A
 * decoded code (clickListener, AppointClickListener kind 6) goes to scanListener.
 */
public final class BarcodeScannerController {
    public final Activity activity;
    public final AppointClickListener clickListener;
    public final DecoratedBarcodeView barcodeView;
    public final Handler handler;
    public final BeepManager beepPlayer;
    public BarcodeCallback scanListener;
    public boolean torchOn;
    /**
     * Set after the first request, so a denied or still-pending request is not asked again on
     * later calls.
     */
    public boolean permissionRequested;
    public final InactivityTimer receiverWatcher;

    public BarcodeScannerController(Activity activity, DecoratedBarcodeView decoratedBarcodeView) {
        VerifyUtilsKt.checkParameterNotNull(activity, "activity");
        VerifyUtilsKt.checkParameterNotNull(decoratedBarcodeView, "barcodeView");
        this.activity = activity;
        this.barcodeView = decoratedBarcodeView;
        this.clickListener = new AppointClickListener(this, 6);
        CameraCallbacks callback = new CameraCallbacks(this, 2);
        decoratedBarcodeView.getBarcodeView().addStateListener(callback);
        // The no-argument Handler binds to the calling thread's looper and throws if that thread
        // has none, so the controller must be built on a looper thread such as the main one.
        this.handler = new Handler();
        this.receiverWatcher = new InactivityTimer(activity, new DispatchRunnable5(this, 14));
        this.beepPlayer = new BeepManager(activity);
    }

    public final void startScanning() {
        Activity activity = this.activity;
        // Below Android M the camera permission is granted at install time, so the preview resumes
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                this.barcodeView.getBarcodeView().resume();
            } else if (!this.permissionRequested) {
                // 250 is the request code the activity's permission result sees; a grant does not
                // resume the preview here, so startScanning has to run again.
                ActivityCompat.requestPermissions(activity, new String[]{"android.permission.CAMERA"}, 250);
                this.permissionRequested = true;
            }
        } else {
            this.barcodeView.getBarcodeView().resume();
        }
        // The battery receiver is set up even when the camera did not start; on battery the
        // screen closes after 5 minutes without a scan.
        VerifyUtilsKt.checkNotNull(this.receiverWatcher);
        this.receiverWatcher.start();
    }
}
