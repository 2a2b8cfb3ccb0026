package ixravio;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Covers a locked form: a touch on one of the given views (the field eye icons) passes on to
 * them; any other touch is consumed, and on release runs action (a notice of why the form is
 * locked).
 */
public final class ViewTouchListener implements View.OnTouchListener {
    public final List<?> views;
    public final Function0<?> action;
    public final View cover;

    public ViewTouchListener(List<?> views, Function0<?> action, View cover) {
        this.views = views;
        this.action = action;
        this.cover = cover;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        for (Object o : views) {
            View v = (View) o;
            Rect rect = new Rect();
            if (v.getVisibility() == View.VISIBLE && v.getGlobalVisibleRect(rect) && rect.contains(x, y)) {
                return false;
            }
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            action.invoke();
        }
        return true;
    }
}
