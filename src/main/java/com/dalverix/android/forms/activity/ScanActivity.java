/*
 * Runs the barcode library's capture screen with this app's own layout; initializeContent inflates
 * it and returns the scanner view found there.
 */
package com.dalverix.android.forms.activity;

import com.journeyapps.barcodescanner.CaptureActivity;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.dalverix.android.forms.R;

public class ScanActivity extends CaptureActivity {
    @Override
    protected DecoratedBarcodeView initializeContent() {
        setContentView(R.layout.activity_sacn);
        return (DecoratedBarcodeView)this.findViewById(R.id.zxing_barcode_scanner);
    }
}
