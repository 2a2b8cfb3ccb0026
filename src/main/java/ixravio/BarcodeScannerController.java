package ixravio;

import android.app.Activity;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * Ties a barcode view, a beep player and a battery-change receiver watcher to one activity.
 */
public final class BarcodeScannerController {
    public final Activity activity;
    public final AppointClickListener clickListener;
    public final DecoratedBarcodeView barcodeView;
    public final Handler handler;
    public final BeepPlayer beepPlayer;
    public BarcodeScanListener scanListener;
    public boolean torchOn;
    public boolean permissionRequested;
    public final ReceiverWatcher receiverWatcher;

    public BarcodeScannerController(Activity activity, DecoratedBarcodeView decoratedBarcodeView) {
        VerifyUtilsKt.checkParameterNotNull(activity, "activity");
        VerifyUtilsKt.checkParameterNotNull(decoratedBarcodeView, "barcodeView");
        this.activity = activity;
        this.barcodeView = decoratedBarcodeView;
        this.clickListener = new AppointClickListener(this, 6);
        CameraCallbacks callback = new CameraCallbacks(this, 2);
        decoratedBarcodeView.getBarcodeView().j.add(callback);
        // A Handler built without a looper binds to the constructing thread's looper, so that
        // thread must have one.
        this.handler = new Handler();
        this.receiverWatcher = new ReceiverWatcher(activity, new DispatchRunnable(this, 14));
        this.beepPlayer = new BeepPlayer(activity);
    }

    public final void startScanning() {
        Activity activity = this.activity;
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") == 0) {
                this.barcodeView.a.d();
            } else if (!this.permissionRequested) {
                ActivityCompat.requestPermissions(activity, new String[]{"android.permission.CAMERA"}, 250);
                this.permissionRequested = true;
            }
        } else {
            this.barcodeView.a.d();
        }
        // The battery receiver is set up even when the camera did not start.
        ReceiverWatcher receiverWatcher = this.receiverWatcher;
        VerifyUtilsKt.checkNotNull(receiverWatcher);
        // The registered flag keeps repeated starts from registering the receiver twice.
        if (!receiverWatcher.registered) {
            IntentFilter intentFilter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
            receiverWatcher.context.registerReceiver(receiverWatcher.receiver, intentFilter);
            receiverWatcher.registered = true;
        }
        // Pending callbacks are cleared on every start. The 300000 ms (5 minute) timer is re-armed
        // only when released is set.
        receiverWatcher.handler.removeCallbacksAndMessages(null);
        if (receiverWatcher.released) {
            receiverWatcher.handler.postDelayed(receiverWatcher.callback, 300000L);
        }
    }
}
