/*
 * SuccessContinuation run after a preceding task succeeds. It stores the ConfigSnapshot it was
 * built with as an already-completed task in the RemoteConfigFetcher's task field. It then returns
 * a new task completed with that same snapshot, so the chain continues with the snapshot as its
 * result.
 */
package ixravio;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class TaskChainContinuation implements SuccessContinuation {
    public final boolean flag;
    public final ConfigSnapshot result;
    public final RemoteConfigFetcher source;

    public TaskChainContinuation(RemoteConfigFetcher remoteConfigFetcher, ConfigSnapshot configSnapshot) {
        this.source = remoteConfigFetcher;
        this.flag = true;
        this.result = configSnapshot;
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        RemoteConfigFetcher remoteConfigFetcher = this.source;
        final boolean flag = this.flag;
        final ConfigSnapshot configSnapshot = this.result;
        // The incoming result is only cast; a non-null value that is not a Void would throw
        // ClassCastException here.
        Void ignored = (Void) obj;
        if (flag) {
            // The write to task holds the fetcher's own lock, so it runs one at a time with any
            // other code synchronized on the same fetcher.
            synchronized (remoteConfigFetcher) {
                remoteConfigFetcher.task = Tasks.forResult(configSnapshot);
            }
        } else {
            remoteConfigFetcher.getClass();
        }
        return Tasks.forResult(configSnapshot);
    }
}
