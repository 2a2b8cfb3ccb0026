package ixravio;

import androidx.activity.OnBackPressedCallback;

/**
 * Holds the system back on a screen that must be left by its own buttons (kind 5 the biometric
 * registration's complete screen, 6 its registration screen while the passkey is made).
 */
public final class BackCallback extends OnBackPressedCallback {
    public final int kind;

    public BackCallback(boolean enabled, int kind) {
        super(enabled);
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        // The back press is taken here and goes no further.
    }
}
