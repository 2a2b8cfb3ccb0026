/*
 * WindowManager.BadTokenException subclass that only forwards its message to the parent.
 */
package ixravio;

import android.view.WindowManager;

public final class InvalidWindowTokenException extends WindowManager.BadTokenException {
    public InvalidWindowTokenException(String str) {
        super(str);
    }
}
