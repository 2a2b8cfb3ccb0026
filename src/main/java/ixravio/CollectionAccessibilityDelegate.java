/*
 * Accessibility delegate that fills in a view's node info as usual and then removes any collection
 * info, so the node is not announced as a list or grid.
 */
package ixravio;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

// 清除節點的集合資訊
public final class CollectionAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final int variant;

    public CollectionAccessibilityDelegate(int variant) {
        this.variant = variant;
    }

    @Override // androidx.core.view.AccessibilityDelegateCompat
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        // Both branches run the same steps, so the value of variant does not change the result.
        switch (this.variant) {
            case 0:
                // The superclass call must come first. Clearing afterwards makes the null
                // collection info the value that remains.
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
                accessibilityNodeInfoCompat.setCollectionInfo(null);
                return;
            default:
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
                accessibilityNodeInfoCompat.setCollectionInfo(null);
                return;
        }
    }
}
