/*
 * Builds per-property animation timing and value data from an animator resource or from a list of
 * ObjectAnimators. fromResource inflates the resource and passes either the children of an
 * AnimatorSet or the single animator to fromAnimators. fromAnimators records each animator's
 * PropertyValuesHolders and a MotionTiming under its property name. Equality, hash code and
 * toString use only the timings map.
 */
package ixravio;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.collection.SimpleArrayMap;

import java.util.ArrayList;

public final class MotionSpec {
   /**
    * Keyed by property name. A later animator for the same property replaces the earlier entry,
    * and the same holds in valuesByProperty.
    */
   public final SimpleArrayMap timingsByProperty = new SimpleArrayMap<>();
   public final SimpleArrayMap valuesByProperty = new SimpleArrayMap<>();

	/**
	 * Returns null when the resource yields no animator or when loading throws; failures are
	 * logged with the id in hex.
	 */
	public static MotionSpec fromResource(Context context, int id) {
		try {
			Animator animator = AnimatorInflater.loadAnimator(context, id);
			if (animator instanceof AnimatorSet) {
				// Only the set's direct children are used. A nested AnimatorSet among them makes
				// fromAnimators throw, and the catch below turns that into null.
				return fromAnimators(((AnimatorSet) animator).getChildAnimations());
			}
			if (animator != null) {
				ArrayList animators = new ArrayList<>();
				animators.add(animator);
				return fromAnimators(animators);
			}
			return null;
		} catch (Exception e) {
			Log.w("MotionSpec", "Can't load animation resource ID #0x" + Integer.toHexString(id), e);
			return null;
		}
	}

   public static MotionSpec fromAnimators(ArrayList animators) {
      MotionSpec motionSpec = new MotionSpec();
      int count = animators.size();

      for (int i = 0; i < count; i++) {
         Animator animator = (Animator) animators.get(i);
         // Rejected because the property name, values and timing are all read through the
         // ObjectAnimator API.
         if (!(animator instanceof ObjectAnimator)) {
            String message = "Animator must be an ObjectAnimator: " + animator;
            throw new IllegalArgumentException(message);
         }

         ObjectAnimator objectAnimator = (ObjectAnimator) animator;
         String propertyName = objectAnimator.getPropertyName();
         PropertyValuesHolder[] values = objectAnimator.getValues();
         motionSpec.valuesByProperty.put(propertyName, values);
         String timingPropertyName = objectAnimator.getPropertyName();
         long startDelay = objectAnimator.getStartDelay();
         long duration = objectAnimator.getDuration();
         TimeInterpolator interpolator = objectAnimator.getInterpolator();
         // Platform interpolators are swapped for shared Interpolators instances. Null and
         // AccelerateDecelerate map to ACCELERATE_DECELERATE, Accelerate maps to ACCELERATE, and
         // Decelerate maps to DECELERATE; any other interpolator is kept as it is.
         if (!(interpolator instanceof AccelerateDecelerateInterpolator) && interpolator != null) {
            if (interpolator instanceof AccelerateInterpolator) {
               interpolator = Interpolators.ACCELERATE;
            } else if (interpolator instanceof DecelerateInterpolator) {
               interpolator = Interpolators.DECELERATE;
            }
         } else {
            interpolator = Interpolators.ACCELERATE_DECELERATE;
         }

         MotionTiming timing = new MotionTiming();
         // repeatCount and repeatMode end up as the animator's own values, which are assigned a
         // few lines below.
         timing.repeatCount = 0;
         timing.repeatMode = 1;
         timing.startDelay = startDelay;
         timing.durationX = duration;
         timing.timeInterpolator = interpolator;
         timing.repeatCount = objectAnimator.getRepeatCount();
         timing.repeatMode = objectAnimator.getRepeatMode();
         motionSpec.timingsByProperty.put(timingPropertyName, timing);
      }

      return motionSpec;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof MotionSpec)) {
         return false;
      }
      MotionSpec spec = (MotionSpec) other;
      // Two specs with equal timings compare equal even when their values maps differ; hashCode
      // follows the same rule.
      return this.timingsByProperty.equals(spec.timingsByProperty);
   }

   @Override
   public final int hashCode() {
      return this.timingsByProperty.hashCode();
   }

   @Override
   public final String toString() {
      // The identity hash in hex tells instances apart in logs.
      return "\n" + MotionSpec.class.getName() + "{" + Integer.toHexString(System.identityHashCode(this))
            + " timings: " + this.timingsByProperty + "}\n";
   }
}
