package ixravio;

import android.media.MediaPlayer;

/**
 * Frees the player as soon as playback ends. After release the player cannot be reused, so each
 * completed player is discarded.
 */
public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    /**
     * Called on completion of a media file.
     * <p>
     * This method stops and releases the Media Player, freeing up resources.
     *
     * @param mediaPlayer The MediaPlayer object that reached the end of the file
     */
    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.stop();
        mediaPlayer.release();
    }
}
