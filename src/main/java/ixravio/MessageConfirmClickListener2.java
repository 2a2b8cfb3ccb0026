/*
 * Handles clicks on MessageConfirmNoActivity's views by changing that activity's state. Depending
 * on the branch, it finishes the activity, flips its confirmed flag, or sets view visibility,
 * icons and backgrounds through its binding. The listener holds only the activity and actionId,
 * both final, so several instances can share one activity and act on the same views. Each branch
 * reads the binding again before every view it touches and ends in a return or a throw, so no
 * branch runs into the next.
 */
package ixravio;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalverix.android.forms.ui.activity.messageCenter.MessageConfirmNoActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener type serves several views of MessageConfirmNoActivity. actionId is fixed at
 * construction and chooses the behaviour: 0 closes the screen, 1 toggles the detail text, and 2 to
 * 5 plus every other value each select one of six check boxes. The boxes are the reasons, held in
 * CustomsProcessBinding's fields for this layout (variant 0): first amount (imgCustomsStep4), second buy
 * (imgCustomsStep5), third goods (textCustomProcessTip), fourth other (textCustomsTimeStep3), fifth paper
 * (textCustomsTimeStep4), sixth price (textCustomsTimeStep5).
 */
public final class MessageConfirmClickListener2 implements View.OnClickListener {
    /**
     * Set once by the creator and never changed afterwards, so one instance always runs the same
     * branch. Values 0 to 5 have their own case. Any other value, negative ones included, runs the
     * default branch.
     */
    public final int actionId;
    /**
     * The activity whose binding, confirmed flag and drawables every branch uses. It is the
     * listener's only link to the screen.
     */
    public final MessageConfirmNoActivity activity;

    /**
     * No checks run here. A null activity is only caught later, inside onClick, by
     * checkNotNullParameter.
     */
    public MessageConfirmClickListener2(MessageConfirmNoActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    /**
     * Every branch except action 0 reads activity.binding. When it is null, the branch ends in
     * Intrinsics.throwUninitializedPropertyAccessException("binding") followed by throw null, so a click that arrives before the binding is set
     * never completes normally.
     */
    @Override
    public final void onClick(View view) {
        Drawable drawable;
        // The view passed to onClick is never read. The branch depends only on actionId, so the
        // listener behaves the same on whichever view it is set.
        int action = this.actionId;
        MessageConfirmNoActivity messageConfirmNoActivity = this.activity;
        switch (action) {
            case 0: {
                int mode = MessageConfirmNoActivity.DEFAULT_MODE;
                // Throws before finish is called if the activity is null. Finishing needs no
                // binding, so this branch works even before the binding is set, unlike the others.
                Intrinsics.checkNotNullParameter(messageConfirmNoActivity, "this$0");
                messageConfirmNoActivity.finish();
                return;
            }
            case 1: {
                int mode = MessageConfirmNoActivity.DEFAULT_MODE;
                // The same null check on the activity guards every branch, so a null activity
                // fails before confirmed or any view is touched.
                Intrinsics.checkNotNullParameter(messageConfirmNoActivity, "this$0");
                // Toggles the detail text and swaps the arrow icon
                if (messageConfirmNoActivity.confirmed) {
                    // confirmed is flipped before the binding is read, so the flag changes even
                    // when a null binding then stops the view update. Trace: confirmed true
                    // becomes false, textCustomsTimeStep1 becomes VISIBLE and imgCustomsStep2
                    // shows btn_up.
                    messageConfirmNoActivity.confirmed = false;
                    // This is the first of two separate binding reads in this path. Each read is
                    // checked for null on its own.
                    CustomsProcessBinding customsProcessBinding2 = messageConfirmNoActivity.binding;
                    if (customsProcessBinding2 != null) {
                        ((TextView) customsProcessBinding2.textCustomsTimeStep1).setVisibility(View.VISIBLE);
                        CustomsProcessBinding customsProcessBinding3 = messageConfirmNoActivity.binding;
                        if (customsProcessBinding3 != null) {
                            // The ImageView cast requires imgCustomsStep2 to hold an ImageView;
                            // otherwise it throws ClassCastException.
                            drawable = ContextCompat.getDrawable(messageConfirmNoActivity, DrawableIds.btn_up);
                            ((ImageView) customsProcessBinding3.imgCustomsStep2).setImageDrawable(drawable);
                            return;
                        }
                        // Reached only when the second read of the binding is null after the first
                        // was not. The visibility change has already been applied by then.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    // Reached when the binding was null at the first read. confirmed is already
                    // false by then, but no view has changed.
                    throw null;
                }
                // This is the other direction of the toggle. confirmed false becomes true,
                // textCustomsTimeStep1 becomes GONE and takes no layout space, and imgCustomsStep2
                // shows btn_down. Two clicks in a row return the text and icon to where they
                // started.
                messageConfirmNoActivity.confirmed = true;
                CustomsProcessBinding customsProcessBinding4 = messageConfirmNoActivity.binding;
                if (customsProcessBinding4 != null) {
                    ((TextView) customsProcessBinding4.textCustomsTimeStep1).setVisibility(View.GONE);
                    CustomsProcessBinding customsProcessBinding5 = messageConfirmNoActivity.binding;
                    if (customsProcessBinding5 != null) {
                        // The btn_down icon comes from ContextCompat.getDrawable, like btn_up in
                        // the other direction.
                        drawable = ContextCompat.getDrawable(messageConfirmNoActivity, DrawableIds.btn_down);
                        ((ImageView) customsProcessBinding5.imgCustomsStep2).setImageDrawable(drawable);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                // Null binding at the first read in this direction: confirmed is already true, but
                // neither the text nor the icon has changed.
                throw null;
            }
            // Cases 2 to 5 and default share one pattern. Six backgrounds are written in a fixed
            // order: imgCustomsStep5, textCustomProcessTip, textCustomsTimeStep5, imgCustomsStep4,
            // textCustomsTimeStep4, textCustomsTimeStep3. One gets check_active and the rest get
            // check. Because all six are written every time, the result does not depend on what
            // was shown before.
            case 2: {
                int mode = MessageConfirmNoActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(messageConfirmNoActivity, "this$0");
                // Six null checks follow, one per box, each rereading activity.binding. Their
                // throws collect at the end of the branch, innermost first.
                CustomsProcessBinding customsProcessBinding6 = messageConfirmNoActivity.binding;
                if (customsProcessBinding6 != null) {
                    // Case 2 gives check_active to imgCustomsStep5, the first box written. Each
                    // box gets its own getDrawable call. Every one of these fields must hold a
                    // CheckBox, or the cast throws ClassCastException.
                    Drawable drawable2 = messageConfirmNoActivity.getDrawable(DrawableIds.check_active);
                    ((CheckBox) customsProcessBinding6.imgCustomsStep5).setBackground(drawable2);
                    CustomsProcessBinding customsProcessBinding7 = messageConfirmNoActivity.binding;
                    if (customsProcessBinding7 != null) {
                        // This method changes only backgrounds and never calls setChecked.
                        Drawable drawable3 = messageConfirmNoActivity.getDrawable(DrawableIds.check);
                        ((CheckBox) customsProcessBinding7.textCustomProcessTip).setBackground(drawable3);
                        CustomsProcessBinding customsProcessBinding8 = messageConfirmNoActivity.binding;
                        if (customsProcessBinding8 != null) {
                            Drawable drawable4 = messageConfirmNoActivity.getDrawable(DrawableIds.check);
                            ((CheckBox) customsProcessBinding8.textCustomsTimeStep5).setBackground(drawable4);
                            CustomsProcessBinding customsProcessBinding9 = messageConfirmNoActivity.binding;
                            if (customsProcessBinding9 != null) {
                                Drawable drawable5 = messageConfirmNoActivity.getDrawable(DrawableIds.check);
                                ((CheckBox) customsProcessBinding9.imgCustomsStep4).setBackground(drawable5);
                                CustomsProcessBinding customsProcessBinding10 = messageConfirmNoActivity.binding;
                                if (customsProcessBinding10 != null) {
                                    Drawable drawable6 = messageConfirmNoActivity.getDrawable(DrawableIds.check);
                                    ((CheckBox) customsProcessBinding10.textCustomsTimeStep4).setBackground(drawable6);
                                    CustomsProcessBinding customsProcessBinding11 = messageConfirmNoActivity.binding;
                                    if (customsProcessBinding11 != null) {
                                        Drawable drawable7 = messageConfirmNoActivity.getDrawable(DrawableIds.check);
                                        ((CheckBox) customsProcessBinding11.textCustomsTimeStep3).setBackground(drawable7);
                                        // Returns only after all six writes. A null binding at any
                                        // of the six reads stops the branch with an exception, and
                                        // the boxes written before it keep their new backgrounds.
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                // Binding null at the first read: no background has changed.
                throw null;
            }
            case 3: {
                int mode = MessageConfirmNoActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(messageConfirmNoActivity, "this$0");
                // Case 3 writes the same six fields in the same order as case 2; only the drawable
                // for textCustomProcessTip differs.
                CustomsProcessBinding customsProcessBinding12 = messageConfirmNoActivity.binding;
                if (customsProcessBinding12 != null) {
                    Drawable drawable8 = messageConfirmNoActivity.getDrawable(DrawableIds.check);
                    ((CheckBox) customsProcessBinding12.imgCustomsStep5).setBackground(drawable8);
                    CustomsProcessBinding customsProcessBinding13 = messageConfirmNoActivity.binding;
                    if (customsProcessBinding13 != null) {
                        // Example: after an action 2 click, an action 3 click sets imgCustomsStep5
                        // back to check and gives textCustomProcessTip check_active.
                        Drawable drawable9 = messageConfirmNoActivity.getDrawable(DrawableIds.check_active);
                        ((CheckBox) customsProcessBinding13.textCustomProcessTip).setBackground(drawable9);
                        CustomsProcessBinding customsProcessBinding14 = messageConfirmNoActivity.binding;
                        if (customsProcessBinding14 != null) {
                            Drawable drawable10 = messageConfirmNoActivity.getDrawable(DrawableIds.check);
                            ((CheckBox) customsProcessBinding14.textCustomsTimeStep5).setBackground(drawable10);
                            CustomsProcessBinding customsProcessBinding15 = messageConfirmNoActivity.binding;
                            if (customsProcessBinding15 != null) {
                                Drawable drawable11 = messageConfirmNoActivity.getDrawable(DrawableIds.check);
                                ((CheckBox) customsProcessBinding15.imgCustomsStep4).setBackground(drawable11);
                                CustomsProcessBinding customsProcessBinding16 = messageConfirmNoActivity.binding;
                                if (customsProcessBinding16 != null) {
                                    Drawable drawable12 = messageConfirmNoActivity.getDrawable(DrawableIds.check);
                                    ((CheckBox) customsProcessBinding16.textCustomsTimeStep4).setBackground(drawable12);
                                    CustomsProcessBinding customsProcessBinding17 = messageConfirmNoActivity.binding;
                                    if (customsProcessBinding17 != null) {
                                        Drawable drawable13 = messageConfirmNoActivity.getDrawable(DrawableIds.check);
                                        ((CheckBox) customsProcessBinding17.textCustomsTimeStep3).setBackground(drawable13);
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 4: {
                int mode = MessageConfirmNoActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(messageConfirmNoActivity, "this$0");
                CustomsProcessBinding customsProcessBinding18 = messageConfirmNoActivity.binding;
                if (customsProcessBinding18 != null) {
                    Drawable drawable14 = messageConfirmNoActivity.getDrawable(DrawableIds.check);
                    ((CheckBox) customsProcessBinding18.imgCustomsStep5).setBackground(drawable14);
                    CustomsProcessBinding customsProcessBinding19 = messageConfirmNoActivity.binding;
                    if (customsProcessBinding19 != null) {
                        Drawable drawable15 = messageConfirmNoActivity.getDrawable(DrawableIds.check);
                        ((CheckBox) customsProcessBinding19.textCustomProcessTip).setBackground(drawable15);
                        CustomsProcessBinding customsProcessBinding20 = messageConfirmNoActivity.binding;
                        if (customsProcessBinding20 != null) {
                            // Case 4 gives check_active to textCustomsTimeStep5, the third box
                            // written. The two boxes before it and the three after it still get
                            // check.
                            Drawable drawable16 = messageConfirmNoActivity.getDrawable(DrawableIds.check_active);
                            ((CheckBox) customsProcessBinding20.textCustomsTimeStep5).setBackground(drawable16);
                            CustomsProcessBinding customsProcessBinding21 = messageConfirmNoActivity.binding;
                            if (customsProcessBinding21 != null) {
                                Drawable drawable17 = messageConfirmNoActivity.getDrawable(DrawableIds.check);
                                ((CheckBox) customsProcessBinding21.imgCustomsStep4).setBackground(drawable17);
                                CustomsProcessBinding customsProcessBinding22 = messageConfirmNoActivity.binding;
                                if (customsProcessBinding22 != null) {
                                    Drawable drawable18 = messageConfirmNoActivity.getDrawable(DrawableIds.check);
                                    ((CheckBox) customsProcessBinding22.textCustomsTimeStep4).setBackground(drawable18);
                                    CustomsProcessBinding customsProcessBinding23 = messageConfirmNoActivity.binding;
                                    if (customsProcessBinding23 != null) {
                                        Drawable drawable19 = messageConfirmNoActivity.getDrawable(DrawableIds.check);
                                        ((CheckBox) customsProcessBinding23.textCustomsTimeStep3).setBackground(drawable19);
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 5: {
                int mode = MessageConfirmNoActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(messageConfirmNoActivity, "this$0");
                CustomsProcessBinding customsProcessBinding24 = messageConfirmNoActivity.binding;
                if (customsProcessBinding24 != null) {
                    Drawable drawable20 = messageConfirmNoActivity.getDrawable(DrawableIds.check);
                    ((CheckBox) customsProcessBinding24.imgCustomsStep5).setBackground(drawable20);
                    CustomsProcessBinding customsProcessBinding25 = messageConfirmNoActivity.binding;
                    if (customsProcessBinding25 != null) {
                        Drawable drawable21 = messageConfirmNoActivity.getDrawable(DrawableIds.check);
                        ((CheckBox) customsProcessBinding25.textCustomProcessTip).setBackground(drawable21);
                        CustomsProcessBinding customsProcessBinding26 = messageConfirmNoActivity.binding;
                        if (customsProcessBinding26 != null) {
                            Drawable drawable22 = messageConfirmNoActivity.getDrawable(DrawableIds.check);
                            ((CheckBox) customsProcessBinding26.textCustomsTimeStep5).setBackground(drawable22);
                            CustomsProcessBinding customsProcessBinding27 = messageConfirmNoActivity.binding;
                            if (customsProcessBinding27 != null) {
                                // Case 5 gives check_active to imgCustomsStep4, the fourth box in
                                // the write order.
                                Drawable drawable23 = messageConfirmNoActivity.getDrawable(DrawableIds.check_active);
                                ((CheckBox) customsProcessBinding27.imgCustomsStep4).setBackground(drawable23);
                                CustomsProcessBinding customsProcessBinding28 = messageConfirmNoActivity.binding;
                                if (customsProcessBinding28 != null) {
                                    Drawable drawable24 = messageConfirmNoActivity.getDrawable(DrawableIds.check);
                                    ((CheckBox) customsProcessBinding28.textCustomsTimeStep4).setBackground(drawable24);
                                    CustomsProcessBinding customsProcessBinding29 = messageConfirmNoActivity.binding;
                                    if (customsProcessBinding29 != null) {
                                        Drawable drawable25 = messageConfirmNoActivity.getDrawable(DrawableIds.check);
                                        ((CheckBox) customsProcessBinding29.textCustomsTimeStep3).setBackground(drawable25);
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Reached for any actionId outside 0 to 5, for example 6 or -1.
            default: {
                int mode = MessageConfirmNoActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(messageConfirmNoActivity, "this$0");
                CustomsProcessBinding customsProcessBinding30 = messageConfirmNoActivity.binding;
                if (customsProcessBinding30 != null) {
                    Drawable drawable26 = messageConfirmNoActivity.getDrawable(DrawableIds.check);
                    ((CheckBox) customsProcessBinding30.imgCustomsStep5).setBackground(drawable26);
                    CustomsProcessBinding customsProcessBinding31 = messageConfirmNoActivity.binding;
                    if (customsProcessBinding31 != null) {
                        Drawable drawable27 = messageConfirmNoActivity.getDrawable(DrawableIds.check);
                        ((CheckBox) customsProcessBinding31.textCustomProcessTip).setBackground(drawable27);
                        CustomsProcessBinding customsProcessBinding32 = messageConfirmNoActivity.binding;
                        if (customsProcessBinding32 != null) {
                            Drawable drawable28 = messageConfirmNoActivity.getDrawable(DrawableIds.check);
                            ((CheckBox) customsProcessBinding32.textCustomsTimeStep5).setBackground(drawable28);
                            CustomsProcessBinding customsProcessBinding33 = messageConfirmNoActivity.binding;
                            if (customsProcessBinding33 != null) {
                                Drawable drawable29 = messageConfirmNoActivity.getDrawable(DrawableIds.check);
                                ((CheckBox) customsProcessBinding33.imgCustomsStep4).setBackground(drawable29);
                                CustomsProcessBinding customsProcessBinding34 = messageConfirmNoActivity.binding;
                                if (customsProcessBinding34 != null) {
                                    Drawable drawable30 = messageConfirmNoActivity.getDrawable(DrawableIds.check);
                                    ((CheckBox) customsProcessBinding34.textCustomsTimeStep4).setBackground(drawable30);
                                    CustomsProcessBinding customsProcessBinding35 = messageConfirmNoActivity.binding;
                                    if (customsProcessBinding35 != null) {
                                        // The default branch gives check_active to
                                        // textCustomsTimeStep3, the last box written, after the
                                        // other five have been set to check.
                                        Drawable drawable31 = messageConfirmNoActivity.getDrawable(DrawableIds.check_active);
                                        ((CheckBox) customsProcessBinding35.textCustomsTimeStep3).setBackground(drawable31);
                                        // After this write, exactly one of the six boxes written
                                        // has check_active, as in each of cases 2 to 5.
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                // Final fallback when the very first read of the binding is null; no view has been
                // changed in that case.
                throw null;
            }
        }
    }
}
