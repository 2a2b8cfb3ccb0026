package ixravio;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.dalverix.android.forms.ui.activity.query.QueryOrderActivity;

/**
 * A screen's accessibility order (the kind names the screen). Kind 5: the order list's "more
 * queries" button is read after the list, or after the empty notice while there is no order.
 */
public final class ActivityAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final Object activity;
    public final int kind;

    public ActivityAccessibilityDelegate(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        OrderListBinding binding = ((QueryOrderActivity) activity).binding;
        info.setTraversalAfter(binding.group.getVisibility() == View.VISIBLE ? binding.group : binding.recyclerView);
        super.onInitializeAccessibilityNodeInfo(host, info);
    }
}
