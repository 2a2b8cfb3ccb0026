/*
 * Runnable that forwards one encoder lifecycle event, chosen by kind, to an EncoderCallback when
 * run.
 */
package ixravio;

import androidx.camera.video.internal.encoder.EncoderCallback;

public final class EncoderCallbackRunnable implements Runnable {
    public final EncoderCallback callback;
    public final int kind;

    public EncoderCallbackRunnable(EncoderCallback encoderCallback, int kind) {
        this.kind = kind;
        this.callback = encoderCallback;
    }

    @Override
    public final void run() {
        // Kind 0 calls onEncodeStop and kind 1 calls onEncodeStart. Every other value calls
        // onEncodePaused, so an unexpected kind pauses the encoder instead of throwing.
        switch (this.kind) {
            case 0:
                this.callback.onEncodeStop();
                return;
            case 1:
                this.callback.onEncodeStart();
                return;
            default:
                this.callback.onEncodePaused();
                return;
        }
    }
}
