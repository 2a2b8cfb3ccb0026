/*
 * Animator update listener whose mode decides both what the target is cast to and which property
 * the animated Float drives: 0 sets a BottomSheetBehavior's shape interpolation, 1 an icon's
 * alpha, 2 a TextInputLayout's label expansion fraction, and any other mode a TextView's X and Y
 * scale. Target and mode are fixed at construction, so a mismatched pair fails with a
 * ClassCastException on the first frame.
 */
package ixravio;

import android.animation.ValueAnimator;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

public final class TextScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {

  public final int mode;

  public final Object target;

  public TextScaleUpdateListener(Object target, int mode) {
      this.mode = mode;

      this.target = target;
  }

  @Override public final void onAnimationUpdate(ValueAnimator animator) {
      TextView view;
      float progress;
      switch (this.mode) {
          // default is listed first but still only catches modes other than 0, 1 and 2.
          default:
              progress = (Float)animator.getAnimatedValue();
              view = (TextView)this.target;
              view.setScaleX(progress);
              view.setScaleY(progress);
              break;
          case 1:
              progress = (Float)animator.getAnimatedValue();
              ((DropdownController)this.target).iconView.setAlpha(progress);
              break;

          case 2:
              ((TextInputLayout)this.target).collapsingTextHelper.setExpansionFraction((Float)animator.getAnimatedValue());
              break;
          case 0:
              progress = (Float)animator.getAnimatedValue();
              ShapeAppearanceTarget shape = ((BottomSheetBehavior)this.target).materialShapeDrawable;
              if (shape != null) {
                  ShapeDrawableState appearance = shape.drawableState;
                  // Skips the redraw when the value is unchanged; otherwise the path is marked
                  // dirty so it is rebuilt before invalidateSelf redraws.
                  if (appearance.interpolation != progress) {
                      appearance.interpolation = progress;
                      shape.pathDirty = true;
                      shape.invalidateSelf();
                  }
              }
              break;
      }
  }
}
