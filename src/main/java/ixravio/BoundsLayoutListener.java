/*
 * Layout-change callback for a PanelView that, on each layout pass, copies the content view's
 * drawing rectangle into the panel's BoundsDrawable and attaches the drawable to that view.
 */
package ixravio;

import android.graphics.Rect;
import android.view.View;

public final class BoundsLayoutListener implements View.OnLayoutChangeListener {
    public final PanelView owner;
public BoundsLayoutListener(PanelView view) {
        this.owner = view;
    }
// Keeps the drawable's bounds in step with the content view while it is visible
    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        BoundsDrawable d;
        PanelView view2 = this.owner;
        // Zero is View.VISIBLE, so a hidden or gone content view or a missing drawable means the
        // callback does nothing.
        if (view2.contentView.getVisibility() == 0 && (d = view2.boundsDrawable) != null) {
            View content = view2.contentView;
            Rect rect = new Rect();
            content.getDrawingRect(rect);
            d.setBounds(rect);
            d.attachToView(content, null);
        }
    }
}
