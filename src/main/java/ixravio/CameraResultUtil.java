/*
 * Helpers for CameraCaptureResult. toCaptureResult returns null for any input, and copyFlashState
 * copies the result's flash state into an EXIF builder.
 */
package ixravio;

import android.hardware.camera2.CaptureResult;

import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.utils.ExifData;

public abstract class CameraResultUtil {
    public static CaptureResult toCaptureResult(CameraCaptureResult command) {
        return null;
    }

    public static void copyFlashState(CameraCaptureResult captureResult, ExifData.Builder exifBuilder) {
        exifBuilder.setFlashState(captureResult.getFlashState());
    }
}
