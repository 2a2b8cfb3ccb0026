/*
 * Scans a barcode with the camera and hands its text to QueryPaymentDetailActivity. onCreate
 * verifies the layout's required views, clears the scanner's prompt text, requests camera
 * permission and wires the back image. onResume starts scanning only when that permission is held.
 * A lazily built BarcodeScannerController holds the scanner view, an inactivity timer and a
 * handler, and onPause and onDestroy stop those parts. When a code is decoded, barcodeResult
 * passes its text on as an extra and leaves this screen.
 */
package com.dalverix.android.forms.ui.activity.query;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import com.google.zxing.ResultPoint;
import com.google.zxing.client.android.InactivityTimer;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.util.EzwayConstant;

import java.util.List;

import ixravio.AccountWatcher;
import ixravio.ActivityValueProvider;
import ixravio.AnimR;
import ixravio.BarcodeScannerController;
import ixravio.CoreUtils;
import ixravio.ByteBufferKey;
import ixravio.LayoutIds;
import ixravio.LazyValue;
import ixravio.NavigationClickListener;
import ixravio.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class QueryPaymentScanActivity extends BaseActivity implements BarcodeCallback {

    /**
     * The controller is built on the first getScanController call rather than during construction,
     * and every later call returns the same instance.
     */
    public final LazyValue controllerLazy = CoreUtils.createLazyValue(
        new ActivityValueProvider(this, 18));
    /**
     * Holds the root, the back image in moreAppoint and the barcode view in moreSystem, as the
     * casts below show; null until onCreate assigns it.
     */
    public ByteBufferKey binding;

    public final BarcodeScannerController getScanController() {
        return (BarcodeScannerController) controllerLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(LayoutIds.activity_payment_scan, null, false);
        // missingId is reassigned before each lookup, so the exception after the checks names the
        // view whose lookup returned null.
        int missingId = ViewIds.constraintLayout;
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, missingId) != null) {
            missingId = ViewIds.query_back;
            ImageView backView = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (backView != null) {
                missingId = ViewIds.query_payment_barcode;
                DecoratedBarcodeView barcodeView = (DecoratedBarcodeView) ViewBindings.findChildViewById(view,
                        missingId);
                if (barcodeView != null) {
                    missingId = ViewIds.query_payment_title;
                    if ((TextView) ViewBindings.findChildViewById(view, missingId) != null) {
                        ConstraintLayout layout = (ConstraintLayout) view;
                        binding = new ByteBufferKey(layout, backView, 5, barcodeView);
                        setContentView(layout);

                        ByteBufferKey binding9 = binding;
                        if (binding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        DecoratedBarcodeView parentView = (DecoratedBarcodeView) binding9.moreSystem;

                        // DecoratedBarcodeView takes its status text from the "PROMPT_MESSAGE"
                        // extra, so passing an empty value blanks the prompt shown over the camera
                        // preview.
                        Intent intent = new Intent();
                        intent.putExtra("PROMPT_MESSAGE", "");
                        parentView.initializeFromIntent(intent);

                        // This only asks for the permission; scanning itself starts in onResume,
                        // which checks the permission again each time the screen comes to the
                        // foreground.
                        requestPermissions(Manifest.permission.CAMERA, EzwayConstant.REQUEST_CAMERA,
                            new AccountWatcher(this, 18));

                        ByteBufferKey binding8 = binding;
                        if (binding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        NavigationClickListener clickListener =
                            new NavigationClickListener(this, 14);
                        ((ImageView) binding8.moreAppoint).setOnClickListener(clickListener);
                        return;
                    }
                }
            }
        }
        // A required child view is missing from the inflated layout
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        int checkSelfPermission =
            ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);

        // Without the permission nothing starts here, and the scanner begins only on a later
        // resume once the permission is granted.
        if (checkSelfPermission == PackageManager.PERMISSION_GRANTED) {
            getScanController().startScanning();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The same animation resource serves as both the enter and the exit animation of the
        // coming transition.
        int animNo = AnimR.anim_no;
        overridePendingTransition(animNo, animNo);

        BarcodeScannerController controller = getScanController();
        // checkNotNull throws a NullPointerException if the controller holds no timer; the timer
        // is cancelled and the camera view paused each time the screen leaves the foreground.
        InactivityTimer receiverWatcher = controller.receiverWatcher;
        Intrinsics.checkNotNull(receiverWatcher);
        receiverWatcher.cancel();

        controller.barcodeView.pause();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Coming back from the settings screen repeats the same camera permission request and
        // callback that onCreate used.
        if (requestCode == EzwayConstant.REQUEST_SETTING) {
            requestPermissions(Manifest.permission.CAMERA, EzwayConstant.REQUEST_CAMERA, new AccountWatcher(this, 18));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        BarcodeScannerController controller = getScanController();
        controller.torchOn = true;

        InactivityTimer receiverWatcher = controller.receiverWatcher;
        // As in onPause, a controller without a timer makes checkNotNull throw before the handler
        // is cleared.
        Intrinsics.checkNotNull(receiverWatcher);
        receiverWatcher.cancel();

        Handler handler = controller.handler;
        Intrinsics.checkNotNull(handler);

        // A null token removes every pending callback and message on the controller's handler, so
        // nothing posted earlier runs after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void barcodeResult(BarcodeResult decodeResult) {
        Intent intent = new Intent(this, QueryPaymentDetailActivity.class);

        // BarcodeResult's string form is the decoded text; a null result would arrive as the
        // four-letter text "null".
        String atom = String.valueOf(decodeResult);

        intent.putExtra("paymentScan", atom);
        startActivityAndFinish(intent);
    }

    /**
     * Required by BarcodeCallback; candidate points reported during decoding are ignored.
     */
    @Override
    public final void possibleResultPoints(List<ResultPoint> list) {
    }

    public static final int NO_VALUE = 0;

}
