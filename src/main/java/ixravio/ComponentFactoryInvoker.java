/*
 * Callback2 implementation with arity 0 whose invoke returns the captured activity's default
 * ViewModel provider factory each time it is called.
 */
package ixravio;

import androidx.activity.ComponentActivity;

public final class ComponentFactoryInvoker extends LambdaBase implements Callback2 {
    public final ComponentActivity activity;

    public ComponentFactoryInvoker(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override // ixravio.Callback2
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
