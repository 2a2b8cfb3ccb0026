/*
 * Collects lifecycle listeners and immediately brings each new one up to the current state.
 */
package ixravio;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleObserverSet implements ResultCallback7 {
    /**
     * A weak-keyed map backs the set, so listeners can be garbage collected without being removed
     * explicitly.
     */
    public final Set observers = Collections.newSetFromMap(new WeakHashMap());
    public boolean started;
    public boolean destroyed;

    @Override // ixravio.ResultCallback7
    public final void onResult(LifecycleListener lifecycleListener) {
        this.observers.add(lifecycleListener);
        // destroyed is checked before started. A listener added before start receives onStop.
        if (this.destroyed) {
            lifecycleListener.onDestroy();
        } else if (started) {
            lifecycleListener.onStart();
        } else {
            lifecycleListener.onStop();
        }
    }
}
