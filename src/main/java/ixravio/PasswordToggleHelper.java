/*
 * Sets up a text input layout's end icon as a checkable password visibility toggle. setUpEndIcon
 * installs the drawable, the content description, the click handling and two layout listeners. It
 * also switches password-type fields to masked text. isPasswordMasked reports the current state by
 * checking the edit text's transformation method.
 */
package ixravio;

import android.text.method.PasswordTransformationMethod;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

public final class PasswordToggleHelper extends EndIconMode {
    public final InputLayoutListener endIconChangeListener;
    public final EndIconDelegateSetup editTextWatcher;
    public final EndIconClickListener endIconClickListener;

    @Override
    public final void setUpEndIcon() {
        // The stored mode integer is used as the drawable resource. A value of 0 picks the default
        // eye drawable.
        int i = this.endIconMode;
        if (i == 0) {
            i = DrawableIds.design_password_eye;
        }
        this.layout.setEndIconDrawable(i);
        this.layout.setEndIconContentDescription(this.layout.getResources().getText(StringIds.password_toggle_content_description));
        this.layout.setEndIconVisible(true);
        this.layout.setEndIconCheckable(true);
        this.layout.setEndIconOnClickListener(new ViewClickListener(this, 9));
        // The listener is added to the layout's Q2 list, and it is also applied at once when
        // layout.e is already set, so the icon works whether or not that field is set before this
        // runs.
        this.layout.Q2.add(this.editTextWatcher);
        if (this.layout.e != null) {
            this.editTextWatcher.setUpEndIconDelegate(this.layout);
        }
        this.layout.U2.add(this.endIconChangeListener);
        TextView editText = this.layout.getEditText();
        // Mask text for the password-like input types
        if (editText != null && (editText.getInputType() == 16 || editText.getInputType() == 128 || editText.getInputType() == 144 || editText.getInputType() == 224)) {
            // Only the transformation method changes. The input type stays the same, so other
            // parts of the code can still recognise the field as a password field.
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    public PasswordToggleHelper(TextInputLayout textInputLayout, int i) {
        super(textInputLayout, i);
        // The three listeners are created once per instance and are tied to this object, with a
        // different index for each.
        this.endIconClickListener = new EndIconClickListener(this, 1);
        this.editTextWatcher = new EndIconDelegateSetup(this, 2);
        this.endIconChangeListener = new InputLayoutListener(this, 2);
    }

    public static boolean isPasswordMasked(PasswordToggleHelper passwordToggleHelper) {
        TextView editText = passwordToggleHelper.layout.getEditText();
        // Returns false when the layout has no edit text. Otherwise it returns true only when the
        // text is currently shown through PasswordTransformationMethod.
        return editText != null && (editText.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
