/*
 * Zero-argument function object whose every invoke returns the default ViewModel provider factory
 * of the activity captured at construction.
 */
package ixravio;

import androidx.activity.ComponentActivity;

public final class ActivityFactoryInvoker extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ComponentActivity activity;

    public ActivityFactoryInvoker(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
