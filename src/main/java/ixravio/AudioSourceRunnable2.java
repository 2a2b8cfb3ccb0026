/*
 * Runs a deferred call on an AudioSource callback. Variant 0 passes the callback and flag to
 * AudioSource.h, and any other variant passes them to AudioSource.j.
 */
package ixravio;

import androidx.camera.video.internal.audio.AudioSource;

public final class AudioSourceRunnable2 implements Runnable {
    public final int variant;
    public final AudioSource.AudioSourceCallback callback;
    public final boolean flag;

    public AudioSourceRunnable2(AudioSource.AudioSourceCallback audioSourceCallback, boolean z, int i) {
        this.variant = i;
        this.callback = audioSourceCallback;
        this.flag = z;
    }

    @Override
    public final void run() {
        // All fields are final, so the branch and its arguments are fixed when the runnable is
        // created.
        switch (this.variant) {
            case 0:
                AudioSource.h(this.callback, this.flag);
                break;
            default:
                AudioSource.j(this.callback, this.flag);
                break;
        }
    }
}
