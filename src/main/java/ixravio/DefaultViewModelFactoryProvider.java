/*
 * Supplies the ComponentActivity's default ViewModel provider factory whenever it is invoked.
 */
package ixravio;

import androidx.activity.ComponentActivity;

public final class DefaultViewModelFactoryProvider extends LambdaBase implements ValueSupplier {
    public final ComponentActivity activity;

    public DefaultViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        // Reads the factory on every call, so this object caches nothing.
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
