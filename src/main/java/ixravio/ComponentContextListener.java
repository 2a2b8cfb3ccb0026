/*
 * Relays a context-available callback to one of two static activity hooks, chosen by the kind
 * fixed at construction.
 */
package ixravio;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.FragmentActivity;

public final class ComponentContextListener implements OnContextAvailableListener {
    public final int kind;
    public final ComponentActivity activity;

    public ComponentContextListener(androidx.activity.ComponentActivity activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context it) {
        // Kind 0 passes the activity as a ComponentActivity; any other value casts it to
        // FragmentActivity, so a plain ComponentActivity there throws ClassCastException.
        switch(this.kind) {
        case 0:
            ComponentActivity.d(this.activity, it);
            return;
        default:
            FragmentActivity.i((FragmentActivity) this.activity, it);
            return;
        }
    }
}
