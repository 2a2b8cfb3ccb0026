// The rest of DialogCancelListener: type 0, the cancel of zxing-android-embedded's own capture screen (a copy of
// the served library's CaptureManager), waits here.
package ixravio;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final int type;
    public final Object owner;

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(final DialogInterface dialog) {
        switch (this.type) {
            case 0:
                ((DialogHost) this.owner).activity.finish();
                break;
        }
    }
}
