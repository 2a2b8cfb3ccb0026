/*
 * Binder through which code in the same app hands an intent to a Firebase EnhancedIntentService.
 * handleIntent rejects callers whose UID differs from this process's, queues an
 * IntentProcessingTask on the service's executor, and registers an AccountWatcher holding the
 * intent holder as the completion listener on ListenerExecutor.INSTANCE.
 */
package ixravio;

import android.content.Intent;
import android.os.Binder;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.EnhancedIntentService;

public final class ServiceIntentBinder extends Binder {
    public final AccountWatcher service;

    public ServiceIntentBinder(AccountWatcher accountWatcher) {
        this.service = accountWatcher;
    }

    public final void handleIntent(IntentTaskHolder intentTaskHolder) {
        // Only callers running under this app's own UID pass; any other caller gets a
        // SecurityException and nothing is queued.
        if (Binder.getCallingUid() != android.os.Process.myUid()) {
            throw new SecurityException("Binding only allowed within app");
        }
        // Log level 3 is Log.DEBUG, so the message appears only when debug logging is enabled for
        // that tag.
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "service received new intent via bind strategy");
        }
        Intent intent = intentTaskHolder.intent;
        AccountWatcher accountWatcher = this.service;
        accountWatcher.getClass();
        int i = EnhancedIntentService.f;
        EnhancedIntentService enhancedIntentService = (EnhancedIntentService) accountWatcher.target;
        enhancedIntentService.getClass();
        // The processing task receives this source as resultSource, and the listener added below
        // waits on the source's task.
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        IntentProcessingTask processingTask = new IntentProcessingTask();
        processingTask.service = enhancedIntentService;
        processingTask.intent = intent;
        processingTask.resultSource = taskCompletionSource;
        enhancedIntentService.a.execute(processingTask);
        AccountWatcher completeListener = new AccountWatcher(23);
        completeListener.target = intentTaskHolder;
        taskCompletionSource.getTask().addOnCompleteListener(ListenerExecutor.INSTANCE, completeListener);
    }
}
