/*
 * Turns off the confirm activity's window animations by passing zero for both animation resources.
 */
package ixravio;

import android.app.Activity;

import com.dalverix.android.forms.ui.activity.SeExpiredConfirmActivity;

public abstract class ActivityTransitions {
    public static void clearActivityAnimation(SeExpiredConfirmActivity activity) {
        activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, 0, 0);
    }

    /**
     * Acts on the close transition, while the method above acts on the open transition.
     */
    public static void keepActivityInPlace(SeExpiredConfirmActivity activity) {
        activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, 0, 0);
    }
}
