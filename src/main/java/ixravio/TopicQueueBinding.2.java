import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

// The rest of TopicQueueBinding (TopicQueueBinding.java), not in the build: the other kinds (bindings of
// screens still out of the build, the Firebase topic queue and its requests). They go back into
// TopicQueueBinding when what they name is in the build.

public static TopicQueueBinding instance;
/**
 * Returns null when the queue is empty. It reads under the same lock as enqueue and dequeue.
 */
public String peek2() {
        String element;
        synchronized (queue) {
            element = (String) ((ArrayDeque) queue).peek();
        }
        return element;
    }
/**
 * Only valid when built with root as the FirebaseInstanceId, topicKey as the app id, separator as
 * the sender id, queue as the scope and helper as the token entry.
 */
public Task sendTopicOperation() {
        FirebaseInstanceId instanceId = (FirebaseInstanceId) this.root;
        String appId = (String) this.topicKey;
        String senderId = (String) this.separator;
        String scope = (String) this.queue;
        du1 tokenEntry = (du1) this.helper;
        f1 rpc = instanceId.d;
        Bundle bundle = new Bundle();
        bundle.putString("scope", scope);
        bundle.putString("sender", senderId);
        // The sender id is sent both as sender and as subtype.
        bundle.putString("subtype", senderId);
        bundle.putString("appid", appId);
        xa0 app = (xa0) rpc.b;
        app.a();
        bundle.putString("gmp_app_id", app.c.b);
        jy0 metadata = (jy0) rpc.f;
        int gmsVersion;
        // The Play services version code is looked up once and then cached
        synchronized (metadata) {
            // Zero means not looked up yet. If the package is missing it stays 0, is sent as "0",
            // and is looked up again on the next call.
            if (metadata.e == 0) {
                PackageInfo info = metadata.i("com.google.android.gms");
                if (info != null) {
                    metadata.e = info.versionCode;
                }
            }
            gmsVersion = metadata.e;
        }
        bundle.putString("gmsv", Integer.toString(gmsVersion));
        bundle.putString("osv", Integer.toString(Build.VERSION.SDK_INT));
        bundle.putString("app_ver", ((jy0) rpc.f).a());
        bundle.putString("app_ver_name", ((jy0) rpc.f).d());
        xa0 namedApp = (xa0) rpc.b;
        namedApp.a();
        String appName = namedApp.b;
        try {
            // Flags 11 are URL_SAFE, NO_WRAP and NO_PADDING, so the 20-byte SHA-1 becomes 27
            // characters. The name is encoded with the platform default charset.
            bundle.putString("firebase-app-name-hash", Base64.encodeToString(MessageDigest.getInstance("SHA-1").digest(appName.getBytes()), 11));
        } catch (NoSuchAlgorithmException e) {
            bundle.putString("firebase-app-name-hash", "[HASH-ERROR]");
        }
        try {
            // A failed or empty installations token is only logged. The request is still sent
            // without that header.
            String firebaseAuth = ((sb) Tasks.await(((cb0) (db0) rpc.d).e())).a;
            if (TextUtils.isEmpty(firebaseAuth)) {
                Log.w("FirebaseInstanceId", "FIS auth token is empty");
            } else {
                bundle.putString("Goog-Firebase-Installations-Auth", firebaseAuth);
            }
        } catch (InterruptedException | ExecutionException e2) {
            Log.e("FirebaseInstanceId", "Failed to get FIS auth token", e2);
        }
        bundle.putString("cliv", "fiid-21.1.0");
        bh0 heartbeatInfo = (bh0) ((y51) rpc.e).get();
        z20 userAgentPublisher = (z20) ((y51) rpc.g).get();
        if (heartbeatInfo != null && userAgentPublisher != null) {
            int heartbeatCode = ((i20) heartbeatInfo).a();
            // A heartbeat code of 1 adds neither client header. Both suppliers must also be
            // non-null.
            if (heartbeatCode != 1) {
                bundle.putString("Firebase-Client-Log-Type", Integer.toString(FormHelpers.toZeroBasedIndex(heartbeatCode)));
                bundle.putString("Firebase-Client", userAgentPublisher.a());
            }
        }
        // Each stage runs on its own executor. The final listener hands the result to the token
        // entry.
        return ((Rpc) rpc.c).send(bundle).continueWith(b80.d, new AccountWatcher(rpc, 14)).onSuccessTask(instanceId.a, new SuccessTaskHandler(instanceId, senderId, scope, appId)).addOnSuccessListener(b80.f, new GaloisPoly(25, instanceId, tokenEntry));
    }
/**
 * The task on helper is scheduled only when an element was actually removed, and it is scheduled
 * while the lock is held.
 */
public boolean dequeue(Object obj) {
        boolean remove;
        synchronized (queue) {
            remove = ((ArrayDeque) queue).remove(obj);
            if (remove) {
                TaskRunner task = new TaskRunner(7);
                task.setPayload(this);
                ((Executor) helper).execute(task);
            }
        }
        return remove;
    }
public boolean enqueue(String str) {
        boolean add;
        // Items are stored joined by the separator, so an item containing it would come back as
        // several items. Empty items are refused for the same reason.
        if (TextUtils.isEmpty(str) || str.contains((String) separator)) {
            return false;
        }
        synchronized (queue) {
            add = ((ArrayDeque) queue).add(str);
            if (add) {
                TaskRunner task = new TaskRunner(7);
                task.setPayload(this);
                ((Executor) helper).execute(task);
            }
        }
        return add;
    }
public TopicQueueBinding(ConstraintLayout rootView, LinearLayout btnVerify, LinearLayout btnUpload, ImageView ivSelectAccount, TextView tvReference) {
        this.kind = 5;
        this.root = rootView;
        this.topicKey = btnVerify;
        this.separator = btnUpload;
        this.helper = ivSelectAccount;
        this.queue = tvReference;
    }
/**
 * The SharedPreferences key and the separator are fixed here and must match between saving and
 * load.
 */
public TopicQueueBinding(SharedPreferences sp, Executor executor) {
        this.kind = 10;
        this.queue = new ArrayDeque();
        this.root = sp;
        this.topicKey = "topic_operation_queue";
        this.separator = ",";
        this.helper = executor;
    }
public TopicQueueBinding() {
        this.kind = 9;
        this.helper = new Gson();
    }
/**
 * The queue is rebuilt from preferences under its lock before the instance is returned.
 */
public static TopicQueueBinding load(SharedPreferences sp, Executor executor) {
        TopicQueueBinding queue = new TopicQueueBinding(sp, executor);
        synchronized (queue.queue) {
            ((ArrayDeque) queue.queue).clear();
            String str = ((SharedPreferences) queue.root).getString((String) queue.topicKey, "");
            // A stored value without the separator is treated as empty, so a lone item with no
            // trailing "," is dropped.
            if (!TextUtils.isEmpty(str) && str.contains((String) queue.separator)) {
                // A limit of -1 keeps trailing empty pieces. For example "a,b," splits to a, b, ""
                // and queues a then b.
                String[] split = str.split((String) queue.separator, -1);
                if (split.length == 0) {
                    Log.e("FirebaseMessaging", "Corrupted queue. Please check the queue contents and item separator provided");
                }
                for (String str2 : split) {
                    if (!TextUtils.isEmpty(str2)) {
                        ((ArrayDeque) queue.queue).add(str2);
                    }
                }
            }
        }
        return queue;
    }
}
