package ixravio;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Passes touches that land outside the dialog's content to the dialog as outside touches.
 */
public final class OutsideTouchListener implements View.OnTouchListener {
    public final int top;
    public final Dialog dialog;
    public final int touchSlop;
    public final int left;

    /**
     * Only the left and top of rect are used, as offsets added to the content view's position.
     */
    public OutsideTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        this.left = rect.left;
        this.top = rect.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        View view2 = view.findViewById(android.R.id.content);
        int right = view2.getLeft() + this.left;
        // For example, content left 0, inset 16 and width 300 give an x range of 16 to 316.
        int width = view2.getWidth() + right;
        int top = view2.getTop() + this.top;
        RectF rectF = new RectF(right, top, width, view2.getHeight() + top);
        if (rectF.contains(event.getX(), event.getY())) {
            return false;
        }
        // The event is copied so the caller's event is not modified.
        MotionEvent obtain = MotionEvent.obtain(event);
        // ACTION_UP is turned into ACTION_OUTSIDE.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            obtain.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        // Below API 28 the copy becomes ACTION_DOWN placed one pixel past the touch slop at
        // negative coordinates, so the dialog sees it as outside its window.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            obtain.setAction(MotionEvent.ACTION_DOWN);
            int top2 = this.touchSlop;
            obtain.setLocation(-top2 - 1, -top2 - 1);
        }
        // performClick runs for every outside touch, before the dialog receives the event.
        view.performClick();
        return this.dialog.onTouchEvent(obtain);
    }
}
