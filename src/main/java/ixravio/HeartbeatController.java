/*
 * Decides whether a heartbeat is due and runs heartbeat work on a given executor. getHeartbeatCode
 * reads HeartbeatInfo from the storage provider and records a heartbeat when one is due.
 * getUserAgent and submitHeartbeats each run a HeartbeatTask on the executor, but only after the
 * device user has unlocked.
 */
package ixravio;

import android.content.Context;

import androidx.core.os.UserManagerCompat;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Set;
import java.util.concurrent.Executor;

public final class HeartbeatController implements HeartbeatService, UserAgentService {
    public final ValueProvider3 heartbeatStorage;
    public final Set sdks;
    public final Executor executor;
    public final Context context;
    public final ValueProvider3 clientProvider;

    public HeartbeatController(Context appcontext, String appId, Set sdks, ValueProvider3 clientInfoProvider, Executor executor) {
        // Storage comes from a FactoryProvider built with selector 1, the context and the app id;
        // every getHeartbeatCode call reads it again.
        this.heartbeatStorage = new FactoryProvider(1, appcontext, appId);
        this.sdks = sdks;
        this.executor = executor;
        this.clientProvider = clientInfoProvider;
        this.context = appcontext;
    }

    /**
     * Synchronized so the due check and recordHeartbeat act as one step, and two callers at the
     * same instant cannot both get 3. A due heartbeat returns 3, otherwise 1.
     */
    public final synchronized int getHeartbeatCode() {
        long currTime = System.currentTimeMillis();
        HeartbeatInfo info = (HeartbeatInfo) heartbeatStorage.get();
        if (info.isHeartbeatDue(currTime)) {
            info.recordHeartbeat();
            return 3;
        }

        return 1;
    }

    public final Task getUserAgent() {
        // While the user is locked, storage is not touched and the task completes at once with an
        // empty string.
        if (!UserManagerCompat.isUserUnlocked(this.context)) {
            return Tasks.forResult("");
        }
        return Tasks.call(executor, new HeartbeatTask(this, 0));
    }

    public final void submitHeartbeats() {
        // The returned tasks are dropped, so callers cannot wait on submission; nothing is
        // scheduled when no SDKs are registered or the user is locked.
        if (this.sdks.size() <= 0) {
            Tasks.forResult(null);
        } else {
            if (!UserManagerCompat.isUserUnlocked(this.context)) {
                Tasks.forResult(null);
            } else {
                Tasks.call(this.executor, new HeartbeatTask(this, 1));
            }
        }
    }
}
