/*
 * Tracks a vertical drag on a CoordinatorLayout child and decides when the parent should intercept
 * touches. On ACTION_DOWN, onInterceptTouchEvent checks whether a drag may start and, if so,
 * records the pointer and start y and obtains a VelocityTracker. Later moves are intercepted once
 * they pass the touch slop. onTouchEvent then follows pointer changes and clears the state on up
 * or cancel. The two methods share isDragging, activePointerId, lastTouchY and the tracker, so
 * they depend on seeing each gesture's events in order.
 */
package ixravio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout$BaseBehavior;

import java.lang.ref.Reference;

/**
 * Touch handling for dragging a child of a {@link CoordinatorLayout} vertically.
 */
public abstract class AppBarSwipeBehavior extends CoordinatorBehavior {

    /**
     * Set on ACTION_DOWN and cleared on up or cancel; onTouchEvent returns it, so it decides
     * whether the later events of a gesture keep coming.
     */
    public boolean isDragging;
    /**
     * Holds INVALID_POINTER_ID while no drag is tracked; it is set from pointer 0 on down and
     * moved to another pointer on ACTION_POINTER_UP.
     */
    public int activePointerId;
    /**
     * Y of the active pointer, cut to an int, used as the baseline for the slop check.
     */
    public int lastTouchY;
    /**
     * -1 means the slop has not been read yet, because reading it needs a Context that only
     * arrives with the first intercepted event.
     */
    public int touchSlop = -1;
    public VelocityTracker velocityTracker;

    public AppBarSwipeBehavior() {
        super();
    }

    public AppBarSwipeBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        // Loaded once and reused for every later event.
        if (touchSlop < 0) {
            touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
        }

        final int action = ev.getActionMasked();

        // Shortcut since we're being dragged
        if (action == MotionEvent.ACTION_MOVE && isDragging) {
            // Without a tracked pointer there is nothing to measure, so the event is not
            // intercepted.
            if (activePointerId == MotionEvent.INVALID_POINTER_ID) {
                return false;
            }

            final int pointerIndex = ev.findPointerIndex(activePointerId);
            // findPointerIndex gives -1 when the tracked pointer is absent from this event.
            if (pointerIndex == -1) {
                return false;
            }

            final int y = (int) ev.getY(pointerIndex);
            // Example: lastTouchY 100, slop 8: y 112 gives 12 > 8, so the baseline moves to 112
            // and the event is intercepted; y 105 gives 5, which falls through and returns false.
            final int yVec = Math.abs(y - lastTouchY);
            if (yVec > touchSlop) {
                lastTouchY = y;

                return true;
            }
        }

        // The pointer id is reset first, so a down that cannot start a drag leaves no old pointer
        // behind.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            activePointerId = MotionEvent.INVALID_POINTER_ID;

            final int x = (int) ev.getX();
            final int y = (int) ev.getY();

            AppBarLayout$BaseBehavior behavior = (AppBarLayout$BaseBehavior) this;
            FormHelpers.rejectNonNull(child);
            // A tracked scrolling child blocks dragging unless it is shown and scrolled to its top
            Reference scrollingChildRef = behavior.i;
            boolean canDrag = true;
            if (scrollingChildRef != null) {
                View scrollingChild = (View) scrollingChildRef.get();
                canDrag = scrollingChild != null && scrollingChild.isShown() && !scrollingChild.canScrollVertically(-1);
            }

            // A drag starts only when the down lands inside the child's bounds, using the event's
            // own x and y.
            isDragging = canDrag && parent.isPointInChildBounds(child, x, y);

            if (isDragging) {
                lastTouchY = y;
                activePointerId = ev.getPointerId(0);

                if (velocityTracker == null) {
                    velocityTracker = VelocityTracker.obtain();
                }
            }
        }
        // A move intercepted above has already returned, so it is not added here.
        if (velocityTracker != null) {
            velocityTracker.addMovement(ev);
        }

        return false;
    }

    @Override
    public final boolean onTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE: {
                // Grab the pointer that matches the current active id
                final int activePointerIndex = ev.findPointerIndex(activePointerId);
                if (activePointerIndex == -1) {
                    return false;
                }

                final int y = (int) ev.getY(activePointerIndex);

                lastTouchY = y;

                FormHelpers.rejectNonNull(child);
                throw null;
            }
            case MotionEvent.ACTION_UP:
                if (velocityTracker != null) {
                    velocityTracker.addMovement(ev);
                    velocityTracker.computeCurrentVelocity(1000);
                    final float yvel = velocityTracker.getYVelocity(activePointerId);
                    FormHelpers.rejectNonNull(child);
                    throw null;
                }
                // $FALLTHROUGH$
            case MotionEvent.ACTION_CANCEL:
                // Reached on cancel and on up when there is no tracker; it resets the state so the
                // next gesture starts from nothing.
                isDragging = false;
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                if (velocityTracker != null) {
                    // The tracker goes back to its pool and the field is nulled, so the next drag
                    // obtains a fresh one and the feed below is skipped.
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP: {
                // Continue with the pointer that is not the first one
                final int pointerIndex = ev.getActionIndex() == 0 ? 1 : 0;
                final int pointerId = ev.getPointerId(pointerIndex);
                activePointerId = pointerId;
                // Adding 0.5 before the cast rounds a non-negative y to the nearest int (10.6
                // becomes 11), while the other paths cut the fraction off.
                lastTouchY = (int) (ev.getY(pointerIndex) + 0.5f);
                break;
            }
        }

        if (velocityTracker != null) {
            velocityTracker.addMovement(ev);
        }

        // Returning true keeps the rest of the gesture routed to this behavior.
        return isDragging;
    }
}
