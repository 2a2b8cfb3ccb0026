/*
 * Accessibility delegate whose behavior is chosen by kind at construction, with primary and
 * secondary holding kind-specific data.
 */
package ixravio;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class CustomAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final int kind;
    /**
     * For kind 0, primary is an optional role description string and secondary an optional
     * ValueSupplier for the content description.
     */
    public final Object primary;
    public final Object secondary;

    public CustomAccessibilityDelegate(int kind, Object primary, Object secondary) {
        super();
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(view, "v");
                Intrinsics.checkNotNullParameter(accessibilityNodeInfoCompat, "info");
                // Default node setup runs first, so the role and content description set below
                // override it.
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
                String string2 = (String) this.primary;
                if (string2 != null) {
                    accessibilityNodeInfoCompat.setRoleDescription(string2);
                }
                ValueSupplier descriptionSupplier = (ValueSupplier) this.secondary;
                if (descriptionSupplier != null) {
                    // The supplier is invoked on each initialization, so the description reflects
                    // its value at that moment rather than at construction.
                    accessibilityNodeInfoCompat.setContentDescription((CharSequence) descriptionSupplier.invoke());
                }
                return;
            }
            // Any other kind: the branch waits in CustomAccessibilityDelegate.2.java until
            // ViewHolderData and CheckState exist.
            default:
                // Unknown kinds leave the node info as the base class sets it.
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
        }
    }
}
