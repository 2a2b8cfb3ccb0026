/*
 * Runnable that defers a CameraX step, carrying the CameraX instance, context, executor, attempt
 * count, completer and start time. The constructor taking context before executor sets mode 1, and
 * run then calls CameraX.a. The constructor taking executor first sets mode 0, and run then calls
 * CameraX.e. Both calls receive the same arguments in the same order.
 */
package ixravio;

import android.content.Context;

import androidx.camera.core.CameraX;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

public final class CameraInitTask implements Runnable {
    public final int mode;
    public final CameraX cameraX;
    public final Context context;
    public final Executor executor;
    public final int attemptCount;
    public final CallbackToFutureAdapter.Completer completer;
    public final long startTimeMillis;

    public CameraInitTask(CameraX cameraX2, Context context2, Executor executor2, int i, CallbackToFutureAdapter.Completer completer2, long j) {
        this.mode = 1;
        this.cameraX = cameraX2;
        this.context = context2;
        this.executor = executor2;
        this.attemptCount = i;
        this.completer = completer2;
        this.startTimeMillis = j;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                CameraX.e(this.cameraX, this.context, this.executor, this.attemptCount, this.completer, this.startTimeMillis);
                return;
            default:
                CameraX.a(this.cameraX, this.context, this.executor, this.attemptCount, this.completer, this.startTimeMillis);
                return;
        }
    }

    /**
     * Holds the same fields as the other constructor; only its parameter order selects mode 0.
     */
    public CameraInitTask(CameraX cameraX2, Executor executor2, long j, int i, Context context2, CallbackToFutureAdapter.Completer completer2) {
        this.mode = 0;
        this.cameraX = cameraX2;
        this.executor = executor2;
        this.startTimeMillis = j;
        this.attemptCount = i;
        this.context = context2;
        this.completer = completer2;
    }
}
