/*
 * Zero-argument function that returns the activity's default ViewModel provider factory each time
 * it is invoked.
 */
package ixravio;

import androidx.activity.ComponentActivity;

public final class DefaultViewModelFactoryProvider3 extends Lambda2 implements Callback2 {
    public final ComponentActivity activity;

    public DefaultViewModelFactoryProvider3(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        // Reads the factory on every call instead of caching it.
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
