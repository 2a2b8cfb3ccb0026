/*
 * One class serves two roles chosen by kind. Named constants (kinds 0 and 1) return their name
 * from toString. A kind-2 instance acts as a task continuation that subscribes to a topic. then
 * takes an InstanceIdResult, queues a serialized subscribe operation ("S" plus the topic) in its
 * token store, registers a completion source for that operation, and starts a sync if needed. It
 * returns the task tied to that operation.
 */
package ixravio;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

public final class TopicSubscribeContinuation implements SuccessContinuation {
    public static final TopicSubscribeContinuation TINK = new TopicSubscribeContinuation("TINK", 0);
    public static final TopicSubscribeContinuation CRUNCHY = new TopicSubscribeContinuation("CRUNCHY", 0);
    public static final TopicSubscribeContinuation NO_PREFIX = new TopicSubscribeContinuation("NO_PREFIX", 0);
    public static final TopicSubscribeContinuation ENABLED = new TopicSubscribeContinuation("ENABLED", 1);
    public static final TopicSubscribeContinuation DISABLED = new TopicSubscribeContinuation("DISABLED", 1);
    public static final TopicSubscribeContinuation DESTROYED = new TopicSubscribeContinuation("DESTROYED", 1);
    // 0 and 1 are named constants, 2 is a topic subscription
    public final int kind;
    /**
     * For constants this holds the name; for a subscription it must be set before then runs,
     * because then uses it as the topic.
     */
    public String topic;

    public TopicSubscribeContinuation() {
        this.kind = 2;
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) {
        String str = this.topic;
        InstanceIdResult instanceIdResult = (InstanceIdResult) obj;
        MessagingStore messagingStore = FirebaseMessaging.l;
        TopicOperation topicOperation = new TopicOperation("S", str);
        TokenStore tokenStore = instanceIdResult.tokenStore;
        // Locking the token store keeps this enqueue from interleaving with other code
        // synchronised on the same store.
        synchronized (tokenStore) {
            tokenStore.store.enqueue(topicOperation.serialized);
        }
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        // Registered before startSyncIfNecessary, so the returned task is already linked to the
        // operation when any sync starts.
        instanceIdResult.addPendingOperation(topicOperation, taskCompletionSource);
        Task task = taskCompletionSource.getTask();
        instanceIdResult.startSyncIfNecessary();
        return task;
    }

    @Override // java.lang.Object
    public String toString() {
        switch (this.kind) {
            case 0:
                return this.topic;
            case 1:
                return this.topic;
            default:
                // Subscription instances fall back to Object.toString.
                return super.toString();
        }
    }

    public TopicSubscribeContinuation(String str, int i) {
        this.kind = i;
        this.topic = str;
    }
}
