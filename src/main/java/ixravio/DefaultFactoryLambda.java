/*
 * Zero-argument callback that returns the wrapped activity's default ViewModel provider factory,
 * read from the activity at each invoke rather than at construction.
 */
package ixravio;

import androidx.activity.ComponentActivity;

public final class DefaultFactoryLambda extends LambdaBase implements Callback2 {
    public final ComponentActivity activity;

    public DefaultFactoryLambda(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
