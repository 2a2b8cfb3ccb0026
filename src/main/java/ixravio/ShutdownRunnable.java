/*
 * Runnable that dispatches on an id fixed at construction to one static call on a camera or
 * transport class. Ids 0 through 4 each map to one action, and any other id throws when the
 * runnable is run.
 */
package ixravio;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class ShutdownRunnable implements Runnable {
    public final int taskId;

    public ShutdownRunnable(final int taskId) {
        this.taskId = taskId;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0: {
                // Only reads the receiver's static field.
                final int value = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            }
            case 1: {
                Camera2CameraControlImpl.b();
                return;
            }
            case 2: {
                Camera2CameraControlImpl.a();
                return;
            }
            case 3: {
                DefaultSurfaceProcessor.j();
                return;
            }
            case 4: {
                DualSurfaceProcessor.b();
                return;
            }
            default: {
                // throw null raises a NullPointerException, so an unknown id fails only when run()
                // is called, not when the runnable is created.
                throw null;
            }
        }
    }
}
