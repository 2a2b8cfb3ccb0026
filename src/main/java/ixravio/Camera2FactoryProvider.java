/*
 * Gives CameraX its Camera2-backed camera factory. Each newInstance call builds a new
 * Camera2CameraFactory from the context, thread config, camera selector and camera limit, and
 * returns it.
 */
package ixravio;

import android.content.Context;

import androidx.camera.camera2.internal.Camera2CameraFactory;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraThreadConfig;

public final class Camera2FactoryProvider implements CameraFactory.Provider {

    @Override
    public CameraFactory newInstance(Context context, CameraThreadConfig threadConfig, CameraSelector availableCamerasSelector, long availableCamerasLimit) throws InitializationException {
        // The cast is only an upcast to the interface type.
        CameraFactory factory = (CameraFactory) (new Camera2CameraFactory(context, threadConfig, availableCamerasSelector, availableCamerasLimit));
        return factory;
    }

}
