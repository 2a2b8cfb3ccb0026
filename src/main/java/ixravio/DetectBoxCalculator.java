/*
 * Works out a detect box centred in the part of the camera preview that the display covers;
 * subclasses choose the box size in a from mode and that area's width and height.
 */
package ixravio;

import android.util.Size;

import com.miterio.cgimagerecognitioncore.model.DetectBox;
import com.miterio.cgimagerecognitionsdk.ui.detect_activity.DetectBoxView;

public abstract class DetectBoxCalculator implements DetectBoxView.view_m {
    public int mode;
    public CameraViewBundle source;

    public DetectBox b(CameraViewBundle source) {
        this.source = source;
        DetectBox result = new DetectBox();
        result.setViewWidth(source.cameraPreviewWidth);
        result.setViewHeight(source.cameraPreviewHeight);

        // Float division keeps the fraction: a 1080 preview width, 1440 real width and 1200
        // display width give 0.75 × 1200 = 900.
        int aspectWidth = (int) (((float) source.cameraPreviewWidth /
                source.realViewWidth) * source.displayViewWidth);
        int aspectHeight = source.cameraPreviewHeight;
        Size size = a(mode, aspectWidth, aspectHeight);

        // Center the detect box inside the scaled view area
        int x = (aspectWidth - size.getWidth()) / 2;
        // Integer halves: with area 900×1920 and size 600×400, x = 150 and y = 760; a box larger
        // than the area gets negative offsets.
        int y = (source.cameraPreviewHeight - size.getHeight()) / 2;

        result.setDetectBoxX(x);
        result.setDetectBoxY(y);
        result.setDetectBoxWidth(size.getWidth());
        result.setDetectBoxHeight(size.getHeight());
        return result;
    }

    public abstract Size a(int mode, int aspectWidth, int aspectHeight);
}
