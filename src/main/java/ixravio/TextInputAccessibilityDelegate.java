/*
 * Fills a TextInputLayout's accessibility node from its text, hint, placeholder, counter and
 * error. The node text is the entered text, or else the hint with any placeholder, or else the
 * placeholder. The hint goes into the hint field on API 26 and later, and is folded into the text
 * below that. A max length is reported only at the counter limit, and the error or the counter
 * overflow description becomes the node error. Label and traversal order point at the affix
 * holder's label view when it is visible.
 */
package ixravio;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.textfield.TextInputLayout;

public class TextInputAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final TextInputLayout textInputLayout;

    public TextInputAccessibilityDelegate(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }

    @Override // androidx.core.view.AccessibilityDelegateCompat
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        CharSequence text;
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
        TextInputLayout textInputLayout = this.textInputLayout;
        EditText editText = textInputLayout.getEditText();
        if (editText != null) {
            text = editText.getText();
        } else {
            text = null;
        }
        CharSequence hint = textInputLayout.getHint();
        CharSequence error = textInputLayout.getError();
        CharSequence placeholderText = textInputLayout.getPlaceholderText();
        int counterMaxLength = textInputLayout.getCounterMaxLength();
        CharSequence counterOverflowDescription = textInputLayout.getCounterOverflowDescription();
        boolean textEmpty = TextUtils.isEmpty(text);
        boolean hintEmpty = TextUtils.isEmpty(hint);
        boolean hasHint = !hintEmpty;
        // The placeholder is appended to the hint only while q3 is false.
        boolean showPlaceholder = !textInputLayout.q3;
        boolean errorEmpty = TextUtils.isEmpty(error);
        boolean hasErrorOrOverflow = !errorEmpty || !TextUtils.isEmpty(counterOverflowDescription);
        String hintText = hasHint ? hint.toString() : "";
        TextInputAffixHolder textInputAffixHolder = textInputLayout.b;
        View labelView = textInputAffixHolder.labelView;
        // A visible (0) label view labels the node and precedes it in traversal; otherwise
        // traversal follows the holder's traversalView.
        if (labelView.getVisibility() == 0) {
            accessibilityNodeInfoCompat.setLabelFor(labelView);
            accessibilityNodeInfoCompat.setTraversalAfter(labelView);
        } else {
            accessibilityNodeInfoCompat.setTraversalAfter(textInputAffixHolder.traversalView);
        }
        int i = Build.VERSION.SDK_INT;
        // With empty text, a hint of "Name", a placeholder of "e.g. Ann" and q3 false, the node
        // text becomes "Name, e.g. Ann".
        if (!textEmpty) {
            accessibilityNodeInfoCompat.setText(text);
        } else if (!TextUtils.isEmpty(hintText)) {
            accessibilityNodeInfoCompat.setText(hintText);
            if (showPlaceholder && placeholderText != null) {
                accessibilityNodeInfoCompat.setText(hintText + ", " + ((Object) placeholderText));
            }
        } else if (placeholderText != null) {
            accessibilityNodeInfoCompat.setText(placeholderText);
        }
        // Below API 26 this replaces any text set above: typed "Ann" with the hint "Name" becomes
        // "Ann, Name", and the placeholder is dropped.
        if (!TextUtils.isEmpty(hintText)) {
            if (i >= 26) {
                accessibilityNodeInfoCompat.setHintText(hintText);
            } else {
                if (!textEmpty) {
                    hintText = ((Object) text) + ", " + hintText;
                }
                accessibilityNodeInfoCompat.setText(hintText);
            }
            // Reports the hint as showing only while the field is empty.
            accessibilityNodeInfoCompat.setShowingHintText(textEmpty);
        }
        // With a counter maximum of 10, exactly 10 characters report 10; any other length, or null
        // text, reports -1.
        if (text == null || text.length() != counterMaxLength) {
            counterMaxLength = -1;
        }
        accessibilityNodeInfoCompat.setMaxTextLength(counterMaxLength);
        // A non-empty error wins, and the counter overflow description is used only when the error
        // is empty.
        if (hasErrorOrOverflow) {
            if (errorEmpty) {
                error = counterOverflowDescription;
            }
            accessibilityNodeInfoCompat.setError(error);
        }
        // When textInputLayout.k.r is non-null, the node becomes the label for that text view,
        // replacing the label target set from labelView above.
        AppCompatTextView appCompatTextView = textInputLayout.k.r;
        if (appCompatTextView != null) {
            accessibilityNodeInfoCompat.setLabelFor(appCompatTextView);
        }
    }
}
