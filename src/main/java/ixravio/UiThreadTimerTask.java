/*
 * On each timer tick, posts UiTask kind 4 to the activity's main thread, because TimerTask runs on
 * the Timer's own background thread.
 */
package ixravio;

import java.util.TimerTask;

public final class UiThreadTimerTask
extends TimerTask {
    public final RecognitionCameraActivity activity;

    public UiThreadTimerTask(RecognitionCameraActivity recognitionCameraActivity) {
        this.activity = recognitionCameraActivity;
    }

    @Override
    public final void run() {
        RecognitionCameraActivity activity = this.activity;
        activity.runOnUiThread(new UiTask(activity, 4));
    }
}
