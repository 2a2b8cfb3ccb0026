/*
 * Handles gestures for a `SubsamplingScaleImageView` by reading and writing the view's fields
 * directly. A double tap calls `a`, then either calls `g` with source and view points or records
 * starting state in several fields. A fast, long enough fling starts a non-interruptible
 * `FlingAnimation` toward a new centre. A confirmed single tap is forwarded as `performClick`.
 */
package ixravio;

import android.content.Context;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public final class ZoomGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final Context context;
    public final SubsamplingScaleImageView view;

    public ZoomGestureListener(SubsamplingScaleImageView subsamplingScaleImageView, Context context) {
        this.view = subsamplingScaleImageView;
        this.context = context;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        SubsamplingScaleImageView subsamplingScaleImageView = this.view;
        // If `p` or `W` is false, or `w` is null, the tap goes to the inherited
        // `onDoubleTapEvent`, which returns false.
        if (!subsamplingScaleImageView.p || !subsamplingScaleImageView.W || subsamplingScaleImageView.w == null) {
            return onDoubleTapEvent(motionEvent);
        }
        SubsamplingScaleImageView.a(subsamplingScaleImageView, context);
        if (!subsamplingScaleImageView.q) {
            // Map the tap from view coordinates to source coordinates
            float tapX = motionEvent.getX();
            float tapY = motionEvent.getY();
            PointF sourcePoint = new PointF();
            PointF translate = subsamplingScaleImageView.w;
            if (translate != null) {
                // Source point = (tap − `w`) / `u`; for example, a tap at (300, 200) with `w` =
                // (100, 50) and `u` = 2 gives (100, 75).
                sourcePoint.set((tapX - translate.x) / subsamplingScaleImageView.u, (tapY - translate.y) / subsamplingScaleImageView.u);
            } else {
                sourcePoint = null;
            }
            // Returning true consumes the double tap.
            subsamplingScaleImageView.g(sourcePoint, new PointF(motionEvent.getX(), motionEvent.getY()));
            return true;
        }
        // This path only records state and returns false. New `PointF` copies keep `x` and `S`
        // from changing when `w` or `T` change later.
        subsamplingScaleImageView.N = new PointF(motionEvent.getX(), motionEvent.getY());
        PointF pointF = subsamplingScaleImageView.w;
        subsamplingScaleImageView.x = new PointF(pointF.x, pointF.y);
        subsamplingScaleImageView.v = subsamplingScaleImageView.u;
        subsamplingScaleImageView.H = true;
        subsamplingScaleImageView.F = true;
        subsamplingScaleImageView.Q = -1.0f;
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        PointF pointF2 = new PointF();
        PointF pointF3 = subsamplingScaleImageView.w;
        if (pointF3 != null) {
            pointF2.set((x - pointF3.x) / subsamplingScaleImageView.u, (y - pointF3.y) / subsamplingScaleImageView.u);
        } else {
            pointF2 = null;
        }
        subsamplingScaleImageView.T = pointF2;
        subsamplingScaleImageView.U = new PointF(motionEvent.getX(), motionEvent.getY());
        PointF pointF4 = subsamplingScaleImageView.T;
        subsamplingScaleImageView.S = new PointF(pointF4.x, pointF4.y);
        subsamplingScaleImageView.R = false;
        return false;
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        SubsamplingScaleImageView subsamplingScaleImageView = this.view;
        // All must hold: `o` and `W` true, `w` non-null, both events present, more than 50 px of
        // travel on either axis, velocity above 500 on either axis, and `F` false.
        if (subsamplingScaleImageView.o && subsamplingScaleImageView.W && subsamplingScaleImageView.w != null
                && motionEvent != null && motionEvent2 != null
                && (Math.abs(motionEvent.getX() - motionEvent2.getX()) > 50.0f || Math.abs(motionEvent.getY() - motionEvent2.getY()) > 50.0f)
                && (Math.abs(f) > 500.0f || Math.abs(f2) > 500.0f) && !subsamplingScaleImageView.F) {
            PointF pointF = subsamplingScaleImageView.w;
            // Offset target = `w` + velocity × 0.25; for example, `w`.x = 0 and a velocity of 1000
            // give 250.
            PointF pointF2 = new PointF((f * 0.25f) + pointF.x, (f2 * 0.25f) + pointF.y);
            // Turns the target into the source point placed at the view centre, where `getWidth()
            // / 2` is integer division; for example, a width of 1080, x = 250 and `u` = 2 give
            // (540 − 250) / 2 = 145.
            float centerX = ((subsamplingScaleImageView.getWidth() / 2) - pointF2.x) / subsamplingScaleImageView.u;
            float centerY = ((subsamplingScaleImageView.getHeight() / 2) - pointF2.y) / subsamplingScaleImageView.u;
            FlingAnimation animation = new FlingAnimation(subsamplingScaleImageView, new PointF(centerX, centerY));
            // Easing type 1 must be listed in `c3`, or an `IllegalArgumentException` is thrown
            // before the animation starts.
            if (!SubsamplingScaleImageView.c3.contains(1)) {
                throw new IllegalArgumentException("Unknown easing type: 1");
            }
            animation.easing = 1;
            animation.interruptible = false;
            animation.duration = 3;
            animation.start();
            return true;
        }
        // Any fling that misses a condition falls back to the default, which returns false.
        return super.onFling(motionEvent, motionEvent2, f, f2);
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        // `GestureDetector` calls this only once no second tap follows, so a double tap never also
        // clicks.
        this.view.performClick();
        return true;
    }
}
