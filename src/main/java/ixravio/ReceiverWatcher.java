/*
 * Holds a broadcast receiver, a handler and a callback for one context, with a flag that tracks
 * whether the receiver is registered. stop drops every pending handler message, and it unregisters
 * the receiver and clears the flag only when the flag is set. A second call therefore only clears
 * the handler again.
 */
package ixravio;

import android.content.Context;
import android.os.Handler;

public final class ReceiverWatcher {
    public boolean enabled;
    public final Context context;
    public final Runnable callback;
    public final LunaBroadcastReceiver receiver;
    public boolean registered;
    public final Handler handler;


    public ReceiverWatcher(Context context, Runnable runnable) {
        super();
        this.registered = false;
        this.context = context;
        this.callback = runnable;
        this.receiver = new LunaBroadcastReceiver(this, 1);
        // The no-argument Handler binds to the current thread's Looper, so the watcher must be
        // built on a thread that has one.
        this.handler = new Handler();
    }

    public final void stop() {
        // A null token removes every pending callback and message, whatever its token.
        this.handler.removeCallbacksAndMessages(null);
        if(this.registered) {
            LunaBroadcastReceiver receiver = this.receiver;
            this.context.unregisterReceiver(receiver);
            this.registered = false;
        }
    }
}
