/*
 * Static helpers that read and write the extraLongLived boolean in a PersistableBundle and set a
 * node's accessibility traversal order relative to a view. isExtraLongLived returns false when the
 * key is absent.
 */
package ixravio;

import android.os.PersistableBundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public abstract class ViewCompatHelper {
    public static boolean isExtraLongLived(PersistableBundle bundle) {
        return bundle.getBoolean("extraLongLived");
    }

    public static void setExtraLongLived(PersistableBundle bundle, boolean value) {
        bundle.putBoolean("extraLongLived", value);
    }

    public static void setTraversalAfter(View view, AccessibilityNodeInfo info) {
        // The node is announced after the given view; setTraversalBefore places it before the view
        // instead.
        info.setTraversalAfter(view);
    }

    public static void setTraversalBefore(View view, AccessibilityNodeInfo info) {
        info.setTraversalBefore(view);
    }
}
