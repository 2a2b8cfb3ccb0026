/*
 * Thread-pool rejection handler that passes every rejected runnable, together with the pool that
 * rejected it, to a static method on CameraExecutor.
 */
package ixravio;

import androidx.camera.core.CameraExecutor;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class CameraRejectedExecutionHandler implements RejectedExecutionHandler {
    @Override // java.util.concurrent.RejectedExecutionHandler
    public final void rejectedExecution(Runnable r, ThreadPoolExecutor threadPoolExecutor) {
        CameraExecutor.a(r, threadPoolExecutor);
    }
}
