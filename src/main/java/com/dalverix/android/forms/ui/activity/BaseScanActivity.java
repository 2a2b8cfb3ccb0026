package com.dalverix.android.forms.ui.activity;

import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.lifecycle.ProcessCameraProvider;

import ixravio.ActivityValueProvider;
import ixravio.ScanIncludedBinding;
import ixravio.ScanPermissionCallback;
import ixravio.ServiceFactory;
import ixravio.lw1;
import ixravio.nl0;
import ixravio.ys1;

/**
 * Subclasses supply the container that hosts the camera view and receive each decoded scan string
 * in handleScanResult.
 */
public abstract class BaseScanActivity extends BaseActivity {
    public ImageAnalysis barcodeScanner;
    public ProcessCameraProvider cameraProvider;
    public ScanIncludedBinding scanBinding;
    public final ActivityResultLauncher permissionLauncher;
    public final lw1 cameraExecutor;
    public final lw1 analyzerExecutor;
    public final lw1 resultExecutor;
    public static final String[] PERMISSIONS;

    public BaseScanActivity() {
        // Registration must happen before the activity is started, so it is done at construction
        // time. Registering later throws IllegalStateException.
        final ActivityResultLauncher registerForActivityResult = this.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ScanPermissionCallback(this));
        nl0.h(registerForActivityResult, "registerForActivityResult(...)");
        this.permissionLauncher = registerForActivityResult;
        // The executors are created lazily, on first use.
        this.cameraExecutor = ys1.j(new ActivityValueProvider(this, 2));
        this.analyzerExecutor = ys1.j(ServiceFactory.SINGLE_THREAD_EXECUTOR_9);
        this.resultExecutor = ys1.j(ServiceFactory.BARCODE_SCANNER_10);
    }

    public abstract void handleScanResult(final String p0);

    public abstract LinearLayout getScanContainer();

    static {
        // Only the camera permission is requested. The grant result goes to
        // ScanPermissionCallback.
        PERMISSIONS = new String[] { "android.permission.CAMERA" };
    }
}
