/*
 * Defers a call on an EncoderImpl with a stored timestamp so that it can run later as a Runnable.
 * Mode 0 calls EncoderImpl.l; any other mode calls EncoderImpl.e.
 */
package ixravio;

import androidx.camera.video.internal.encoder.EncoderImpl;

public final class EncoderRunnable implements Runnable {
    public final int mode;
    public final EncoderImpl encoder;
    /**
     * Captured at construction and passed unchanged to whichever static method runs.
     */
    public final long timestamp;

    public EncoderRunnable(EncoderImpl encoderImpl, long j, int i) {
        this.mode = i;
        this.encoder = encoderImpl;
        this.timestamp = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                EncoderImpl.l(this.encoder, this.timestamp);
                return;
            default:
                EncoderImpl.e(this.encoder, this.timestamp);
                return;
        }
    }
}
