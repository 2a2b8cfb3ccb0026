/*
 * Drives a camera detection screen from three event sources: the camera view's lifecycle, device
 * angle changes and raw preview frames. On start it stretches the preview and the detect box
 * overlay to the full display height, keeping the preview's aspect ratio, then posts a layout task
 * for the button panel. Angle changes rotate the hint panel and detect box, and rotate the camera
 * depending on the configured orientation. Each preview frame is copied into a shared buffer,
 * converted to a 3-channel image and passed to recognizeFrame under a lock shared by all
 * instances. Frame handling casts this object to ScanController, so it only works on that type.
 */
package ixravio;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.miterio.cgcameraview.camera_implementation.BaseCamera;
import com.miterio.cgcameraview.camera_view.CGCameraView;
import com.miterio.cgimagerecognitioncore.exception.CGException;
import com.miterio.cgimagerecognitionsdk.R;
import com.miterio.cgimagerecognitionsdk.model.SDKConfig;
import com.miterio.cgimagerecognitionsdk.ui.detect_activity.DetectBoxView;
import com.miterio.cgimagerecognitionsdk.ui.detect_activity.HintPanel;

import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

public abstract class CameraDetectBase implements BaseCamera.CameraListener, IntPairListener {

    public DetectBoxCalculator resultCallback;
    public DetectBoxView detectBox;
    public SDKConfig config;
    public Activity activity;
    public DetectResult previewState;
    public CGCameraView cameraView;
    public int pendingWidth;
    /**
     * Last device angle in degrees from onValuesChanged; each converted frame copies it into the
     * preview state.
     */
    public float orientation;
    public HintPanel hintPanel;
    public long lastFrameTime;

    @Override
    public final void onCameraViewStart() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        final int height = displayMetrics.heightPixels;
        int navigationBarHeight = 0;
        Resources resources = activity.getResources();
        // Looks up the system navigation bar height, which stays 0 when the platform defines no
        // such dimension.
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            navigationBarHeight = resources.getDimensionPixelSize(resourceId);
        }
        boolean hasNavigationBar = false;
        resources = activity.getResources();
        resourceId = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        if (resourceId > 0 && resources.getBoolean(resourceId))
            hasNavigationBar = true;

        int width;
        //是否有NavigationBar
        if (hasNavigationBar) {
            // The bar's size is added only to the width handed to the button panel task; the
            // preview size below is computed from the height alone.
            width = displayMetrics.widthPixels + navigationBarHeight;
        } else {
            width = displayMetrics.widthPixels;
        }

        // The height is cast before dividing so the ratio keeps its fraction; for a 720-pixel-high
        // display and a 1280x960 preview, 720/960 = 0.75 gives a width of 960.
        float newWidth = ((float) height / cameraView.getPreviewHeight()) * cameraView.getPreviewWidth();
        ViewGroup.LayoutParams params = cameraView.getLayoutParams();
        params.width = (int) newWidth;
        params.height = height;
        cameraView.setLayoutParams(params);
        detectBox.setLayoutParams(params);
        final RelativeLayout takePictureButton = activity.findViewById(R.id.button_panel);
        final int finalWidth = width;
        // Posting puts the panel layout on the UI thread's queue, so it runs after this callback
        // rather than inside it.
        takePictureButton.post(new DetectLayoutTask(this, takePictureButton, finalWidth, height));
        detectBox.view_a(config);
        int detectHintAnimateTimeout = config.getDetectHintAnimatedTimeout();
        // Only when the animation timeout is 0 does the detect box get the display timeout and the
        // hint right away.
        if (detectHintAnimateTimeout == 0) {
            detectBox.view_a(config.getDetectHintDisplayTimeout(), config.getAutoDetectTimeoutHint());
        }

    }

    @Override
    public final void onCameraViewStop() {

    }

    @Override
    public final void onCameraViewFail(final Exception e) {
        UiHelper.showError(activity, 25001, e.getMessage());
    }

    @Override
    public final void onValuesChanged(int rotate, int angle) {
        this.orientation = angle;
        this.hintPanel.setOrientation(angle);
        this.detectBox.setOrientation(angle);
        SDKConfig sdkConfig = this.config;
        // Angles 90 and 270 change the camera rotation only for configured orientation 0; 180 and
        // every other angle change it only for orientation 1. For example, angle 90 with
        // orientation 1 leaves the rotation as it is, but the transform below is still
        // reconfigured.
        switch (angle) {
            case 90:
                if (sdkConfig.getOrientation() == 0) {
                    this.cameraView.setCameraRotation(BaseCamera.CGCameraOrientation.DOWN);
                }
                break;
            case 180:

                if (sdkConfig.getOrientation() == 1) {
                    this.cameraView.setCameraRotation(BaseCamera.CGCameraOrientation.RIGHT);
                }
                break;
            case 270:
                if (sdkConfig.getOrientation() == 0) {
                    this.cameraView.setCameraRotation(BaseCamera.CGCameraOrientation.UP);
                }
                break;
            default:
                if (sdkConfig.getOrientation() == 1) {
                    this.cameraView.setCameraRotation(BaseCamera.CGCameraOrientation.LEFT);
                }
                break;
        }
        this.cameraView.configureTransform();
    }

    @Override
    public final void onPreviewFrame(final byte[] bytes, final int width, final int height) {
        ScanController scanController = (ScanController) this;
        if (scanController.frame == null) {
            // Allocated once, from the first frame: height + height/2 one-byte rows hold the
            // full-size luma plane plus the half-height chroma plane of NV21, so 640x480 gives 720
            // rows, or 307200 + 153600 bytes.
            scanController.frame = new Mat(height + height / 2, width, CvType.CV_8UC1);
        }

        if (scanController.cameraView != null) {

            if (scanController.rgbFrame == null) {
                scanController.rgbFrame = new Mat(scanController.cameraView.getPreviewHeight(), scanController.cameraView.getPreviewWidth(), CvType.CV_8UC3);
            }
            if (scanController.previewState.previewSurface != null) {
                synchronized (scanController) {
                    scanController.frame.put(0, 0, bytes);
                    // Bytes are copied on every frame, but conversion happens only while ready is
                    // set; it is cleared here, so frames arriving before it is set again only
                    // refresh the buffer.
                    if (!scanController.ready) {
                        return;
                    }
                    scanController.ready = false;
                    // NV21 preview frame to a 3-channel image
                    Imgproc.cvtColor(scanController.frame, scanController.rgbFrame, 92, 3);
                    scanController.previewState.orientation = scanController.orientation;
                }
                // The static lock serializes recognition across all instances, and it is taken
                // after the instance lock is released, so copying later frames is not blocked
                // while recognition runs.
                synchronized (ScanController.lock) {
                    try {
                        scanController.recognizeFrame(scanController.rgbFrame);
                    } catch (CGException exception) {
                        UiHelper.showError(scanController.activity, exception.getErrorCode(), exception.getMessage());
                    } catch (NullPointerException exception) {
                        UiHelper.showError(scanController.activity, 25001, exception.getMessage());
                    }

                }
            }
        }
    }

    /**
     * Implemented by subclasses; nothing in this class calls it.
     */
    public abstract void release();
}
