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

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.dalverix.android.forms.ui.activity.BaseActivity;

import java.util.List;

import ixravio.AccountWatcher;
import ixravio.ActivityValueProvider;
import ixravio.AnimR;
import ixravio.BarcodeScanListener;
import ixravio.BarcodeScannerController;
import ixravio.BitmapUtils;
import ixravio.ByteBufferKey;
import ixravio.DecodeResult;
import ixravio.LayoutIds;
import ixravio.LazyValue;
import ixravio.NavigationClickListener;
import ixravio.ReceiverWatcher;
import ixravio.ViewIds;
import ixravio.nl0;

public final class QueryPaymentScanActivity extends BaseActivity implements BarcodeScanListener {

    public final LazyValue controllerLazy = BitmapUtils.createLazyValue(
        new ActivityValueProvider(this, 18));
    public ByteBufferKey binding;

    public final BarcodeScannerController getScanController() {
        return (BarcodeScannerController) controllerLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(LayoutIds.activity_payment_scan, null, false);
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
                            nl0.Q("binding");
                            throw null;
                        }
                        DecoratedBarcodeView parentView = (DecoratedBarcodeView) binding9.barcodeView;

                        Intent intent = new Intent();
                        intent.putExtra("PROMPT_MESSAGE", "");
                        parentView.a(intent);

                        requestPermissions(Manifest.permission.CAMERA, 1002,
                            new AccountWatcher(this, 18));

                        ByteBufferKey binding8 = binding;
                        if (binding8 == null) {
                            nl0.Q("binding");
                            throw null;
                        }
                        NavigationClickListener clickListener =
                            new NavigationClickListener(this, 14);
                        ((ImageView) binding8.backButton).setOnClickListener(clickListener);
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

        if (checkSelfPermission == PackageManager.PERMISSION_GRANTED) {
            getScanController().startScanning();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        int animNo = AnimR.anim_no;
        overridePendingTransition(animNo, animNo);

        BarcodeScannerController controller = getScanController();
        ReceiverWatcher receiverWatcher = controller.receiverWatcher;
        nl0.f(receiverWatcher);
        receiverWatcher.unregister();

        controller.barcodeView.b();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1031) {
            requestPermissions(Manifest.permission.CAMERA, 1002, new AccountWatcher(this, 18));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        BarcodeScannerController controller = getScanController();
        controller.torchOn = true;

        ReceiverWatcher receiverWatcher = controller.receiverWatcher;
        nl0.f(receiverWatcher);
        receiverWatcher.unregister();

        Handler handler = controller.handler;
        nl0.f(handler);

        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onBarcodeScanned(DecodeResult decodeResult) {
        Intent intent = new Intent(this, QueryPaymentDetailActivity.class);

        String atom = String.valueOf(decodeResult);

        intent.putExtra("paymentScan", atom);
        startActivityAndFinish(intent);
    }

    @Override
    public final void onBarcodeListChanged(List list) {
    }

    public static final int NO_VALUE = 0;

}
