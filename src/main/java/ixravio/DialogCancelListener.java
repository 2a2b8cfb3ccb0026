package ixravio;

import android.content.DialogInterface;

/**
 * Cancel of a dialog: type 1 is the scan screen's camera error (its BarcodeScannerController), which
 * closes the screen. Type 0, the library's own copy (DialogHost), waits in DialogCancelListener.2.java.
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final int type;
    public final Object owner;

    public DialogCancelListener(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(final DialogInterface dialog) {
        switch (this.type) {
            default:
                BarcodeScannerController host = (BarcodeScannerController) this.owner;
                VerifyUtilsKt.checkParameterNotNull(host, "");
                host.activity.finish();
                break;
        }
    }
}
