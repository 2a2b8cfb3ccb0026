/*
 * Logs a MediaPlayer error, then stops and releases the player that failed.
 */
package ixravio;

import android.media.MediaPlayer;
import android.util.Log;

public final class BeepErrorListener implements MediaPlayer.OnErrorListener {

    @Override
    public final boolean onError(MediaPlayer player, int what, int extra) {
        Log.w("ug", "Failed to beep " + what + ", " + extra);
        player.stop();
        player.release();
        // Returning true marks the error as handled.
        return true;
    }
}
