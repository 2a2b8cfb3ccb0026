/*
 * Supplies CameraX with a camera configuration by handing the camera info and context to
 * CameraConfigProvider2.createCameraConfig and returning its result as is.
 */
package ixravio;

import android.content.Context;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.impl.CameraConfig;
import androidx.camera.core.impl.CameraConfigProvider;

public final class CameraConfigProviderImpl implements CameraConfigProvider {
    @Override // androidx.camera.core.impl.CameraConfigProvider
    public final CameraConfig getConfig(CameraInfo cameraInfo, Context context) {
        return CameraConfigProvider2.createCameraConfig(cameraInfo, context);
    }
}
