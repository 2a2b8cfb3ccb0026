package ixravio;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.processing.SurfaceProcessorInternal;

public abstract class SurfaceProcessorUtils {
    // The processor and sizes are ignored; the result is an already completed future.
    public static PendingFuture immediateNullFuture(SurfaceProcessorInternal surfaceProcessorInternal, int i, int i2) {
        // Anyone waiting on the result resumes at once with a null value.
        return Futures.immediateFuture(null);
    }
}
