/*
 * Forwards a click on another view to a stored CheckBox, so tapping the surrounding view toggles
 * the box as if the box itself were tapped.
 */
package ixravio;

import android.view.View;
import android.widget.CheckBox;

import com.dalverix.android.forms.ui.activity.query.QueryPaymentSelectActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentSelectAchActivity;

public final class CheckBoxClickListener implements View.OnClickListener {
    /**
     * Every value leads to the same click. Types 1 and above first check that the checkbox is not
     * null, and type 0 skips that check.
     */
    public final int type;
    public final CheckBox checkBox;

    public CheckBoxClickListener(CheckBox checkBox, int type) {
        this.type = type;
        this.checkBox = checkBox;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CheckBox checkBox = this.checkBox;
        switch (this.type) {
            case 0: {
                // performClick runs the checkbox's own click handling, which flips its checked
                // state and calls its listeners.
                checkBox.performClick();
                return;
            }
            case 1: {
                // Throws for a null checkbox before clicking, rather than letting performClick
                // fail on it.
                VerifyUtilsKt.checkParameterNotNull(checkBox, "$checkbox");
                checkBox.performClick();
                return;
            }
            case 2: {
                VerifyUtilsKt.checkParameterNotNull(checkBox, "$checkbox");
                checkBox.performClick();
                return;
            }
            case 3: {
                VerifyUtilsKt.checkParameterNotNull(checkBox, "$checkbox");
                checkBox.performClick();
                return;
            }
            case 4: {
                VerifyUtilsKt.checkParameterNotNull(checkBox, "$checkbox");
                checkBox.performClick();
                return;
            }
            case 5: {
                VerifyUtilsKt.checkParameterNotNull(checkBox, "$checkbox");
                checkBox.performClick();
                return;
            }
            default: {
                VerifyUtilsKt.checkParameterNotNull(checkBox, "$checkbox");
                checkBox.performClick();
                return;
            }
        }
    }
}
