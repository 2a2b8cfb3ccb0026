package ixravio;

import android.media.Image;
import android.util.Size;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import com.dalverix.android.forms.ui.activity.BaseScanActivity;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

/**
 * The scan screens' frame analyzer: each camera frame goes to the screen's ML Kit barcode scanner
 * (resultExecutor), and the first code read is handed to the screen's handleScanResult on the main
 * thread. viewSize is the preview's size when the analysis was set up.
 */
public final class BarcodeAnalyzer implements ImageAnalysis.Analyzer {
    public final BaseScanActivity activity;
    public final Size viewSize;

    public BarcodeAnalyzer(BaseScanActivity activity, Size viewSize) {
        this.activity = activity;
        this.viewSize = viewSize;
    }

    @Override
    public void analyze(ImageProxy imageProxy) {
        Image frame = imageProxy.getImage();
        if (frame == null) {
            imageProxy.close();
            return;
        }
        InputImage image = InputImage.fromMediaImage(frame, imageProxy.getImageInfo().getRotationDegrees());
        ((BarcodeScanner) activity.resultExecutor.getValue()).process(image)
                .addOnSuccessListener(barcodes -> {
                    for (Barcode barcode : barcodes) {
                        String text = barcode.getRawValue();
                        if (text != null) {
                            activity.runOnUiThread(() -> activity.handleScanResult(text));
                            return;
                        }
                    }
                })
                // The frame is released once the scanner is done with it, read or not.
                .addOnCompleteListener(task -> imageProxy.close());
    }
}
