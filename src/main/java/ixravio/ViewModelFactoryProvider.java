/*
 * Supplies the given activity's default ViewModel factory on demand, reading it at each invoke
 * call rather than at construction.
 */
package ixravio;

import androidx.activity.ComponentActivity;

public final class ViewModelFactoryProvider extends LambdaBase implements ValueSupplier {
    public final ComponentActivity activity;

    public ViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
