/*
 * Zero-argument supplier whose invoke returns the held activity's default ViewModelProvider
 * factory, read again on each call.
 */
package ixravio;

import androidx.activity.ComponentActivity;

public final class ViewModelFactoryProvider2 extends kotlin.jvm.internal.Lambda<Object> implements ValueSupplier {
    public final ComponentActivity activity;

    public ViewModelFactoryProvider2(ComponentActivity componentActivity) {
        // The 0 passed up is the lambda's arity, matching invoke's empty parameter list.
        super(0);
        this.activity = componentActivity;
    }

    @Override // ixravio.ValueSupplier
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
