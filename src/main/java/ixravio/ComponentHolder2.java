/*
 * Holds a single process-wide component context. initialize builds it once under a lock, gathering
 * registrars and seeding the store with the Context and the holder itself, and getInstance returns
 * it afterwards. Calling initialize twice, or calling getInstance before initialize, fails with
 * IllegalStateException.
 */
package ixravio;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;
import com.google.mlkit.common.internal.MlKitComponentDiscoveryService;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class ComponentHolder2 {

  public static final Object lock = new Object();

  public static ComponentHolder2 instance;

  public ComponentStore components;

  public Object getComponent(Class classObject) {
    // A lookup through a holder that is no longer the current instance fails instead of reading a
    // stale store.
    Preconditions.checkState(instance == this, "MlKitContext has been deleted");
    Preconditions.checkNotNull(components);
    return components.lookup(classObject);
  }

  public Context getContext() {
    return (Context) getComponent(Context.class);
  }

  public static ComponentHolder2 getInstance() {
    synchronized (lock) {
      Preconditions.checkState(instance != null, "MlKitContext has not been initialized");
      return Preconditions.checkNotNull(instance);
    }
  }

  public static ComponentHolder2 initialize(Context context, Executor listenerExecutor) {
    synchronized (lock) {
      Preconditions.checkState(instance == null, "MlKitContext is already initialized");
      ComponentHolder2 mlKitContext = new ComponentHolder2();
      // instance is assigned before the store is built, so it is already set while the registrars
      // are collected and initEagerComponents runs.
      instance = mlKitContext;
      // The application context is used when present, so the Context registered under
      // Context.class is not the caller's own, shorter-lived one.
      Context applicationContext = context.getApplicationContext();
      if (applicationContext != null) {
        context = applicationContext;
      }

      ArrayList componentRegistrars =
          new GaloisPoly(
              9, context, new CallbackDispatcher2(MlKitComponentDiscoveryService.class, 6))
              .collectRegistrars();

      ArrayList componentFactoryList = new ArrayList<>();
      ArrayList components = new ArrayList<>();

        ProviderFactory2 providerFactory = ComponentDefaults.PROVIDER_FACTORY;
      componentFactoryList.addAll(componentRegistrars);
      components.add(ComponentEntry.of(context, Context.class));
      components.add(ComponentEntry.of(mlKitContext, ComponentHolder2.class));
        mlKitContext.components = new ComponentStore(listenerExecutor, componentFactoryList, components, providerFactory);

      mlKitContext.components.initEagerComponents(true);
      return instance;
    }
  }
}
