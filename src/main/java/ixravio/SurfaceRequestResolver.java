/*
 * CameraX future resolver whose branch chooses which SurfaceRequest static helper receives the
 * shared reference, the tag and the completer: 0 goes to b, 1 to h, and any other value to c. The
 * helper's return value becomes the object the adapter uses to label the future.
 */
package ixravio;

import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class SurfaceRequestResolver implements CallbackToFutureAdapter.Resolver {

    public final int branch;

    public final AtomicReference resultRef;
    public final String requestTag;

    /**
     * The same reference and tag reach whichever helper the branch picks.
     */
    public SurfaceRequestResolver(AtomicReference resultRef, String requestTag, int branch) {
        this.branch = branch;
        this.resultRef = resultRef;
        this.requestTag = requestTag;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (branch) {
            case 0:
                return SurfaceRequest.b(resultRef, requestTag, completer);
            case 1:
                return SurfaceRequest.h(resultRef, requestTag, completer);
            default:
                return SurfaceRequest.c(resultRef, requestTag, completer);
        }
    }
}
