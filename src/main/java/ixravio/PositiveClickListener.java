package ixravio;

import android.content.DialogInterface;

/**
 * The OK of a dialog; kind 2 is the scan screen's camera error (target its BarcodeScannerController):
 * OK closes the scan screen.
 */
public final class PositiveClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public PositiveClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ((BarcodeScannerController) this.target).activity.finish();
    }
}
