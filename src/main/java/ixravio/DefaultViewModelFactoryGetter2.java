/*
 * Supplies a ComponentActivity's default ViewModel factory through Callback2's no-argument invoke,
 * asking the activity anew on each call rather than caching the factory.
 */
package ixravio;

import androidx.activity.ComponentActivity;

public final class DefaultViewModelFactoryGetter2 extends LambdaBase implements Callback2 {

    public final ComponentActivity activity;

    public DefaultViewModelFactoryGetter2(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
