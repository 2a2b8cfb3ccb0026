/*
 * Static helpers that read the background executor option from a CameraX ThreadConfig. The second
 * returns the given fallback when the option is not set.
 */
package ixravio;

import androidx.camera.core.internal.ThreadConfig;

import java.util.concurrent.Executor;

public abstract class ExecutorOptions {
    public static Executor getBackgroundExecutor(ThreadConfig threadConfig) {
        return threadConfig.retrieveOption(ThreadConfig.OPTION_BACKGROUND_EXECUTOR);
    }

    public static Executor getBackgroundExecutorOrDefault(ThreadConfig threadConfig, Executor fallback) {
        return threadConfig.retrieveOption(ThreadConfig.OPTION_BACKGROUND_EXECUTOR, fallback);
    }
}
