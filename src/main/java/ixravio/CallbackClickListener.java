/*
 * Click listener that invokes a stored callback: kinds 0 to 8 call it on every click, and any
 * other kind drops clicks that arrive too soon after the last accepted one.
 */
package ixravio;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class CallbackClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values 0 to 8 behave identically.
     */
    public final int kind;
    public final Function0<?> callback;

    public CallbackClickListener(int n, Function0<?> function0) {
        this.kind = n;
        this.callback = function0;
    }

    @Override
    public final void onClick(View view) {
        Function0<?> callback = this.callback;
        switch (this.kind) {
            case 0:
                callback.invoke();
                return;
            case 1:
                callback.invoke();
                return;
            case 2:
                callback.invoke();
                return;
            case 3:
                callback.invoke();
                return;
            case 4:
                callback.invoke();
                return;
            case 5:
                callback.invoke();
                return;
            case 6:
                callback.invoke();
                return;
            case 7:
                callback.invoke();
                return;
            case 8:
                callback.invoke();
                return;
            default:
                // Ignore clicks that come within 600 ms of the previous one.
                long currentTimeMillis = System.currentTimeMillis();
                // The timestamp is a static field shared by all debouncing listeners, so an
                // accepted click on one view also blocks the others for 600 ms. Example: after one
                // accepted at 1000, a click at 1500 is dropped without moving the stamp, and one
                // at 1700 runs.
                if (currentTimeMillis - ViewActions.lastClickTime > 600L) {
                    ViewActions.lastClickTime = currentTimeMillis;
                    callback.invoke();
                }
                return;
        }
    }
}
