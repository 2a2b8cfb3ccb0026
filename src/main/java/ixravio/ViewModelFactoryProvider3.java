/*
 * Zero-argument function that returns the activity's default ViewModelProvider factory, read at
 * each invoke rather than at construction.
 */
package ixravio;

import androidx.activity.ComponentActivity;

public final class ViewModelFactoryProvider3 extends LambdaBase implements ValueSupplier {
    public final ComponentActivity activity;

    public ViewModelFactoryProvider3(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
