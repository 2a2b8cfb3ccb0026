/*
 * Forwards touches that fall outside a dialog's visible content to the dialog as outside touches;
 * touches inside return false and go through normal dispatch.
 */
package ixravio;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {
    public final int top;
    public final Dialog dialog;
    public final int touchSlop;
    public final int left;

    public OutsideTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        this.left = rect.left;
        this.top = rect.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        View contentView = view.findViewById(android.R.id.content);
        // The content bounds are shifted by the rect's left and top insets: content at 0,0 sized
        // 300 by 200 with insets 24 and 16 gives 24..324 across and 16..216 down.
        int left = contentView.getLeft() + this.left;
        int right = contentView.getWidth() + left;
        int top = contentView.getTop() + this.top;
        RectF rectF = new RectF(left, top, right, contentView.getHeight() + top);
        if (rectF.contains(event.getX(), event.getY())) {
            return false;
        }
        MotionEvent copy = MotionEvent.obtain(event);
        // ACTION_UP is turned into ACTION_OUTSIDE.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            copy.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        // Below Android P the copy becomes ACTION_DOWN placed at -slop - 1 on both axes, just past
        // the window touch slop, so the point counts as outside the window.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            copy.setAction(MotionEvent.ACTION_DOWN);
            int slop = this.touchSlop;
            copy.setLocation(-slop - 1, -slop - 1);
        }
        view.performClick();
        return this.dialog.onTouchEvent(copy);
    }
}
