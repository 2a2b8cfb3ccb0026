/*
 * Relays each lifecycle event to one of two static handlers, chosen by mode, passing the stored
 * receiver and argument along with the owner and event.
 */
package ixravio;

import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleController;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleEventDispatcher implements LifecycleEventObserver {
    public final int mode;
    public final Object receiver;
    public final Object argument;

    public LifecycleEventDispatcher(int mode, Object receiver, Object argument) {
        this.mode = mode;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        switch (this.mode) {
            // Mode 0 expects a LifecycleController receiver and a BitmapSourceBase argument; a
            // mismatch throws ClassCastException at the first event.
            case 0:
                LifecycleController.a((LifecycleController) this.receiver, (BitmapSourceBase) this.argument, owner, event);
                return;
            // Any mode other than 0 takes this path.
            default:
                MenuHostHelper.b((MenuHostHelper) this.receiver, (MenuProvider) this.argument, owner, event);
                return;
        }
    }
}
