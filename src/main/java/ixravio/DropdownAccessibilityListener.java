/*
 * Reacts to changes in touch exploration by switching the accessibility importance of a view that
 * the dropdown helper holds. It returns early when the layout or its edit text is missing, or when
 * a60.g accepts the text field.
 */
package ixravio;

import android.widget.AutoCompleteTextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityManagerCompat;

import com.google.android.material.textfield.TextInputLayout;

public final class DropdownAccessibilityListener implements AccessibilityManagerCompat.TouchExplorationStateChangeListener {
    public final a60 dropdownHelper;

    public DropdownAccessibilityListener(final a60 dropdownHelper) {
        this.dropdownHelper = dropdownHelper;
    }

    @Override
    public final void onTouchExplorationStateChanged(final boolean b) {
        final n70 dropdownHelper = this.dropdownHelper;
        final TextInputLayout textInputLayout = dropdownHelper.a;
        if (textInputLayout == null) {
            return;
        }
        final AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView)textInputLayout.getEditText();
        if (autoCompleteTextView == null) {
            return;
        }
        if (a60.g(autoCompleteTextView)) {
            return;
        }
        // 2 is IMPORTANT_FOR_ACCESSIBILITY_NO and 1 is YES, so view c is hidden from accessibility
        // services while touch exploration is on and exposed when it is off.
        ViewCompat.setImportantForAccessibility(dropdownHelper.c, (int)(b ? 2 : 1));
    }
}
