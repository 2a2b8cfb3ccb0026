/*
 * On a broadcast, calls initializeAll on every ComponentApp in ComponentApp.instances while
 * holding ComponentApp.lock. It then unregisters itself through the context it stored, so it acts
 * only once.
 */
package ixravio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicReference;

public final class CleanupReceiver extends BroadcastReceiver {
  public final Context context;
  public static final AtomicReference instance = new AtomicReference();

  public CleanupReceiver(Context context) {
    this.context = context;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    synchronized (ComponentApp.lock) {
      for (ComponentApp app : (Collection<ComponentApp>) ComponentApp.instances.values()) {
        app.initializeAll();
      }
    }
    this.context.unregisterReceiver(this);
  }
}
