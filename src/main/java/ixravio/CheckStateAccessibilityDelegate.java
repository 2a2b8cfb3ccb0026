/*
 * Gives an adapter row an accessibility role description that reflects whether its item is
 * clicked. The item is looked up in the adapter's list each time the node info is built.
 */
package ixravio;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * A delegate to tell accessibility service to read message for text selected state
 */
public final class CheckStateAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final CustomsMultipleAdapter owner;
    /**
     * Fixed when the delegate is made, so the item read is whatever sits at this index in
     * owner.items when accessibility asks for node info.
     */
    public final int position;

    public CheckStateAccessibilityDelegate(CustomsMultipleAdapter customsMultipleAdapter, int position) {
        this.owner = customsMultipleAdapter;
        this.position = position;
    }

    @Override // androidx.core.view.AccessibilityDelegateCompat
    public final void onInitializeAccessibilityNodeInfo(View v, AccessibilityNodeInfoCompat info) {
        VerifyUtilsKt.checkParameterNotNull(v, "v");
        VerifyUtilsKt.checkParameterNotNull(info, "info");
        super.onInitializeAccessibilityNodeInfo(v, info);
        CustomsMultipleAdapter customsMultipleAdapter = this.owner;
        info.setRoleDescription(customsMultipleAdapter.context.getString(((CustomsMultipleItem) customsMultipleAdapter.items.get(this.position)).clicked ? StringResources.accessibility_customs_check : StringResources.accessibility_customs_check_close));
    }
}
