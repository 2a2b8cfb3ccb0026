/*
 * Sets the accessibility reading order for a view in QueryPaymentActivity, with the target chosen
 * by type. Type 0 puts the host after queryBack. Other types put it after queryEmpty when that
 * view is visible, and after queryPaymentList otherwise. The activity's binding is read each time
 * node info is built, so it must be set before accessibility services query the view.
 */
package ixravio;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.Button;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalverix.android.forms.ui.activity.query.QueryPaymentActivity;

public final class QueryPaymentAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final int type;
    public final QueryPaymentActivity activity;

    public QueryPaymentAccessibilityDelegate(QueryPaymentActivity queryPaymentActivity, int type) {
        this.type = type;
        this.activity = queryPaymentActivity;
    }

    @Override // androidx.core.view.AccessibilityDelegateCompat
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat node) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "host");
                Intrinsics.checkNotNullParameter(node, "info");
                // A null binding throws UninitializedPropertyAccessException. The "throw null"
                // after that call is never reached.
                SettingBinding settingBinding = this.activity.binding;
                if (settingBinding != null) {
                    node.setTraversalAfter(settingBinding.queryBack);
                    super.onInitializeAccessibilityNodeInfo(view, node);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                Intrinsics.checkNotNullParameter(view, "host");
                Intrinsics.checkNotNullParameter(node, "info");
                QueryPaymentActivity queryPaymentActivity = this.activity;
                SettingBinding binding = queryPaymentActivity.binding;
                if (binding != null) {
                    String name;
                    View target;
                    // Visibility is checked each time node info is built, so the reading order
                    // follows whichever of the empty placeholder or the list is showing.
                    if (binding.queryEmpty.getVisibility() == View.VISIBLE) {
                        // The binding is read and null-checked again before each target view is
                        // taken from it.
                        SettingBinding currentBinding = queryPaymentActivity.binding;
                        if (currentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        name = "queryEmpty";
                        target = currentBinding.queryEmpty;
                    } else {
                        SettingBinding currentBinding = queryPaymentActivity.binding;
                        if (currentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        name = "queryPaymentList";
                        target = currentBinding.queryPaymentList;
                    }
                    // The name is used only in the error message if the chosen target view is
                    // null.
                    Intrinsics.checkNotNullExpressionValue(target, name);
                    node.setTraversalAfter(target);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                super.onInitializeAccessibilityNodeInfo(view, node);
                return;
        }
    }
}
