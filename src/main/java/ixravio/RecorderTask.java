/*
 * Runnable that performs one of two Recorder actions on whatever thread runs it: mode 0 calls
 * tryServicePendingRecording, and any other mode calls the static Recorder.k.
 */
package ixravio;

import androidx.camera.video.Recorder;

public final class RecorderTask implements Runnable {
    public final int mode;
    public final Recorder recorder;

    public RecorderTask(Recorder recorder, int i) {
        this.mode = i;
        this.recorder = recorder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                this.recorder.tryServicePendingRecording();
                return;
            default:
                Recorder.k(this.recorder);
                return;
        }
    }
}
