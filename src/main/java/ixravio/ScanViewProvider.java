/*
 * Supplies one value for a PreviewActivity, chosen by the which index fixed at construction. The
 * value is an aspect-ratio choice, one of the activity's views looked up by id, the DetectConfig
 * from the launching intent, its detect types, or a CameraX ImageCapture or Preview. The camera
 * builders read the activity's aspectRatio value, and the Preview is attached to the view finder's
 * surface provider, so those must be available when invoke runs.
 */
package ixravio;

import android.os.Parcelable;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.view.PreviewView;

import com.dalverix.mobile.recognition.activity.PreviewActivity;
import com.dalverix.mobile.recognition.model.DetectConfig;
import com.dalverix.mobile.recognition.view.BoxOverlayView;
import com.dalverix.mobile.recognition.view.RoundMaskView;

public final class ScanViewProvider extends kotlin.jvm.internal.Lambda<Object> implements ValueSupplier {
    public final int which;
    public final PreviewActivity activity;

    public ScanViewProvider(PreviewActivity previewActivity, int which) {
        super(0);
        this.which = which;
        this.activity = previewActivity;
    }

    @Override // ixravio.Callback2
    public final Object invoke() {
        switch (this.which) {
            case 0: {
                // Picks the camera aspect ratio (0 = 4:3, 1 = 16:9) closest to the view finder's shape
                RecognitionCameraActivity recognitionCameraActivity = this.activity;
                int width = recognitionCameraActivity.getViewFinder().getWidth();
                int height = recognitionCameraActivity.getViewFinder().getHeight();
                // Dividing the long side by the short side makes orientation irrelevant: 1080 by
                // 1920 gives 1.78, so 1 is returned, and a tie goes to 0. A view with a zero side
                // gives NaN, which returns 1, or infinity, which returns 0.
                double d = (double) Math.max(width, height) / Math.min(width, height);
                if (Math.abs(d - 1.3333333333333333) <= Math.abs(d - 1.7777777777777777)) {
                    return Integer.valueOf(0);
                }
                return Integer.valueOf(1);
            }
            case 1:
                return this.activity.findViewById(R.id.space);
            case 2:
                return (TextView) this.activity.findViewById(R.id.textResult);
            case 3:
                return (TextView) this.activity.findViewById(R.id.textStatus);
            case 4:
                return (TextView) this.activity.findViewById(R.id.textTitle);
            case 5:
                return (PreviewView) this.activity.findViewById(R.id.viewFinder);
            case 6:
                return (BoxOverlayView) this.activity.findViewById(R.id.boxOverlay);
            case 7:
                return (ImageButton) this.activity.findViewById(R.id.btnClose);
            case 8:
                return (ImageButton) this.activity.findViewById(R.id.btnPicture);
            case 9:
                return (RoundMaskView) this.activity.findViewById(R.id.cameraMask);
            case 10: {
                // Returns null when the extra is missing or holds another Parcelable type.
                Parcelable object = this.activity.getIntent().getParcelableExtra("ctmra.config");
                if (object instanceof DetectConfig) {
                    return (DetectConfig) object;
                }
                return null;
            }
            case 11: {
                DetectConfig config = (DetectConfig) this.activity.detectConfig.getValue();
                // Null when no DetectConfig was passed in.
                return config != null ? config.detectTypes : null;
            }
            case 12:
                // The capture uses the same target ratio as the preview, read from the activity's
                // aspectRatio.
                return new ImageCapture.Builder().setCaptureMode(1)
                        .setTargetAspectRatio(((Number) this.activity.aspectRatio.getValue()).intValue()).build();
            case 13: {
                Preview.Builder builder = new Preview.Builder();
                RecognitionCameraActivity recognitionCameraActivity = this.activity;
                Preview preview = builder.setTargetAspectRatio(((Number) recognitionCameraActivity.aspectRatio.getValue()).intValue()).build();
                // Binds the preview to the view finder so frames appear there once the use case is
                // bound to the camera.
                preview.setSurfaceProvider(recognitionCameraActivity.getViewFinder().getSurfaceProvider());
                return preview;
            }
            case 14:
                return (ProgressBar) this.activity.findViewById(R.id.progressBar);
        }
        // Any which value outside 0 to 14 returns the progressTool bar.
        return (ProgressBar) this.activity.findViewById(R.id.progressTool);
    }
}
