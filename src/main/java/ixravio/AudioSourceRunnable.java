/*
 * Holds an AudioSource, a boolean flag and a mode so the call can run later as a Runnable. run()
 * passes the source and flag to one of two static AudioSource methods, chosen by mode.
 */
package ixravio;

import androidx.camera.video.internal.audio.AudioSource;

public final class AudioSourceRunnable implements Runnable {
    public final int mode;
    public final AudioSource source;
    public final boolean enabled;

    public AudioSourceRunnable(AudioSource source, boolean enabled, int mode) {
        this.mode = mode;
        this.source = source;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                AudioSource.e(source, enabled);
                return;
            // Every mode other than 0 takes this branch.
            default:
                AudioSource.k(source, enabled);
                return;
        }
    }
}
