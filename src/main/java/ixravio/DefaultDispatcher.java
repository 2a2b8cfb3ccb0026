/*
 * Singleton default dispatcher configured from DispatcherConfig. It refuses to be closed, and it
 * returns itself when asked for at least as much parallelism as its core pool size.
 */
package ixravio;

public final class DefaultDispatcher extends DispatcherBase {
   public static final DefaultDispatcher INSTANCE = new DefaultDispatcher(DispatcherConfig.keepAliveTime, DispatcherConfig.corePoolSize, DispatcherConfig.maxPoolSize, DispatcherConfig.schedulerName);

   @Override
   public void close() {
      throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
   }

   @Override
   public CoroutineDispatcher2 limitedParallelism(int parallelism) {
      // The request is passed to checkParallelism first. Then, if corePoolSize were 8, asking for
      // 8 or 12 would return this dispatcher, while asking for 4 would go to the superclass
      // implementation.
      LogFormatter2.checkParallelism(parallelism);
      return parallelism >= DispatcherConfig.corePoolSize ? this : super.limitedParallelism(parallelism);
   }

   @Override
   public String toString() {
      return "Dispatchers.Default";
   }

   public DefaultDispatcher(long keepAliveTime, int corePoolSize, int maxPoolSize, String schedulerName) {
      super(keepAliveTime, corePoolSize, maxPoolSize, schedulerName);
   }
}
