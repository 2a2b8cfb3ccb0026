/*
 * Orientation listener that turns raw device angles into four rotation buckets and passes each one
 * to an ActivityActionHandler3.
 */
package ixravio;

import android.view.OrientationEventListener;

import androidx.appcompat.app.AppCompatActivity;

public final class DisplayRotationListener extends OrientationEventListener {
    public final Object target;
    public final int mode;

    public DisplayRotationListener(AppCompatActivity target0, ActivityActionHandler3 target1) {
        super(target0);
        this.mode = 1;
        this.target = target1;
    }

    @Override
    public final void onOrientationChanged(int orientation) {
        switch (this.mode) {
            default:
                // -1 means the angle is unknown, so it is ignored. Angles 45–134 give 3, 135–224
                // give 2, 225–314 give 1, and all others give 0; for example, 100 gives 3.
                if (orientation != -1) {
                    Integer screenOrientation = (45 > orientation || orientation >= 135) ? (135 > orientation || orientation >= 225) ? (225 > orientation || orientation >= 315) ? 0 : 1 : 2 : 3;
                    ((ActivityActionHandler3) this.target).invoke(screenOrientation);
                    return;
                }
                return;
        }
    }
}
