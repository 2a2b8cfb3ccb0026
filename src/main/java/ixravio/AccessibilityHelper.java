package ixravio;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * Accessibility delegate of a screen's view; kind picks the view. 4: the body of PublishActivity,
 * read as plain text (a TextView that takes no click).
 */
public final class AccessibilityHelper extends AccessibilityDelegateCompat {
    public final Context context;
    public final int kind;

    public AccessibilityHelper(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(view, info);
        if (kind == 4) {
            info.setClassName(TextView.class.getName());
            info.setClickable(false);
            info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK);
        }
    }
}
