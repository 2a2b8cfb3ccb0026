/*
 * Holds one static method taking an audio source callback and a boolean; its body is empty.
 */
package ixravio;

import androidx.camera.video.internal.audio.AudioSource;

public abstract class AudioSourceUtil {
    public static void configureCallback(AudioSource.AudioSourceCallback audioSourceCallback, boolean z) {
    }
}
