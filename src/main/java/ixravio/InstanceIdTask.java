/*
 * Builds an InstanceIdResult for Firebase Messaging, sharing one process-wide TokenStore. All five
 * fields must be set before call(), and the executor must be a ScheduledThreadPoolExecutor or the
 * casts throw. The store is held through a weak reference, so after it is garbage-collected the
 * next call recreates it from the "com.google.android.gms.appid" preferences. Creation and
 * publication happen under a lock on TokenStore.class so concurrent calls share one instance.
 */
package ixravio;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class InstanceIdTask implements Callable {
    public Context context;
    public ScheduledExecutorService executor;
    public FirebaseMessaging messaging;
    public AppInfoProvider store;
    public FcmSender launcher;

    @Override
    public final Object call() {
        Context context = this.context;
        ScheduledExecutorService executor = this.executor;
        FirebaseMessaging messaging = this.messaging;
        AppInfoProvider store = this.store;
        FcmSender launcher = this.launcher;
        TokenStore tokenStore;
        // Reuse the shared store while it is still reachable, otherwise create and remember a new one
        synchronized(TokenStore.class) {
            Reference reference = TokenStore.instance;
            if(reference != null) {
                tokenStore = (TokenStore)reference.get();
            }
            else {
                tokenStore = null;
            }

            if(tokenStore == null) {
                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
                tokenStore = new TokenStore(sharedPreferences, (ScheduledThreadPoolExecutor)executor);
                // The store is initialised before it is published, so other callers never see an
                // uninitialised instance.
                tokenStore.initStore();
                TokenStore.instance = new WeakReference(tokenStore);
            }
        }

        return new InstanceIdResult(messaging, store, tokenStore, launcher, context, (ScheduledThreadPoolExecutor)executor);
    }
}
