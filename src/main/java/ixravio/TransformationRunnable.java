/*
 * Defers a call that hands a TransformationInfo and its listener to a static SurfaceRequest
 * method, with caseId 0 choosing i and any other value choosing a. The call runs on whatever
 * thread later executes this Runnable.
 */
package ixravio;

import androidx.camera.core.SurfaceRequest;

public final class TransformationRunnable implements Runnable {
    public final int caseId;
    public final SurfaceRequest.TransformationInfo info;
    public final SurfaceRequest.TransformationInfoListener listener;

    public TransformationRunnable(SurfaceRequest.TransformationInfoListener transformationInfoListener, SurfaceRequest.TransformationInfo transformationInfo, int i) {
        this.caseId = i;
        this.listener = transformationInfoListener;
        this.info = transformationInfo;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0:
                SurfaceRequest.i(this.listener, this.info);
                return;
            default:
                SurfaceRequest.a(this.listener, this.info);
                return;
        }
    }
}
