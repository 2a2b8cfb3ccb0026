/*
 * Asks the input method service to hide the keyboard of the view's window.
 */
package com.welnotix.twid.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard a dialog's input brought up.
 */
public final class KeyboardUtil {
    private KeyboardUtil() {
    }

    public static void hideKeyboard(Context context, View view) {
        // A null view has no window token to hide from, so nothing is done.
        if (view == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
