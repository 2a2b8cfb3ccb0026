/*
 * Accessibility delegate for a MaterialButtonToggleGroup that reports each child button as an item
 * in a one-row collection. The column index counts the MaterialButton children placed before the
 * view that pass the group's c(index) test. If the view is not found among the children, the
 * column is -1. The button's k field is passed as the selected argument of
 * CollectionItemInfoCompat.obtain.
 */
package ixravio;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public final class ToggleGroupAccessibilityDelegate extends AccessibilityDelegateCompat {

    public final MaterialButtonToggleGroup group;

    public ToggleGroupAccessibilityDelegate(MaterialButtonToggleGroup materialButtonToggleGroup) {
        this.group = materialButtonToggleGroup;
    }

    @Override // androidx.core.view.AccessibilityDelegateCompat
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        int position;
        // The super call fills in the default node info first, and the collection item info is
        // then added on top.
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
        int unusedStatic = MaterialButtonToggleGroup.k;
        MaterialButtonToggleGroup materialButtonToggleGroup = this.group;
        materialButtonToggleGroup.getClass();
        if (view instanceof MaterialButton) {
            position = 0;
            // Example: with children A, B and C where only A passes c, the loop counts A, skips B,
            // and reports C at column 1.
            for (int index = 0; index < materialButtonToggleGroup.getChildCount(); index++) {
                if (materialButtonToggleGroup.getChildAt(index) == view) {
                    accessibilityNodeInfoCompat.setCollectionItemInfo(AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(0, 1, position, 1, false, ((MaterialButton) view).k));
                    return;
                } else {
                    if ((materialButtonToggleGroup.getChildAt(index) instanceof MaterialButton) && materialButtonToggleGroup.c(index)) {
                        position++;
                    }
                }
            }
        }
        position = -1;
        accessibilityNodeInfoCompat.setCollectionItemInfo(AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(0, 1, position, 1, false, ((MaterialButton) view).k));
    }
}
