package ixravio;

import android.content.Context;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.impl.CameraConfig;

public abstract class CameraConfigProvider2 {

    /**
     * Returns the {@link CameraConfig} for the given camera; always {@code null} here.
     */
    public static CameraConfig createCameraConfig(CameraInfo cameraInfo, Context context) {
        // Both arguments are ignored, so callers must cope with the null result.
        return null;
    }

}
