/*
 * CameraX retry policy that hands both the timeout and every retry decision to
 * CameraRetryDefaults.
 */
package ixravio;

import androidx.camera.core.RetryPolicy;

public final class CameraRetryPolicy implements RetryPolicy {

    @Override
    public long getTimeoutInMillis() {
        return CameraRetryDefaults.getRetryDelay(this);
    }

    @Override
    public RetryConfig onRetryDecisionRequested(ExecutionState executionState) {
        return CameraRetryDefaults.getRetryConfig(executionState);
    }
}
