/*
 * Single-instance executor that posts each runnable to the handler held by ShapeOwner's shared
 * object, so runnables run in that handler's queue order.
 */
package ixravio;

import com.google.android.gms.internal.mlkit_common.zza;

import java.util.concurrent.Executor;

public enum MainThreadExecutor implements Executor {
    INSTANCE;

    MainThreadExecutor() {
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        ((zza) ShapeOwner.getSharedHandler().handler).post(runnable);
    }
}
