/*
 * Supplies the activity's default ViewModel provider factory on demand; each invoke call asks the
 * activity again rather than keeping a result.
 */
package ixravio;

import androidx.activity.ComponentActivity;

public final class ActivityViewModelFactorySupplier extends LambdaBase implements Callback2 {
    public final ComponentActivity activity;

    public ActivityViewModelFactorySupplier(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override // ixravio.Callback2
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
