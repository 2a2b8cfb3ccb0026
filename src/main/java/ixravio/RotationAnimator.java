/*
 * Sets the rotation of every object in targets when an observed pair of values changes, using
 * zero-length ObjectAnimators so each change lands at once. onValuesChanged maps the pair to start
 * and end angles and hands them to animateRotation. enabled only ever changes from true to false,
 * on the first animateRotation call.
 */
package ixravio;

import android.animation.ObjectAnimator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.Iterator;

public final class RotationAnimator implements IntPairListener {
    /**
     * Raw list of targets; each needs a setRotation(float) accessor for ObjectAnimator's
     * "rotation" property to reach.
     */
    public final ArrayList targets = new ArrayList();
    public boolean enabled = true;

    public final void rotateAllTo(float toDegree) {
        Iterator iterator = this.targets.iterator();

        while(iterator.hasNext()) {
            Object target = iterator.next();
            // With one value, the animator starts from the target's current rotation; duration 0
            // puts toDegree in place on the next animation frame.
            ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", new float[]{toDegree});
            animator.setDuration(0L);
            animator.setInterpolator(new LinearInterpolator());
            animator.setRepeatCount(0);
            animator.start();
        }

    }

    public final synchronized void animateRotation(float start, float endRotationDegree) {
        Iterator iterator;
        Object target;
        ObjectAnimator animator;
        // The first call clears enabled, and both branches then animate every target from start to
        // end the same way.
        if (this.enabled) {
            this.enabled = false;
            iterator = this.targets.iterator();

            while(iterator.hasNext()) {
                target = iterator.next();
                animator = ObjectAnimator.ofFloat(target, "rotation", new float[]{start, endRotationDegree});
                animator.setDuration(0L);
                animator.setInterpolator(new LinearInterpolator());
                animator.setRepeatCount(0);
                animator.start();
            }
        } else {
            iterator = this.targets.iterator();

            while(iterator.hasNext()) {
                target = iterator.next();
                animator = ObjectAnimator.ofFloat(target, "rotation", new float[]{start, endRotationDegree});
                animator.setDuration(0L);
                animator.setInterpolator(new LinearInterpolator());
                animator.setRepeatCount(0);
                animator.start();
            }
        }

    }

    @Override
    public final void onValuesChanged(int from, int to) {
        // The 0/270 wraps go through -90 instead: 0 to 270 becomes 0 to -90, and 270 to 0 becomes
        // -90 to 0, so the change spans 90 degrees rather than 270. Every other pair passes
        // through as given.
        if (from == 0 && to == 270) {
            animateRotation((float)from, -90.0F);
        } else if (from == 270 && to == 0) {
            animateRotation(-90.0F, (float)to);
        } else {
            animateRotation((float)from, (float)to);
        }

    }

    /**
     * Static form of rotateAllTo for an explicit set of targets; an empty argument list does
     * nothing.
     */
    public static void setRotationOf(float degree, Object... objs) {
        for (Object target : objs) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", new float[]{degree});
            animator.setDuration(0L);
            animator.setInterpolator(new LinearInterpolator());
            animator.setRepeatCount(0);
            animator.start();
        }

    }
}
