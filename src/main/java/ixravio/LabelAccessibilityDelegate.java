/*
 * Accessibility delegate that lets the default node setup run first, then points the node's
 * labeled-by link at the edit text inside the owner's input layout, leaving the node as it is when
 * that layout holds no edit text.
 */
package ixravio;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

public final class LabelAccessibilityDelegate extends View.AccessibilityDelegate
{
    public final LabeledInput owner;
    
    public LabelAccessibilityDelegate(LabeledInput labeledInput) {
        super();
        this.owner = labeledInput;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        EditText editText = this.owner.inputLayout.getEditText();
        if(editText != null) {
            // Announce the view as labeled by the input's edit text
            accessibilityNodeInfo.setLabeledBy(editText);
        }
    }
}
