/*
 * Wires a Material TextInputLayout's edit text to one of three end-icon behaviours, picked by the
 * kind fixed at construction and backed by the delegate held in mask: 0 a clear-text icon, 1 an
 * exposed dropdown menu, any other value a password visibility toggle. Each branch casts mask to
 * that kind's delegate type, so a mismatched pair fails with ClassCastException. Each branch
 * reuses the delegate's own listeners and text watcher; only the dropdown touch and dismiss
 * listeners are created here.
 */
package ixravio;

import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.core.view.ViewCompat;

import com.google.android.material.textfield.TextInputLayout;

public final class EndIconDelegateSetup {
    public final int kind;
    public final IconDelegate mask;

    public EndIconDelegateSetup(IconDelegate iconDelegate, int i) {
        this.kind = i;
        this.mask = iconDelegate;
    }

    public final void setUpEndIconDelegate(TextInputLayout textInputLayout) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                EditText editText = textInputLayout.getEditText();
                PasswordToggleHelper passwordHelper = (PasswordToggleHelper) this.mask;
                // The toggle shows as checked when the password is currently not masked.
                passwordHelper.endIconView.setChecked(!PasswordToggleHelper.isPasswordMasked(passwordHelper));
                IconTextWatcher passwordWatcher = passwordHelper.textWatcher;
                // Removing before adding keeps a single copy of the watcher when setup runs again
                // on the same field. Removing a watcher that is absent does nothing.
                editText.removeTextChangedListener(passwordWatcher);
                editText.addTextChangedListener(passwordWatcher);
                return;
            }
            EditText dropdownEditText = textInputLayout.getEditText();
            if (dropdownEditText instanceof AutoCompleteTextView) {
                AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) dropdownEditText;
                DropdownController dropdownController = (DropdownController) this.mask;
                int boxBackgroundMode = dropdownController.textInputLayout.getBoxBackgroundMode();
                // Box background mode 2 is outlined and 1 is filled. Any other mode leaves the
                // popup background unchanged.
                if (boxBackgroundMode == 2) {
                    autoCompleteTextView.setDropDownBackgroundDrawable(dropdownController.outlinedPopupBackground);
                } else if (boxBackgroundMode == 1) {
                    autoCompleteTextView.setDropDownBackgroundDrawable(dropdownController.filledPopupBackground);
                }
                dropdownController.configureDropdown(autoCompleteTextView);
                autoCompleteTextView.setOnTouchListener(new DropdownTouchListener(dropdownController, autoCompleteTextView, 0));
                autoCompleteTextView.setOnFocusChangeListener(dropdownController.focusChangeListener);
                autoCompleteTextView.setOnDismissListener(new DropdownDismissListener(dropdownController));
                autoCompleteTextView.setThreshold(0);
                IconTextWatcher textWatcher = dropdownController.textWatcher;
                autoCompleteTextView.removeTextChangedListener(textWatcher);
                autoCompleteTextView.addTextChangedListener(textWatcher);
                textInputLayout.setEndIconCheckable(true);
                textInputLayout.setErrorIconDrawable(null);
                // When the field has no key listener and touch exploration is on, the end icon is
                // marked not important for accessibility (value 2).
                if (autoCompleteTextView.getKeyListener() == null && dropdownController.accessibilityManager.isTouchExplorationEnabled()) {
                    ViewCompat.setImportantForAccessibility(dropdownController.endIconView, 2);
                }
                textInputLayout.setTextInputAccessibilityDelegate(dropdownController.accessibilityDelegate);
                textInputLayout.setEndIconVisible(true);
                return;
            }
            // This is reached only when kind is 1 and the edit text is not an
            // AutoCompleteTextView.
            throw new RuntimeException("EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is being used.");
        }
        EditText clearEditText = textInputLayout.getEditText();
        ClearTextIconDelegate clearTextDelegate = (ClearTextIconDelegate) this.mask;
        // The clear icon starts visible only if the delegate reports both text and focus. The same
        // focus listener is attached to the field and to the icon.
        textInputLayout.setEndIconVisible(ClearTextIconDelegate.hasTextAndFocus(clearTextDelegate));
        clearEditText.setOnFocusChangeListener(clearTextDelegate.focusChangeListener);
        clearTextDelegate.endIconView.setOnFocusChangeListener(clearTextDelegate.focusChangeListener);
        ClearTextWatcher MultiTextWatcher = clearTextDelegate.textWatcher;
        clearEditText.removeTextChangedListener(MultiTextWatcher);
        clearEditText.addTextChangedListener(MultiTextWatcher);
    }
}
