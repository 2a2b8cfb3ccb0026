/*
 * Receives app-wide background state changes and passes them to FirebaseApp instances. Under
 * FirebaseApp.LOCK, it walks a snapshot of the registered apps, and for each app with automatic
 * resource management on, it visits every background listener of that app. A change to the
 * foreground submits heartbeats through the heartbeat controller of each listener's app. INSTANCE
 * starts as an empty shared holder.
 */
package ixravio;

import android.util.Log;

import com.google.android.gms.common.api.internal.BackgroundDetector;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class FirebaseBackgroundListener implements BackgroundDetector.BackgroundStateChangeListener {
    public static final AtomicReference INSTANCE = new AtomicReference();

    @Override // com.google.android.gms.common.api.internal.BackgroundDetector.BackgroundStateChangeListener
    public final void onBackgroundStateChanged(boolean inBackground) {
        synchronized (FirebaseApp.LOCK) {
            // Copying the values into an ArrayList makes the loop run over a fixed snapshot of the
            // registered apps.
            Iterator it = new ArrayList(FirebaseApp.INSTANCES.values()).iterator();
            while (it.hasNext()) {
                FirebaseApp firebaseApp = (FirebaseApp) it.next();
                if (firebaseApp.automaticResourceManagement.get()) {
                    Log.d("FirebaseApp", "Notifying background state change listeners.");
                    Iterator it2 = ((CopyOnWriteArrayList<AppBackgroundListener>) firebaseApp.backgroundListeners).iterator();
                    while (it2.hasNext()) {
                        AppBackgroundListener listener = (AppBackgroundListener) it2.next();
                        FirebaseApp firebaseApp2 = listener.app;
                        if (inBackground) {
                            firebaseApp2.getClass();
                        } else {
                            ((HeartbeatController) firebaseApp2.heartbeatProvider.get()).submitHeartbeats();
                        }
                    }
                }
            }
        }
    }
}
