/*
 * Plays a short raw-resource beep on the music stream at low volume, with a new MediaPlayer for
 * each call. The constructor used decides what is stored as context and whether beepEnabled starts
 * true; playBeep itself does not read beepEnabled.
 */
package ixravio;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;

/**
 * playBeep casts context to Context, so it plays nothing unless context is a Context. The
 * no-argument constructor stores a Handler there instead.
 */
public final class BeepPlayer {

  public static final int defaultFlags = 0;
  public boolean beepEnabled;
  public final Object context;

  public BeepPlayer(Activity activity) {
      // Routes the hardware volume keys to the same music stream the beep plays on.
      activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
      // Keeps the application context rather than the activity, so the player does not hold the
      // activity.
      this.context = activity.getApplicationContext();
      this.beepEnabled = true;
  }

  public BeepPlayer(HostComponent activity, boolean afterScanBeep) {
     this.beepEnabled = afterScanBeep;
     this.context = activity;
  }

  public BeepPlayer() {

      // beepEnabled keeps its default of false here.
      this.context = new Handler(Looper.getMainLooper(), new ResourceMessageHandler(1));
  }

  public void playBeep() {
      if (!(this.context instanceof Context)) {
          return;
      }

      final MediaPlayer mediaPlayer = new MediaPlayer();

      mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

      mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener());

      mediaPlayer.setOnErrorListener(new BeepErrorListener());

      try {
          AssetFileDescriptor file = ((Context)this.context).getResources().openRawResourceFd(RawResourceIds.zxing_beep);


          try {
              mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
          } finally {

              // Runs whether or not setDataSource throws, so the descriptor is closed on both
              // paths.
              file.close();

          }

          // A tenth of full volume on each channel.
          mediaPlayer.setVolume(0.1f, 0.1f);

          mediaPlayer.prepare();


          mediaPlayer.start();

      } catch (IOException ioe) {
          Log.w("ug" , ioe);
          // On an IOException the player is released at once and the call returns without sound.
          mediaPlayer.release();
      }

  }

}
