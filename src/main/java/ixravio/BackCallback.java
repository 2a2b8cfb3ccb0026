package ixravio;

import androidx.activity.OnBackPressedCallback;

/**
 * The back key of a screen that is left only by its own buttons: kind names the screen (1 SMS
 * login, 2 declaration PDF preview, 3 and 4 expired certificate, 5 and 6 biometric setting), and
 * while the callback is enabled a back press does nothing there.
 */
public final class BackCallback extends OnBackPressedCallback {
    public final int kind;

    public BackCallback(boolean enabled, int kind) {
        super(enabled);
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        // Consumed: the press goes no further.
    }
}
