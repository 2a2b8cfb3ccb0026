/*
 * Fixed camera retry settings that ignore their arguments: every execution state gets NOT_RETRY,
 * the default timeout is always 6000 and the retry delay is always 0.
 */
package ixravio;

import androidx.camera.core.RetryPolicy;

public abstract class CameraRetryDefaults {

    private static final RetryPolicy DEFAULT_NEVER_RETRY_POLICY = RetryPolicy.NEVER;

    public static RetryPolicy.RetryConfig getRetryConfig(RetryPolicy.ExecutionState executionState) {
        return RetryPolicy.RetryConfig.NOT_RETRY;
    }

    public static long getDefaultTimeout() {
        return 6000;
    }

    public static long getRetryDelay(RetryPolicy retryPolicy) {
        return 0;
    }
}
