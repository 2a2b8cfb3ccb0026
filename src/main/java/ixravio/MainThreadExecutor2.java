package ixravio;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Simple [Executor] implementation which runs the given tasks on the main thread. */
public enum MainThreadExecutor2 implements Executor {
   INSTANCE;

   public static final Handler handler = new Handler(Looper.getMainLooper());

   @Override
   public final void execute(Runnable runnable) {
      // Always posts, even from the main thread, so the task runs later and never inline.
      handler.post(runnable);
   }
}
