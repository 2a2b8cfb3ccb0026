/*
 * Zero-argument Kotlin lambda whose id chooses what invoke returns from the ComponentActivity: ids
 * 0 and 2 give the ViewModelStore, while 1 and any other id give the default CreationExtras.
 */
package ixravio;

import androidx.activity.ComponentActivity;

public final class ViewModelStoreProvider extends kotlin.jvm.internal.Lambda<Object> implements ValueSupplier {
  public final int id;

  public final ComponentActivity activity;

  public ViewModelStoreProvider(ComponentActivity activity, int id) {
    // super(0) sets an arity of zero on the Kotlin Lambda base, which matches the no-argument
    // invoke.
    super(0);
    this.id = id;
    this.activity = activity;
  }

  @Override // ixravio.ValueSupplier
  public final Object invoke() {
    int id = this.id;
    ComponentActivity componentActivity = this.activity;
    switch (id) {
      case 0:
        return componentActivity.getViewModelStore();
      case 1:
        return componentActivity.getDefaultViewModelCreationExtras();
      case 2:
        return componentActivity.getViewModelStore();
      default:
        return componentActivity.getDefaultViewModelCreationExtras();
    }
  }
}
