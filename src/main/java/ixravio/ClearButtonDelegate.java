/*
 * Clear-text end icon for a Material TextInputLayout. setUpEndIcon must run before
 * animateVisibility, because it sets the icon, its description and click handling, registers the
 * end-icon and layout listeners on the layout, and builds both animators that animateVisibility
 * switches between. The show animation scales from 0.8 to 1.0 over 150 ms while fading in over 100
 * ms. The hide animation only fades out, over 100 ms.
 */
package ixravio;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.util.AbstractCollection;

public final class ClearButtonDelegate extends AnimatedViewState {
    public AnimatorSet visibilityAnimator;
    public ValueAnimator revealAnimator;
    public final MultiTextWatcher textWatcher = new MultiTextWatcher(this, 0);
    public final EndIconFocusListener focusChangeListener = new EndIconFocusListener(this, 0);
    public final EndIconDelegateSetup endIconChangeListener = new EndIconDelegateSetup(this, 0);
    public final InputLayoutListener layoutChangeListener = new InputLayoutListener(this, 0);

    public ClearButtonDelegate(TextInputLayout textInputLayout, int i) {
        super(textInputLayout, i);
    }

    public static boolean hasTextAndFocus(ClearButtonDelegate delegate) {
        EditText editText = delegate.layout.getEditText();
        // True only when an edit text exists, it or the end icon holds focus, and it has at least
        // one character; a null edit text gives false.
        return (editText == null || !(editText.hasFocus() || delegate.endIconView.hasFocus()) || editText.getText().length() <= 0) ? false : true;
    }

    @Override
    public final void setUpEndIcon() {
        int i = this.endIconMode;
        // Zero falls back to the standard cancel drawable; any other endIconMode value is passed
        // on as the drawable resource.
        if (i == 0) {
            i = MaterialDrawables.mtrl_ic_cancel;
        }
        TextInputLayout textInputLayout = this.layout;
        textInputLayout.setEndIconDrawable(i);
        textInputLayout.setEndIconContentDescription(textInputLayout.getResources().getText(MaterialStrings.clear_text_end_icon_content_description));
        textInputLayout.setEndIconCheckable(false);
        textInputLayout.setEndIconOnClickListener(new ViewClickListener(this, 2));
        // The listener joins Q2 and, when e is already non-null, is also set up at once for this
        // layout.
        AbstractCollection collection = textInputLayout.Q2;
        collection.add(this.endIconChangeListener);
        if (textInputLayout.e != null) {
            this.endIconChangeListener.setUpEndIconDelegate(textInputLayout);
        }
        textInputLayout.U2.add(this.layoutChangeListener);
        ValueAnimator duration = ValueAnimator.ofFloat(0.8f, 1.0f);
        duration.setInterpolator(MotionInterpolators.EASE);
        duration.setDuration(150L);
        // Scale updates go to AlphaScaleUpdateListener kind 1; both fades below use kind 0.
        duration.addUpdateListener(new AlphaScaleUpdateListener(this, 1));
        ValueAnimator duration2 = ValueAnimator.ofFloat(0.0f, 1.0f);
        LinearInterpolator linear = MotionInterpolators.LINEAR;
        duration2.setInterpolator(linear);
        duration2.setDuration(100L);
        duration2.addUpdateListener(new AlphaScaleUpdateListener(this, 0));
        // visibilityAnimator plays the scale and the fade-in together, so it lasts 150 ms, the
        // longer of the two.
        AnimatorSet animatorSet = new AnimatorSet();
        this.visibilityAnimator = animatorSet;
        animatorSet.playTogether(duration, duration2);
        this.visibilityAnimator.addListener(new EndIconAnimatorListener(this, 0));
        // revealAnimator holds the 100 ms fade-out from full alpha to none.
        ValueAnimator duration3 = ValueAnimator.ofFloat(1.0f, 0.0f);
        duration3.setInterpolator(linear);
        duration3.setDuration(100L);
        duration3.addUpdateListener(new AlphaScaleUpdateListener(this, 0));
        this.revealAnimator = duration3;
        duration3.addListener(new EndIconAnimatorListener(this, 1));
    }

    @Override
    public final void onFocusChange(boolean z) {
        // Focus changes animate the icon only while the layout has suffix text; otherwise they are
        // ignored.
        if (this.layout.getSuffixText() == null) {
            return;
        }
        animateVisibility(z);
    }

    public final void animateVisibility(boolean z) {
        // Skip the animation when the icon is already in the requested state.
        boolean alreadyInState = this.layout.g() == z;
        // The fade-out is cancelled before the show starts, and hiding cancels the show, so the
        // two animators never run together; a show already running is left untouched.
        if (z && !this.visibilityAnimator.isRunning()) {
            this.revealAnimator.cancel();
            this.visibilityAnimator.start();
            // When g() already matches, end() jumps straight to the final values instead of
            // animating.
            if (alreadyInState) {
                this.visibilityAnimator.end();
                return;
            }
            return;
        }
        // A show request made while the show is running lands here and does nothing.
        if (z) {
            return;
        }
        // Hiding always cancels the show first, whether or not it was running.
        this.visibilityAnimator.cancel();
        this.revealAnimator.start();
        if (alreadyInState) {
            this.revealAnimator.end();
        }
    }
}
