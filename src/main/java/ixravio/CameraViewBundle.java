/*
 * Mutable holder for three width/height pairs: the real view, the displayed view and the camera
 * preview. The fields start at 0 and are never validated. toString prints all six.
 */
package ixravio;

public final class CameraViewBundle {
    public int realViewWidth;
    public int cameraPreviewHeight;
    public int displayViewHeight;
    public int realViewHeight;
    public int displayViewWidth;
    public int cameraPreviewWidth;

    @Override
    public final String toString() {
        return "CameraViewBundle{realViewWidth=" + this.realViewWidth + ", realViewHeight=" + this.realViewHeight + ", displayViewWidth=" + this.displayViewWidth + ", displayViewHeight=" + this.displayViewHeight + ", cameraPreviewWidth=" + this.cameraPreviewWidth + ", cameraPreviewHeight=" + this.cameraPreviewHeight + '}';
    }
}
