/*
 * Wraps a ComponentActivity as a no-argument function whose invoke returns that activity's default
 * ViewModel factory, fetched at each call rather than at construction.
 */
package ixravio;

import androidx.activity.ComponentActivity;

public final class DefaultViewModelFactoryProvider2
  extends LambdaBase
  implements ValueSupplier {
  public final ComponentActivity activity;
  
  public DefaultViewModelFactoryProvider2(ComponentActivity paramComponentActivity) {
    super(0);
    activity = paramComponentActivity;
  }
  
  @Override
  public final Object invoke() {
    return activity.getDefaultViewModelProviderFactory();
  }
}
