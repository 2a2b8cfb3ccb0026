/*
 * Supplies the activity's default ViewModel provider factory, read from the activity anew on each
 * invoke call rather than cached.
 */
package ixravio;

import androidx.activity.ComponentActivity;

public final class DefaultViewModelFactoryGetter extends LambdaBase implements ValueSupplier {
    public final ComponentActivity activity;

    public DefaultViewModelFactoryGetter(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
