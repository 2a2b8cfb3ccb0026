/*
 * Abstract base for camera scanning screens. It registers the camera permission request, sets up
 * lazily built helpers, and holds the camera provider, the image analysis use case and the
 * included binding for subclasses. Subclasses supply the container layout through getScanContainer
 * and receive scan results as strings through handleScanResult.
 */
package com.dalverix.android.forms.ui.activity;

import android.Manifest;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.lifecycle.ProcessCameraProvider;

import ixravio.ActivityValueProvider;
import ixravio.ScanIncludedBinding;
import ixravio.ScanPermissionCallback;
import ixravio.ServiceFactory;
import ixravio.VerifyUtilsKt;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class BaseScanActivity extends BaseActivity {
    public ImageAnalysis imageAnalyzer;
    public ProcessCameraProvider cameraProvider;
    public ScanIncludedBinding binding;
    public final ActivityResultLauncher permissionLauncher;
    public final Lazy aspectRatio;
    public final Lazy analyzerExecutor;
    public final Lazy resultExecutor;
    public static final String[] PERMISSIONS;

    public BaseScanActivity() {
        // registerForActivityResult must be called before the activity is started, so it runs here
        // at construction. ScanPermissionCallback receives the map of granted and denied
        // permissions.
        final ActivityResultLauncher registerForActivityResult = this.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ScanPermissionCallback(this));
        VerifyUtilsKt.checkNotNullNamed(registerForActivityResult, "registerForActivityResult(...)");
        this.permissionLauncher = registerForActivityResult;
        // The preview's aspect ratio, the analyzer's executor and the barcode scanner are created
        // lazily, on first use.
        this.aspectRatio = LazyKt.lazy(new ActivityValueProvider(this, 2));
        this.analyzerExecutor = LazyKt.lazy(ServiceFactory.SINGLE_THREAD_EXECUTOR_9);
        this.resultExecutor = LazyKt.lazy(ServiceFactory.BARCODE_SCANNER_10);
    }

    public abstract void handleScanResult(final String p0);

    public abstract LinearLayout getScanContainer();

    static {
        // Only the camera permission is requested.
        PERMISSIONS = new String[] { Manifest.permission.CAMERA };
    }
}
