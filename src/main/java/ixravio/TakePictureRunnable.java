/*
 * Runnable that performs one of two actions on a TakePictureManager, chosen by type, so either
 * action can be posted to an executor.
 */
package ixravio;

import androidx.camera.core.imagecapture.TakePictureManager;

public final class TakePictureRunnable implements Runnable {
    public final int type;
    public final TakePictureManager manager;

    public TakePictureRunnable(TakePictureManager takePictureManager, int type) {
        this.type = type;
        this.manager = takePictureManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                TakePictureManager.a(this.manager);
                return;
            default:
                // Any type other than 0 asks the manager to issue its next request.
                this.manager.issueNextRequest();
                return;
        }
    }
}
