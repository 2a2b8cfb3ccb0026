/*
 * Offers one static hook that takes an audio stream callback and a silent flag; its body is empty,
 * so a call has no effect.
 */
package ixravio;

import androidx.camera.video.internal.audio.AudioStream;

public abstract class AudioStreamUtil {
    public static void configureCallback(AudioStream.AudioStreamCallback audioStreamCallback, boolean isSilent) {
    }
}
