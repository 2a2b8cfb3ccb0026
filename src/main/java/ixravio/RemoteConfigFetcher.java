/*
 * Per-namespace holder of a config fetch task that lets callers read config values with a bounded
 * wait. getInstance keeps one fetcher per namespace in a static map. fetchTask starts a fetch on
 * the stored executor and reuses the existing task unless it finished unsuccessfully.
 * readFromStorage returns a successful result at once, and otherwise waits on fetchTask's task and
 * returns null on any failure. The task field is read and replaced only under the instance lock.
 */
package ixravio;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class RemoteConfigFetcher {
   /**
    * Maps each namespace to its fetcher; it is accessed only under the class lock in getInstance.
    */
   public static final HashMap instances = new HashMap();
   public static final ExecutorDispatcher2 backgroundExecutor = new ExecutorDispatcher2(2);
   public final Executor executor;
   public Task task;
   public final RemoteConfigSettings config;

   public RemoteConfigFetcher(Executor executor, RemoteConfigSettings remoteConfigSettings) {
      this.executor = executor;
      this.config = remoteConfigSettings;
      this.task = null;
   }

   /**
    * Blocks the caller until the task finishes or 5 units of timeUnit pass, which is 5 seconds
    * from readFromStorage. A failed or cancelled task raises ExecutionException, and a timeout
    * raises TimeoutException.
    */
   public static Object awaitTask(Task task, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
      Executor executor = backgroundExecutor;
      // The handler's target is used below as a CountDownLatch. It is registered for success,
      // failure and cancellation, so any outcome can end the wait.
      MultiHandler multiHandler = new MultiHandler(8);
      task.addOnSuccessListener(executor, multiHandler);
      task.addOnFailureListener(executor, multiHandler);
      task.addOnCanceledListener(executor, multiHandler);
      if (((CountDownLatch) multiHandler.target).await(5L, timeUnit)) {
         // A cancelled task is not successful, so it also ends in the ExecutionException path.
         if (task.isSuccessful()) {
            return task.getResult();
         }
         throw new ExecutionException(task.getException());
      }
      throw new TimeoutException("Task await timed out.");
   }

   /**
    * The first call for a namespace fixes the executor and settings; later calls with that
    * namespace return the same instance and ignore their arguments.
    */
   public static synchronized RemoteConfigFetcher getInstance(Executor executor, RemoteConfigSettings remoteConfigSettings) {
      RemoteConfigFetcher remoteConfigFetcher;
      synchronized (RemoteConfigFetcher.class) {
         String namespace = remoteConfigSettings.namespace;
         if (!instances.containsKey(namespace)) {
            instances.put(namespace, new RemoteConfigFetcher(executor, remoteConfigSettings));
         }
         remoteConfigFetcher = (RemoteConfigFetcher) instances.get(namespace);
      }
      return remoteConfigFetcher;
   }

   public final synchronized Task fetchTask() {
      Task currentTask = this.task;
      // A new fetch starts when no task exists or the last one completed unsuccessfully. A running
      // or successful task is reused, so concurrent callers share one fetch.
      if (currentTask == null || currentTask.isComplete() && !this.task.isSuccessful()) {
         Executor executor = this.executor;
         RemoteConfigSettings remoteConfigSettings = this.config;
         this.task = Tasks.call(executor, new ConfigFetchCallable(remoteConfigSettings, 0));
      }
      return this.task;
   }

   public final ConfigValues readFromStorage() {
      Exception exception;
      // Fast path under the lock: a successful task's result is returned without waiting.
      synchronized (this) {
         Task currentTask = this.task;
         if (currentTask != null && currentTask.isSuccessful()) {
            return (ConfigValues) this.task.getResult();
         }
      }
      // The wait happens outside the lock, so other threads can still call fetchTask while this
      // one blocks.
      try {
         return (ConfigValues) awaitTask(fetchTask(), TimeUnit.SECONDS);
      } catch (InterruptedException interruptedException) {
         exception = interruptedException;
      } catch (ExecutionException executionException) {
         exception = executionException;
      } catch (TimeoutException timeoutException) {
         exception = timeoutException;
      }

      // All three failure types are logged the same way and turned into a null return.
      Log.d("FirebaseRemoteConfig", "Reading from storage file failed.", exception);
      return null;
   }
}
