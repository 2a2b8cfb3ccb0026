/*
 * Adjusts accessibility for a text field that opens a dropdown menu. Node info reports a
 * non-editable field as a Spinner and drops a redundant hint. A click event on such a field, while
 * accessibility is enabled, opens the popup and records the touch time on the shared
 * DropdownController.
 */
package ixravio;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.textfield.TextInputLayout;

public final class ExposedDropdownAccessibilityDelegate extends TextInputAccessibilityDelegate {
    public final DropdownController menuHelper;

    public ExposedDropdownAccessibilityDelegate(DropdownController menuHelper, TextInputLayout textInputLayout) {
        super(textInputLayout);
        this.menuHelper = menuHelper;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        // isEditable is checked against the current edit text each time rather than cached.
        if (!DropdownController.isEditable(menuHelper.textInputLayout.getEditText())) {
            info.setClassName(Spinner.class.getName());
        }
        // Drops the separate hint when the node's text already is that hint.
        if (info.isShowingHintText()) {
            info.setHintText(null);
        }
    }

    @Override
    public final void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onPopulateAccessibilityEvent(host, event);
        DropdownController menuHelper = this.menuHelper;
        EditText editText = menuHelper.textInputLayout.getEditText();
        // This check runs on every populated event, not only on clicks, so any other EditText type
        // fails here.
        if (!(editText instanceof AutoCompleteTextView)) {
            throw new RuntimeException(
                    "EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is being used.");
        }
        AutoCompleteTextView editTextView = (AutoCompleteTextView) editText;
        // Event type 1 is a view click.
        if ((event.getEventType() == 1) && menuHelper.accessibilityManager.isEnabled()
                && !DropdownController.isEditable(menuHelper.textInputLayout.getEditText())) {
            DropdownController.showDropdownPopup(menuHelper, editTextView);
            menuHelper.dropdownTouched = true;
            menuHelper.lastTouchTime = System.currentTimeMillis();
        }
    }
}
