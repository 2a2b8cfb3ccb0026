/*
 * Turns one camera frame into a recognition result. onDetectionEnd converts the shared frame into
 * an RGB buffer and hands it to the recognition core. It then calls buildDetectBox, which reads
 * the overlay's corner coordinates and mirrors them when rotation is 180. The box is rescaled into
 * the detected bitmap's coordinates, attached to the result, and the session is handed to
 * DetectLauncher for display. The work runs under lock and sets busy, which this class never
 * clears, so later calls skip recognition.
 */
package ixravio;

import android.app.Activity;
import android.graphics.Matrix;

import com.miterio.cgimagerecognitioncore.control.CGImage;
import com.miterio.cgimagerecognitioncore.control.CGImageDebug;
import com.miterio.cgimagerecognitioncore.exception.CGException;
import com.miterio.cgimagerecognitioncore.model.DetectBox;
import com.miterio.cgimagerecognitioncore.model.cgrect.CGRect;
import com.miterio.cgimagerecognitioncore.model.cgrect.LeftDownPoint;
import com.miterio.cgimagerecognitioncore.model.cgrect.LeftUpPoint;
import com.miterio.cgimagerecognitioncore.model.cgrect.RightDownPoint;
import com.miterio.cgimagerecognitioncore.model.cgrect.RightUpPoint;
import com.miterio.cgimagerecognitionsdk.model.SDKConfig;

import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

public final class CgDetector extends ScanController {
    /**
     * Must be set before buildDetectBox runs; its mrzPoints array is read as four x,y pairs.
     */
    public PassportMrzOverlayView rect;

    public CgDetector(Activity activity, DetectionOverlayView detectionOverlayView, SDKConfig sDKConfig) {
        super(activity, detectionOverlayView, sDKConfig);
    }

    public final DetectBox buildDetectBox() {
        int i = 0;
        // The box takes the first pair as origin, x2 - x1 as width and y3 - y2 as height. For
        // example, (10,20),(110,20),(110,80),(10,80) gives a box at (10,20) of size 100×60.
        int x1 = this.rect.mrzPoints[0];
        int y1 = this.rect.mrzPoints[1];
        int x2 = this.rect.mrzPoints[2];
        int y2 = this.rect.mrzPoints[3];
        int x3 = this.rect.mrzPoints[4];
        int y3 = this.rect.mrzPoints[5];
        int x4 = this.rect.mrzPoints[6];
        int y4 = this.rect.mrzPoints[7];
        DetectBox detectBox = new DetectBox();
        detectBox.setViewWidth(this.session.source.getViewWidth());
        detectBox.setViewHeight(this.session.source.getViewHeight());
        detectBox.setDetectBoxWidth(x2 - x1);
        detectBox.setDetectBoxHeight(y3 - y2);
        detectBox.setDetectBoxX(x1);
        detectBox.setDetectBoxY(y1);
        // Mirror the box horizontally when the view is rotated by 180 degrees
        if (this.rotation == 180.0f) {
            Matrix matrix = new Matrix();
            // Scaling by -1 about the vertical line at half the view width maps x to viewWidth -
            // x. With a view width of 400, a point at x=300 lands at 100.
            matrix.postScale(-1.0f, 1.0f, this.session.source.getViewWidth() / 2.0f, 0.0f);
            int[] points = detectBox.toPoints();
            float[] fArr = new float[points.length];
            // Matrix.mapPoints works on float arrays, so the integer points are copied into one
            // first.
            while (i < points.length) {
                fArr[i] = (float) points[i];
                i++;
            }
            matrix.mapPoints(fArr);
            // After mapping, the pair at indexes 2 and 3 of the array becomes the new origin;
            // width and height are left as they were.
            detectBox.setDetectBoxX(fArr[2]);
            detectBox.setDetectBoxY(fArr[3]);
        }
        return detectBox;
    }

    @Override
    public final void onDetectionEnd() {
        // Every step below runs under lock, so calls sharing that lock cannot interleave while
        // frame and rgbFrame are in use.
        synchronized (lock) {
            // Without a source there is nothing to search against, so the method returns and no
            // state changes.
            if (this.session.source == null) {
                return;
            }
            try {
                // Reset on every call that has a source, before the busy check.
                this.session.retryCount = 0;
                if (!this.busy) {
                    this.busy = true;
                    // Allocated once, with preview height as rows, preview width as columns and
                    // three 8-bit channels, then reused for later frames.
                    if (rgbFrame == null) {
                        rgbFrame = new Mat(this.cameraView.getPreviewHeight(), this.cameraView.getPreviewWidth(), CvType.CV_8UC3);
                        rgbFrame.width();
                        rgbFrame.height();
                    }
                    // Writes the converted frame into rgbFrame with three output channels.
                    Imgproc.cvtColor(frame, rgbFrame, 92, 3);
                    CGImage search = DetectLauncher.recognitionCore.search(this.session.source, rgbFrame);
                    // The cast assumes the core returns a CGImageDebug; any other CGImage subtype
                    // throws ClassCastException here.
                    UiHelper.showDebug(this.activity, this.options, (CGImageDebug) search);
                    DetectBox buildDetectBox = buildDetectBox();
                    // Only result codes 0, 2 and 5 get detect points; results with any other code
                    // pass through without them.
                    if (search.getResultCode() == 0 || search.getResultCode() == 2 || search.getResultCode() == 5) {
                        CGRect cGRect = new CGRect();
                        // These scale factors map view coordinates to bitmap coordinates. For
                        // example, a bitmap width of 1080 over a view width of 540 gives 2, so a
                        // box x of 10 becomes 20.
                        double width = search.getDetectBitmap().getWidth() / buildDetectBox.getViewWidth();
                        double height = search.getDetectBitmap().getHeight() / buildDetectBox.getViewHeight();
                        cGRect.x = width * ((double) buildDetectBox.getDetectBoxX());
                        cGRect.y = height * ((double) buildDetectBox.getDetectBoxY());
                        cGRect.width = width * ((double) buildDetectBox.getDetectBoxWidth());
                        cGRect.height = height * ((double) buildDetectBox.getDetectBoxHeight());
                        // All four corners come from the same scaled box, starting at the top-left
                        // and going clockwise.
                        cGRect.setLeftUpPoint(new LeftUpPoint(((double) buildDetectBox.getDetectBoxX()) * width, ((double) buildDetectBox.getDetectBoxY()) * height));
                        cGRect.setRightUpPoint(new RightUpPoint(((double) (buildDetectBox.getDetectBoxX() + buildDetectBox.getDetectBoxWidth())) * width, ((double) buildDetectBox.getDetectBoxY()) * height));
                        cGRect.setRightDownPoint(new RightDownPoint(((double) (buildDetectBox.getDetectBoxX() + buildDetectBox.getDetectBoxWidth())) * width, ((double) (buildDetectBox.getDetectBoxY() + buildDetectBox.getDetectBoxHeight())) * height));
                        cGRect.setLeftDownPoint(new LeftDownPoint(((double) buildDetectBox.getDetectBoxX()) * width, ((double) (buildDetectBox.getDetectBoxY() + buildDetectBox.getDetectBoxHeight())) * height));
                        search.setDetectPoints(cGRect);
                    }
                    search.getResultCode();
                    // The session is published on DetectLauncher before showResult runs, so the
                    // result is in place when it is read.
                    this.session.result = new CGImage(search);
                    DetectLauncher.session = this.session;
                    DetectLauncher.showResult(this.activity);
                }
            } catch (CGException e) {
                // busy stays true after an error, as it does after success.
                UiHelper.showError(this.activity, e.getErrorCode(), e.getMessage());
            }
        }
    }
}
