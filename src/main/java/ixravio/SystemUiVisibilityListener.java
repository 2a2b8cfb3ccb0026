/*
 * Keeps a view in immersive fullscreen: it listens for system UI visibility changes and, when the
 * fullscreen flag is cleared, sets the flags again on the stored view.
 */
package ixravio;

import android.view.View;

public final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {

    public final View view;

    public SystemUiVisibilityListener(View view) {
        this.view = view;
    }

    @Override // android.view.View.OnSystemUiVisibilityChangeListener
    public final void onSystemUiVisibilityChange(int visibility) {
        View view = this.view;
        // Re-hide the system bars whenever fullscreen is left
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            // Sticky immersive mode lets a swipe show the bars briefly without clearing these
            // flags.
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }
}
