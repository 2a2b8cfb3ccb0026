package ixravio;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

/**
 * Treats the view as covered by the keyboard when the part hidden by the window frame is larger
 * than one navigation bar height.
 */
public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public Rect visibleFrame;
    public boolean keyboardVisible;
    public ListCallback listener;
    public int orientation;
    public View view;

    /**
     * Registers the listener but leaves the listener field null. Callbacks start only once a
     * caller sets it.
     */
    public static KeyboardVisibilityListener attach(View view, int orientation) {
        KeyboardVisibilityListener listener = new KeyboardVisibilityListener();
        listener.keyboardVisible = false;
        listener.view = view;
        listener.orientation = orientation;
        listener.visibleFrame = new Rect();
        view.getViewTreeObserver().addOnGlobalLayoutListener(listener);

        return listener;
    }

    @Override
    public final void onGlobalLayout() {
        // The same Rect is reused on every layout pass.
        visibleFrame.setEmpty();
        view.getWindowVisibleDisplayFrame(visibleFrame);

        // Size of the view that lies outside the visible window frame.
        int rootViewHeight = 0;
        // Any orientation other than landscape or portrait leaves rootViewHeight at 0.
        switch (orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                // In landscape the hidden part is measured across the width.
                rootViewHeight = view.getWidth() - (visibleFrame.right - visibleFrame.left);

                break;
            case Configuration.ORIENTATION_PORTRAIT:
                rootViewHeight = view.getHeight() - (visibleFrame.bottom - visibleFrame.top);
        }


        WindowManager wm = (WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();

        DisplayMetrics realMetrics = new DisplayMetrics();
        display.getRealMetrics(realMetrics);
        int realHeight = realMetrics.heightPixels;
        int realWidth = realMetrics.widthPixels;

        DisplayMetrics appUsableMetrics = new DisplayMetrics();
        display.getMetrics(appUsableMetrics);
        int appUsableHeight = appUsableMetrics.heightPixels;
        int appUsableWidth = appUsableMetrics.widthPixels;


        // Navigation bar height, only when the display reserves room for one.
        int smartbarHeight = 0;
        // getMetrics excludes reserved system areas and getRealMetrics does not, so a difference
        // means the display reserves room.
        if (realWidth - appUsableWidth > 0 || realHeight - appUsableHeight > 0) {
            Context context = view.getContext();

            int result = 0;
            int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            // getIdentifier returns 0 when the dimension is not defined, leaving the height at 0.
            if (resourceId > 0) {
                result = context.getResources().getDimensionPixelSize(resourceId);
            }

            smartbarHeight = result;
        }


        // With a 126 px bar, hidden sizes above 126 count as visible. With a 0 bar any hidden
        // part counts as the keyboard being shown.
        if (rootViewHeight > smartbarHeight) {
            // setMode fires only on a hidden-to-shown change, and reset only on the reverse.
            if (!keyboardVisible) {
                if (listener != null) {
                    listener.setMode(rootViewHeight);
                }

            }
            keyboardVisible = true;
        } else {
            if (keyboardVisible) {
                if (listener != null) {
                    listener.reset();
                }
            }
            keyboardVisible = false;
        }
    }
}
