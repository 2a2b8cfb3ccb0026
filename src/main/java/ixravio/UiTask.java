package ixravio;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

/**
 * The card detection screen's steps on the UI thread: kinds 1 and 2 a capture that failed (the
 * camera's error, or the photo could not be handed on) lets the user capture again; 3 sizes the
 * mask to the space above the buttons once laid out; 4, five seconds after the camera starts, offers
 * the capture button.
 */
public final class UiTask implements Runnable {
    public final RecognitionCameraActivity activity;
    public final int kind;

    public UiTask(RecognitionCameraActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 3:
                this.activity.getCameraMask().setLimitHeight(((View) this.activity.spaceLazy.getValue()).getHeight());
                return;
            case 4:
                ((ImageButton) this.activity.pictureButtonLazy.getValue()).setVisibility(View.VISIBLE);
                return;
            default:
                this.activity.getProgressBar().setVisibility(View.GONE);
                ((ProgressBar) this.activity.progressToolLazy.getValue()).setVisibility(View.GONE);
        }
    }
}
