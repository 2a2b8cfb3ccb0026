/*
 * Runs recognition on camera frames for a detection screen and publishes results through
 * DetectLauncher. recognizeFrame searches a supplied frame, posts UI actions that depend on a run
 * of failures, and shows a result only after keystone correction succeeds. onDetectionEnd converts
 * the stored NV21 frame to RGB, searches it and publishes the result it gets. Both methods first
 * adapt the on-screen detect box to the configured orientation and share the busy flag, so once
 * either sets it neither publishes again.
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
import com.miterio.cgimagerecognitionsdk.R;
import com.miterio.cgimagerecognitionsdk.model.SDKConfig;
import com.miterio.cgimagerecognitionsdk.ui.detect_activity.HintPanel;

import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

public class BaseDetector extends CameraDetectBase {
    /**
     * Set true in the constructor and whenever recognizeFrame runs to its end; nothing in this
     * class sets it false.
     */
    public boolean ready;
    /**
     * Shared claim on publishing a result, checked and set by both recognizeFrame and
     * onDetectionEnd and cleared nowhere in this class.
     */
    public boolean busy;
    /**
     * Allocated on first use in onDetectionEnd at preview height by width with three 8-bit
     * channels, then reused.
     */
    public Mat rgbFrame;
    /**
     * Static, so onDetectionEnd calls on every instance share one monitor.
     */
    public static final Object lock = new Object();
    /**
     * NV21 input for onDetectionEnd's colour conversion; not assigned in this class.
     */
    public Mat frame;
    /**
     * Consecutive recognizeFrame searches whose code was neither 9 nor 1.
     */
    public int fail_count_;
    public final ComponentFactory helper;

    /**
     * The activity's layout must contain detect_box and hint_panel; the callback both receives
     * results and draws extra content on the detect box.
     */
    public BaseDetector(Activity activity, DetectionOverlayView callback, SDKConfig config) {
        orientation = 0.0F;
        last_frame_time_ = 0L;
        this.activity = activity;
        this.config = config;
        detectBox = this.activity.findViewById(R.id.detect_box);
        resultCallback = callback;
        detectBox.setExtraDraw(callback);
        previewState = new DetectResult();
        previewState.mode = 1;
        HintPanel hintPanel = this.activity.findViewById(R.id.hint_panel);
        this.hintPanel = hintPanel;
        hintPanel.setClickable(true);
        hintPanel.setOnTouchListener(new TouchListener(this, activity, 1));
        fail_count_ = 0;
        ready = true;
        busy = false;
        helper = new ComponentFactory(17);
    }

    /**
     * ready is set only when the method reaches its end, so the busy return leaves it unchanged; a
     * CGException from search or keystone correction propagates to the caller.
     */
    public void recognizeFrame(Mat f_frame) throws CGException {
        DetectBox new_box;
        // Orientation 0 rotates the box a quarter turn by swapping view and box sizes. Example:
        // view 1080x1920 with an 800x600 box at x=100, y=300 becomes view 1920x1080 with a 600x800
        // box at x=1920-300-600=1020, y=100.
        if (config.getOrientation() == 0) {
            new_box = new DetectBox();
            new_box.setViewWidth(previewState.box.getViewHeight());
            new_box.setViewHeight(previewState.box.getViewWidth());
            new_box.setDetectBoxWidth(previewState.box.getDetectBoxHeight());
            new_box.setDetectBoxHeight(previewState.box.getDetectBoxWidth());
            new_box.setDetectBoxX(previewState.box.getViewHeight() - previewState.box.getDetectBoxY() - previewState.box.getDetectBoxHeight());
            new_box.setDetectBoxY(previewState.box.getDetectBoxX());
        } else if (orientation == 180.0F) {
            // mirror the detect box horizontally around the view centre
            Matrix matrix = new Matrix();
            matrix.postScale(-1f, 1f, (float) previewState.box.getViewWidth() / 2f, 0f);
            int[] points = previewState.box.toPoints();
            float[] float_array = new float[points.length];
            for (int i = 0; i < points.length; i++) {
                float_array[i] = points[i];
            }
            matrix.mapPoints(float_array);
            new_box = new DetectBox();
            new_box.setViewWidth(previewState.box.getViewWidth());
            new_box.setViewHeight(previewState.box.getViewHeight());
            new_box.setDetectBoxWidth(previewState.box.getDetectBoxWidth());
            new_box.setDetectBoxHeight(previewState.box.getDetectBoxHeight());
            // Only the second mapped point, array entries 2 and 3, gives the new position;
            // mirroring turns x into viewWidth minus x, so 900 in a 1080-wide view becomes 180,
            // and y is unchanged.
            new_box.setDetectBoxX(float_array[2]);
            new_box.setDetectBoxY(float_array[3]);
        } else {
            new_box = previewState.box;
        }
        CGImage result = DetectLauncher.recognitionCore.search(new_box, f_frame);
        result.getResultCode();
        CGImageDebug debugResult = (CGImageDebug) result;
        // Codes 9 and 1 post action 0 and clear the counter. Any other code increments it, and
        // from the seventh consecutive miss on, when the count already exceeds 5, each miss also
        // posts action 1.
        if (result.getResultCode() != 9 && result.getResultCode() != 1) {
            if (fail_count_ > 5) {
                activity.runOnUiThread(new ViewActionTask(this, 1));
            }
            ++fail_count_;
        } else {
            activity.runOnUiThread(new ViewActionTask(this, 0));
            fail_count_ = 0;
        }
        // Only code 1 goes on to keystone correction, whose own code is passed to the detect box
        // before it is checked.
        if (result.getResultCode() == 1) {
            DetectResult r = previewState;
            CGImage orginCGImage_ = DetectLauncher.recognitionCore.keystoneCorrection(result);
            int test = orginCGImage_.getResultCode();
            detectBox.view_a(test);
            if (orginCGImage_.getResultCode() == 1) {
                if (busy) {
                    return;
                }

                busy = true;
                r.mode = 1;
                UiHelper.showDebugInfo(activity, config, debugResult);
                r.image = new CGImage(orginCGImage_);
                // previewState is reused, so its mode and image are overwritten in place before it
                // becomes the session that showResult is called after.
                DetectLauncher.session = r;
                DetectLauncher.showResult(activity);
            }
        }

        ready = true;
    }

    /**
     * Runs under the static lock and does nothing until previewState has a box. A CGException from
     * conversion setup, search or result handling is shown as an error rather than thrown.
     */
    @Override
    public void onDetectionEnd() {
        synchronized (lock) {
            if (previewState.box == null) {
                return;
            }

            try {
                previewState.mode = 0;
                // mode is already 0 when this check returns early.
                if (busy) {
                    return;
                }

                busy = true;
                if (rgbFrame == null) {
                    // Mat takes rows before columns, so preview height comes first.
                    rgbFrame = new Mat(cameraView.getPreviewHeight(), cameraView.getPreviewWidth(), CvType.CV_8UC3);
                    rgbFrame.width();
                    rgbFrame.height();
                }

                Imgproc.cvtColor(frame, rgbFrame, Imgproc.COLOR_YUV2RGB_NV21, 3);

                DetectBox new_box;
                // Same box adaptation as recognizeFrame; a change to one must be made in both.
                if (config.getOrientation() == 0) {
                    new_box = new DetectBox();
                    new_box.setViewWidth(previewState.box.getViewHeight());
                    new_box.setViewHeight(previewState.box.getViewWidth());
                    new_box.setDetectBoxWidth(previewState.box.getDetectBoxHeight());
                    new_box.setDetectBoxHeight(previewState.box.getDetectBoxWidth());
                    new_box.setDetectBoxX(previewState.box.getViewHeight() - previewState.box.getDetectBoxY() - previewState.box.getDetectBoxHeight());
                    new_box.setDetectBoxY(previewState.box.getDetectBoxX());
                } else if (orientation == 180.0F) {
                    // mirror the detect box horizontally around the view centre
                    Matrix matrix = new Matrix();
                    matrix.postScale(-1f, 1f, (float) previewState.box.getViewWidth() / 2f, 0f);
                    int[] points = previewState.box.toPoints();
                    float[] float_array = new float[points.length];
                    for (int i = 0; i < points.length; i++) {
                        float_array[i] = points[i];
                    }
                    matrix.mapPoints(float_array);
                    new_box = new DetectBox();
                    new_box.setViewWidth(previewState.box.getViewWidth());
                    new_box.setViewHeight(previewState.box.getViewHeight());
                    new_box.setDetectBoxWidth(previewState.box.getDetectBoxWidth());
                    new_box.setDetectBoxHeight(previewState.box.getDetectBoxHeight());
                    new_box.setDetectBoxX(float_array[2]);
                    new_box.setDetectBoxY(float_array[3]);
                } else {
                    new_box = previewState.box;
                }

                CGImage result = DetectLauncher.recognitionCore.search(new_box, rgbFrame);
                CGImageDebug resultDebug = (CGImageDebug) result;

                UiHelper.showDebugInfo(activity, config, resultDebug);
                // For codes 0, 2 and 5 the result gets corners taken straight from the detect box,
                // scaled from view to bitmap size. Example: bitmap width 2160 over view width 1080
                // gives w_ratio 2, so a box at x=100 with width 800 spans 200 to 1800.
                if (result.getResultCode() == 0 || result.getResultCode() == 2 || result.getResultCode() == 5) {
                    CGRect rect = new CGRect();
                    double w_ratio = result.getDetectBitmap().getWidth() / new_box.getViewWidth();
                    double h_ratio = result.getDetectBitmap().getHeight() / new_box.getViewHeight();
                    rect.x = new_box.getDetectBoxX() * w_ratio;
                    rect.y = new_box.getDetectBoxY() * h_ratio;
                    rect.width = new_box.getDetectBoxWidth() * w_ratio;
                    rect.height = new_box.getDetectBoxHeight() * h_ratio;
                    rect.setLeftUpPoint(new LeftUpPoint(new_box.getDetectBoxX() * w_ratio, new_box.getDetectBoxY() * h_ratio));
                    rect.setRightUpPoint(new RightUpPoint((new_box.getDetectBoxX() + new_box.getDetectBoxWidth()) * w_ratio, new_box.getDetectBoxY() * h_ratio));
                    rect.setRightDownPoint(new RightDownPoint((new_box.getDetectBoxX() + new_box.getDetectBoxWidth()) * w_ratio, (new_box.getDetectBoxY() + new_box.getDetectBoxHeight()) * h_ratio));
                    rect.setLeftDownPoint(new LeftDownPoint(new_box.getDetectBoxX() * w_ratio, (new_box.getDetectBoxY() + new_box.getDetectBoxHeight()) * h_ratio));
                    result.setDetectPoints(rect);
                }

                resultDebug.getResultCode();

                // Reached for every result code, not only 0, 2 and 5.
                previewState.image = new CGImage(result);

                DetectLauncher.session = previewState;
                DetectLauncher.showResult(activity);
            } catch (CGException e) {
                UiHelper.showError(activity, e.getErrorCode(), e.getMessage());
            }
        }
    }
}
