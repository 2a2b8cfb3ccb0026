package ixravio;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * A touch on a screen's scroll area (the set-password screen hands kind 1) closes the soft keyboard
 * of the focused field; it returns false, so the area still scrolls.
 */
public final class ScrollTouchListener implements View.OnTouchListener {
    public final Activity activity;
    public final int kind;

    public ScrollTouchListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
        return false;
    }
}
