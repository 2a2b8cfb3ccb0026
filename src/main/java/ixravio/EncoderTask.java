/*
 * Runs one static EncoderImpl operation on the stored encoder, chosen by the op code fixed at
 * construction, so the call can be passed wherever a Runnable is expected.
 */
package ixravio;

import androidx.camera.video.internal.encoder.EncoderImpl;

public final class EncoderTask implements Runnable {
    public final int opCode;
    public final EncoderImpl encoder;

    public EncoderTask(EncoderImpl encoder, int i) {
        this.opCode = i;
        this.encoder = encoder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Codes 0 to 4 each pick one method; every other value, negatives included, runs
        // EncoderImpl.b.
        switch (this.opCode) {
            case 0:
                EncoderImpl.a(encoder);
                return;
            case 1:
                EncoderImpl.p(encoder);
                return;
            case 2:
                EncoderImpl.c(encoder);
                return;
            case 3:
                EncoderImpl.i(encoder);
                return;
            case 4:
                EncoderImpl.h(encoder);
                return;
            default:
                EncoderImpl.b(encoder);
                return;
        }
    }
}
