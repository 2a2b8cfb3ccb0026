/*
 * Listener for one view with two roles. Committed input content goes to InputConnectionCompat.a
 * with the stored view, and window insets become padding taken from the system bars. When the
 * stored view contains nav_view, the bottom inset goes to that view in a posted runnable and the
 * padded view gets none. The insets are returned unchanged, so dispatch continues to child views.
 */
package ixravio;

import android.os.Bundle;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

public final class WindowInsetsHandler implements InputConnectionCompat.OnCommitContentListener, OnApplyWindowInsetsListener {
    public final View getInputContentInfo;

    public WindowInsetsHandler(View view) {
        this.getInputContentInfo = view;
    }

    @Override
    public boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int i, Bundle bundle) {
        View view = this.getInputContentInfo;
        return InputConnectionCompat.a(view, inputContentInfoCompat, i, bundle);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        View view2 = this.getInputContentInfo;
        Intrinsics.i(view2, "$this_setOnApplyWindowInsetsListener");
        Intrinsics.i(view, "v");
        Intrinsics.i(windowInsetsCompat, "insets");
        // Padding is replaced, not added to, on each dispatch: insets with top 63 and bottom 126
        // give padding top 63 and bottom 126, or bottom 0 when nav_view exists.
        Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
        Intrinsics.h(insets, "getInsets(...)");
        View navView = view2.findViewById(AppIds.nav_view);
        if (navView == null) {
            view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        } else {
            // The navigation view takes the bottom inset itself.
            navView.post(new DispatchRunnable4(9, navView, insets));
            view.setPadding(insets.left, insets.top, insets.right, 0);
        }
        return windowInsetsCompat;
    }
}
