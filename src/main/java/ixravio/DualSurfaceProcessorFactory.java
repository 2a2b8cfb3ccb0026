/*
 * Adapts the DualSurfaceProcessor constructor to a three-argument function, casting the arguments
 * in order to DynamicRange, LayoutSettings and LayoutSettings.
 */
package ixravio;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.LayoutSettings;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;

public final class DualSurfaceProcessorFactory implements TriFunction {
    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        return new DualSurfaceProcessor((DynamicRange) obj, (LayoutSettings) obj2, (LayoutSettings) obj3);
    }
}
