/*
 * Reacts to a TextInputLayout state change by tearing down or resetting the end-icon behaviour of
 * an IconDelegate chosen by variant. Variant 0 acts on state 2 and detaches a ClearTextDelegate's
 * focus listener. Variant 1 acts on state 3 and removes a DropdownController's focus, touch,
 * dismiss, attach-state and touch-exploration listeners. Any other variant acts on state 1 and
 * masks the text as a password. Each branch that acts also posts a DispatchTask to the edit text.
 */
package ixravio;

import android.text.method.PasswordTransformationMethod;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.core.view.accessibility.AccessibilityManagerCompat;

import com.google.android.material.textfield.TextInputLayout;

public final class InputLayoutListener {
    public final int variant;
    /**
     * onStateChanged casts this to ClearTextDelegate for variant 0 and to DropdownController for
     * variant 1, so it must match variant.
     */
    public final IconDelegate delegate;

    public InputLayoutListener(IconDelegate delegate, int i) {
        this.variant = i;
        this.delegate = delegate;
    }

    public final void onStateChanged(TextInputLayout textInputLayout, int i) {
        switch (this.variant) {
            case 0:
                EditText editText = textInputLayout.getEditText();
                if (editText != null && i == 2) {
                    editText.post(new DispatchTask(1, this, editText));
                    // The listener is cleared only if it is still the delegate's own, so a focus
                    // listener set elsewhere stays in place.
                    if (editText.getOnFocusChangeListener() == ((ClearTextDelegate) this.delegate).focusChangeListener) {
                        editText.setOnFocusChangeListener(null);
                    }
                    ClearTextDelegate clearTextDelegate = (ClearTextDelegate) this.delegate;
                    // The delegate's stored edit text is checked as well, since it may not be the
                    // layout's current one.
                    if (clearTextDelegate.editText.getOnFocusChangeListener() == clearTextDelegate.focusChangeListener) {
                        clearTextDelegate.editText.setOnFocusChangeListener(null);
                        break;
                    }
                }
                break;
            case 1:
                AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) textInputLayout.getEditText();
                if (autoCompleteTextView != null && i == 3) {
                    autoCompleteTextView.post(new DispatchTask(5, this, autoCompleteTextView));
                    DropdownController dropdownController = (DropdownController) this.delegate;
                    if (autoCompleteTextView.getOnFocusChangeListener() == dropdownController.focusChangeListener) {
                        autoCompleteTextView.setOnFocusChangeListener(null);
                    }
                    autoCompleteTextView.setOnTouchListener(null);
                    autoCompleteTextView.setOnDismissListener(null);
                }
                // Runs even when the edit text is null, so for state 3 the attach-state and
                // accessibility listeners are removed either way.
                if (i == 3) {
                    DropdownController dropdownController2 = (DropdownController) this.delegate;
                    textInputLayout.removeOnAttachStateChangeListener(dropdownController2.attachStateListener);
                    AccessibilityManager accessibilityManager = dropdownController2.accessibilityManager;
                    // A missing accessibility manager skips only this removal.
                    if (accessibilityManager != null) {
                        AccessibilityManagerCompat.removeTouchExplorationStateChangeListener(accessibilityManager, dropdownController2.touchExplorationListener);
                        break;
                    }
                }
                break;
            default:
                EditText editText2 = textInputLayout.getEditText();
                if (editText2 != null && i == 1) {
                    // The field is masked at once; the posted task runs later on the view's queue.
                    editText2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    editText2.post(new DispatchTask(13, this, editText2));
                    break;
                }
                break;
        }
    }
}
