/*
 * A single Function class whose behaviour is fixed by the id given at construction. Id 0 builds a
 * DefaultSurfaceProcessor from a DynamicRange, ids 1 and 2 pass a List to static helpers, and any
 * other id treats the input as a VideoEncoderConfig.
 */
package ixravio;

import androidx.arch.core.util.Function;
import androidx.camera.camera2.internal.compat.workaround.RequestMonitor;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.video.internal.encoder.VideoEncoderConfig;
import androidx.camera.video.internal.encoder.VideoEncoderInfoImpl;

import java.util.List;

public final class ProcessorFactory implements Function {
    public final int functionId;

    public ProcessorFactory(final int functionId) {
        this.functionId = functionId;
    }

    @Override
    public final Object apply(final Object o) {
        switch (this.functionId) {
            case 0: {
                return new DefaultSurfaceProcessor((DynamicRange)o);
            }
            case 1: {
                return ImageCapture.a((List)o);
            }
            case 2: {
                return RequestMonitor.b((List)o);
            }
            // Every id other than 0, 1 and 2 ends up here, including negative ones, so an
            // unexpected id fails only through the cast of the input.
            default: {
                return VideoEncoderInfoImpl.a((VideoEncoderConfig)o);
            }
        }
    }
}
