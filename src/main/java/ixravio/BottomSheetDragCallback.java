/*
 * ViewDragHelper callback that routes drag events of a bottom sheet view to its
 * BottomSheetBehavior. Horizontal movement is pinned to the view's left edge. Vertical movement is
 * clamped between g() and either Q or E, depending on G, and each new top is reported through c.
 * On release, the fling velocities and the view's top are compared with the behavior's offsets to
 * pick a target state (3 expanded, 4 collapsed, 5 hidden, 6 half-expanded), which is passed to n.
 */
package ixravio;

import android.view.View;

import androidx.core.math.MathUtils;
import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.Reference;

public final class BottomSheetDragCallback extends ViewDragHelper.Callback {
    public final BottomSheetBehavior behavior;

    public BottomSheetDragCallback(BottomSheetBehavior bottomSheetBehavior) {
        this.behavior = bottomSheetBehavior;
    }

    @Override
    public final int clampViewPositionHorizontal(View view, int i, int i2) {
        // Returning the current left keeps the sheet from moving sideways.
        return view.getLeft();
    }

    @Override
    public final int clampViewPositionVertical(View view, int i, int i2) {
        BottomSheetBehavior bottomSheetBehavior = this.behavior;
        // Example: with g() at 100, G false and E at 800, a proposed top of 50 becomes 100 and 900
        // becomes 800.
        return MathUtils.clamp(i, bottomSheetBehavior.g(), bottomSheetBehavior.G ? bottomSheetBehavior.Q : bottomSheetBehavior.E);
    }

    @Override
    public final int getViewVerticalDragRange(View view) {
        BottomSheetBehavior bottomSheetBehavior = this.behavior;
        // Uses the same bound as the upper limit of the vertical clamp, so the drag range and the
        // clamp agree.
        return bottomSheetBehavior.G ? bottomSheetBehavior.Q : bottomSheetBehavior.E;
    }

    @Override
    public final void onViewDragStateChanged(int i) {
        if (i == 1) {
            BottomSheetBehavior bottomSheetBehavior = this.behavior;
            if (bottomSheetBehavior.I) {
                bottomSheetBehavior.l(1);
            }
        }
    }

    @Override
    public final void onViewPositionChanged(View view, int i, int i2, int i3, int i4) {
        // Only the new top is forwarded; the left and the deltas are ignored.
        this.behavior.c(i2);
    }

    @Override
    public final void onViewReleased(View view, float f, float f2) {
        boolean z;
        int i;
        BottomSheetBehavior bottomSheetBehavior = this.behavior;
        // A negative y velocity is an upward fling.
        if (f2 < 0.0f) {
            if (!bottomSheetBehavior.b) {
                int top = view.getTop();
                System.currentTimeMillis();
                bottomSheetBehavior.getClass();
                // Without b, an upward fling goes to 3 only when the top is at or above C. Below C
                // it goes to 6.
                if (top > bottomSheetBehavior.C) {
                    z = false;
                } else {
                    z = true;
                }
            } else {
                z = true;
            }
            if (z) {
                i = 3;
            } else {
                i = 6;
            }
        } else {
            // The hide branch further down is used only when G is set and m(view, f2) returns
            // true.
            if (!bottomSheetBehavior.G || !bottomSheetBehavior.m(view, f2)) {
                // A mostly vertical downward fling (nonzero f2, not smaller than f in magnitude)
                // goes to whichever of C or E is nearer. 6 is possible only when b is false.
                if (f2 != 0.0f && !(Math.abs(f) > Math.abs(f2))) {
                    if (!bottomSheetBehavior.b && Math.abs(view.getTop() - bottomSheetBehavior.C) < Math.abs(view.getTop() - bottomSheetBehavior.E)) {
                        bottomSheetBehavior.getClass();
                        i = 6;
                    } else {
                        i = 4;
                    }
                } else if (bottomSheetBehavior.b) {
                    // Example: top 300, B 0 and E 800 give 300 < 500, so the state is 3.
                    if (Math.abs(view.getTop() - bottomSheetBehavior.B) < Math.abs(view.getTop() - bottomSheetBehavior.E)) {
                        i = 3;
                    } else {
                        i = 4;
                    }
                } else {
                    int top2 = view.getTop();
                    if (top2 < bottomSheetBehavior.C) {
                        // Compares the top's distance from 0 with its distance from E.
                        if (top2 < Math.abs(top2 - bottomSheetBehavior.E)) {
                            i = 3;
                        } else {
                            bottomSheetBehavior.getClass();
                            i = 6;
                        }
                    } else if (Math.abs(top2 - bottomSheetBehavior.C) < Math.abs(top2 - bottomSheetBehavior.E)) {
                        bottomSheetBehavior.getClass();
                        i = 6;
                    } else {
                        i = 4;
                    }
                }
            } else if (!(Math.abs(f) < Math.abs(f2)) || !(f2 > 500.0f)) {
                int top3 = view.getTop();
                int g = bottomSheetBehavior.g();
                int i2 = bottomSheetBehavior.Q;
                // Example: g() at 100 and Q at 1000 give a midpoint of 550, so a top of 600 goes
                // to 5.
                if (top3 <= (g + i2) / 2) {
                    if (!bottomSheetBehavior.b) {
                        if (Math.abs(view.getTop() - bottomSheetBehavior.g()) >= Math.abs(view.getTop() - bottomSheetBehavior.C)) {
                            i = 6;
                        } else {
                            i = 3;
                        }
                    } else {
                        i = 3;
                    }
                } else {
                    i = 5;
                }
            } else {
                i = 5;
            }
        }
        bottomSheetBehavior.getClass();
        bottomSheetBehavior.n(view, i, true);
    }

    @Override
    public final boolean tryCaptureView(View view, int i) {
        boolean z;
        View view2;
        BottomSheetBehavior bottomSheetBehavior = this.behavior;
        int i2 = bottomSheetBehavior.J;
        // No view is captured while J is 1 or X is set.
        if (i2 == 1 || bottomSheetBehavior.X) {
            return false;
        }
        // In state 3, when the pointer id matches V and the view held by S can still scroll up,
        // capture is refused.
        if (i2 == 3 && bottomSheetBehavior.V == i) {
            Reference reference = bottomSheetBehavior.S;
            if (reference != null) {
                view2 = (View) reference.get();
            } else {
                view2 = null;
            }
            if (view2 != null && view2.canScrollVertically(-1)) {
                return false;
            }
        }
        System.currentTimeMillis();
        Reference reference2 = bottomSheetBehavior.R;
        // Only the view held by R is captured. A null reference or a different view is refused.
        if (reference2 == null || reference2.get() != view) {
            z = false;
        } else {
            z = true;
        }
        return z;
    }
}
