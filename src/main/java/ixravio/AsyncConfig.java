/*
 * Bundles on/off flags for asynchronous work with the executor that every instance shares for
 * running it.
 */
package ixravio;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AsyncConfig {
  public static final ExecutorService EXECUTOR;

  public boolean active;
  public boolean busy;
  public boolean enabled;
  public final ExecutorService executor;

  static {
    EXECUTOR = Executors.newCachedThreadPool();
  }

  public AsyncConfig() {
    super();
  {
      active = true;
      enabled = true;
      // All instances point at the same static pool, and none creates its own.
      executor = EXECUTOR;
    }
  }

}
