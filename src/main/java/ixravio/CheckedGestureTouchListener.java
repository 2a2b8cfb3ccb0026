/*
 * Passes touch events to a gesture detector only while the touched view is checked.
 */
package ixravio;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;

public final class CheckedGestureTouchListener implements View.OnTouchListener {
    public final GestureDetector gestureDetector;

    public CheckedGestureTouchListener(GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        // An unchecked view gets false without the detector seeing the event; the view must
        // implement Checkable or the cast throws.
        return ((Checkable) v).isChecked() && this.gestureDetector.onTouchEvent(event);
    }
}
