/*
 * Defers one boolean callback so it can run later, with kind choosing the target: a proximity or
 * state listener, an audio stream helper, a camera control helper, an installation-record refresh,
 * or a connectivity watcher. Kind, target and flag are final, so every run of an instance repeats
 * the same call with the same value.
 */
package ixravio;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.video.internal.audio.AudioStream;
import androidx.camera.video.internal.audio.AudioStreamImpl;

import java.io.IOException;

public final class DispatchRunnable2 implements Runnable {
    public final Object target;
    public final boolean flag;
    public final int kind;

    public DispatchRunnable2(Object obj, boolean z, int i) {
        this.kind = i;
        this.target = obj;
        this.flag = z;
    }

    /**
     * Kind 4 is the installation refresh, and with the flag false that path refreshes only when
     * the validator asks for it.
     */
    public DispatchRunnable2(InstallationsClient installationsClient) {
        this.kind = 4;
        this.target = installationsClient;
        this.flag = false;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((ProximitySensorListener) this.target).listener.onStateChanged(this.flag);
                return;
            case 1:
                AudioStreamImpl.a((AudioStream.AudioStreamCallback) this.target, this.flag);
                return;
            case 2:
                Camera2CameraControl.e((Camera2CameraControl) this.target, this.flag);
                return;
            case 3:
                ((StateCallbackHolder) this.target).callback.onStateChanged(this.flag);
                return;
            case 4: {
                InstallationsClient installationsClient = (InstallationsClient) this.target;
                boolean z = this.flag;
                DetectionResult current;
                // The read happens under both the class-wide lock and the context lock from
                // GaloisPoly; that lock may be null, so it is released only when present.
                synchronized (InstallationsClient.LOCK) {
                    FirebaseApp firebaseApp = installationsClient.firebaseApp;
                    firebaseApp.checkNotDeleted();
                    GaloisPoly lock = GaloisPoly.acquire(firebaseApp.applicationContext);
                    try {
                        current = installationsClient.client.readEntry();
                    } finally {
                        if (lock != null) {
                            lock.release();
                        }
                    }
                }
                DetectionResult updated;
                try {
                    int i = current.status;
                    // Status 5 or 3 needs a fresh registration; otherwise a refresh happens only
                    // when forced by the flag or requested by the validator, and with neither
                    // nothing is saved or delivered.
                    if (i == 5 || i == 3) {
                        updated = installationsClient.register(current);
                    } else if (z || installationsClient.validator.shouldRefresh(current)) {
                        updated = installationsClient.refresh(current);
                    } else {
                        return;
                    }
                } catch (AppException e) {
                    installationsClient.deliverError(e);
                    return;
                }
                installationsClient.persist(updated);
                installationsClient.notifyChanged(current, updated);
                // Only status 4 updates the cached id; statuses 5, 2 and 1 are still persisted and
                // notified before being turned into errors.
                if (updated.status == 4) {
                    installationsClient.updateCachedId(updated.value);
                }
                int status = updated.status;
                if (status == 5) {
                    installationsClient.deliverError(new AppException());
                } else if (status == 2 || status == 1) {
                    installationsClient.deliverError(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                } else {
                    installationsClient.deliverResult(updated);
                }
                return;
            }
            default: {
                // The registered state is always stored, but only a released watcher drops pending
                // messages and, when registered, reschedules its callback 300000 ms (five minutes)
                // later.
                ReceiverWatcher watcher = (ReceiverWatcher) ((ConnectivityReceiver) this.target).watcher;
                watcher.registered = this.flag;
                if (watcher.released) {
                    watcher.handler.removeCallbacksAndMessages(null);
                    if (watcher.registered) {
                        watcher.handler.postDelayed(watcher.callback, 300000L);
                    }
                }
                return;
            }
        }
    }
}
