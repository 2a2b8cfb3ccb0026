/*
 * Task for a ScanActivity whose kind picks the action: 0 logs and finishes the host activity,
 * while any other kind sets a result with code 0 and a SCAN intent carrying TIMEOUT=true, then
 * calls returnTimeoutResult.
 */
package ixravio;

import android.content.Intent;
import android.util.Log;

public final class ScanTimeoutRunnable implements Runnable {
    public final int kind;
    public final ScanActivity activity;
    public ScanTimeoutRunnable(ScanActivity scanActivity, int kind) {
        this.kind = kind;
        this.activity = scanActivity;
    }
    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ScanActivity scanActivity = this.activity;
                Log.d("", "Finishing due to inactivity");
                scanActivity.hostActivity.finish();
                return;
            default:
                ScanActivity scanActivity2 = this.activity;
                Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                intent.putExtra("TIMEOUT", true);
                // The result is set before returnTimeoutResult so the host already holds it; code
                // 0 is Activity.RESULT_CANCELED.
                scanActivity2.hostActivity.setResult(0, intent);
                scanActivity2.returnTimeoutResult();
                return;
        }
    }
}
