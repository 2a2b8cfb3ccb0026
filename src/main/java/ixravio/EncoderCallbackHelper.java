package ixravio;

import androidx.camera.video.internal.encoder.EncoderCallback;

/**
 * Holds a no-op hook that accepts an encoder callback and ignores it.
 */
public abstract class EncoderCallbackHelper {
    // Does nothing with the callback.
    public static void ignoreCallback(EncoderCallback callback) {
    }
}
