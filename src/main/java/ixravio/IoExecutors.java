package ixravio;

import androidx.camera.core.internal.IoConfig;

import java.util.concurrent.Executor;

/**
 * Provides utilities for interacting with {@link IoConfig} and its config options.
 */
public abstract class IoExecutors {

    /**
     * Retrieves the IO {@link Executor} option from the config.
     */
    public static Executor getIoExecutor(IoConfig config) {
        // Use getIoExecutorOr when the option may be unset, to get a fallback instead.
        return config.retrieveOption(IoConfig.OPTION_IO_EXECUTOR);
    }

    /**
     * Same as {@link #getIoExecutor(IoConfig)}, but the valueIfMissing is returned if nothing is
     * set.
     *
     * @see #getIoExecutor(IoConfig)
     */
    public static Executor getIoExecutorOr(IoConfig config, Executor valueIfMissing) {
        // The fallback is returned only when the config holds no IO executor option.
        return config.retrieveOption(IoConfig.OPTION_IO_EXECUTOR, valueIfMissing);
    }
}
