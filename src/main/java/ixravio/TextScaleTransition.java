/*
 * Transition that records each TextView's horizontal scale before and after a scene change and
 * animates between the two values. Only TextViews store a value; other views record nothing and
 * get no animator. The ValueAnimator sends each frame to an AnimatorUpdateDispatcher that holds
 * the end-scene TextView and code 3.
 */
package ixravio;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;

import java.util.Map;

public final class TextScaleTransition extends Transition {
    /**
     * The same key is used for start and end values, so createAnimator can read both maps the same
     * way.
     */
    private static final String PROPNAME_SCALE = "android:textscale:scale";

    @Override // androidx.transition.Transition
    public final void captureStartValues(TransitionValues transitionValues) {
        View view = transitionValues.view;
        if (view instanceof TextView) {
            // Only scaleX is captured; scaleY is not recorded.
            transitionValues.values.put(PROPNAME_SCALE, Float.valueOf(((TextView) view).getScaleX()));
        }
    }

    @Override // androidx.transition.Transition
    public final void captureEndValues(TransitionValues transitionValues) {
        View view = transitionValues.view;
        if (view instanceof TextView) {
            transitionValues.values.put(PROPNAME_SCALE, Float.valueOf(((TextView) view).getScaleX()));
        }
    }

    @Override // androidx.transition.Transition
    public final Animator createAnimator(ViewGroup viewGroup, TransitionValues transitionValues, TransitionValues transitionValues2) {
        View view;
        // Both the start and end values must exist and both views must be TextViews; otherwise no
        // animator is created.
        if (transitionValues != null && transitionValues2 != null && (view = transitionValues.view) != null && (view instanceof TextView)) {
            View view2 = transitionValues2.view;
            if (view2 instanceof TextView) {
                TextView textView = (TextView) view2;
                Map map = transitionValues.values;
                Map map2 = transitionValues2.values;
                // A missing recorded scale counts as 1.0, that is, unscaled.
                float fFloatValue = map.get(PROPNAME_SCALE) != null ? ((Float) transitionValues.values.get(PROPNAME_SCALE)).floatValue() : 1.0f;
                float fFloatValue2 = map2.get(PROPNAME_SCALE) != null ? ((Float) map2.get(PROPNAME_SCALE)).floatValue() : 1.0f;
                // Equal scales need no animation, so null is returned. For example, start 1.0 and
                // end 1.5 produce an animator from 1.0 to 1.5, while 1.0 and 1.0 produce none.
                if (fFloatValue == fFloatValue2) {
                    return null;
                }
                ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(fFloatValue, fFloatValue2);
                // Updates go to the end-scene TextView, not to the start view.
                valueAnimatorOfFloat.addUpdateListener(new AnimatorUpdateDispatcher(textView, 3));
                return valueAnimatorOfFloat;
            }
        }
        return null;
    }
}
