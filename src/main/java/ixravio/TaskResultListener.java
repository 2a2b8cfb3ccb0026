/*
 * Bridges detection results to a TaskCompletionSource. A result whose status is 3, 4 or 5
 * completes it with the result's value; other statuses are left unhandled.
 */
package ixravio;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskResultListener implements ResultCallback8 {
    public final TaskCompletionSource completionSource;

    public TaskResultListener(TaskCompletionSource taskCompletionSource) {
        this.completionSource = taskCompletionSource;
    }

    @Override
    public final boolean handleResult(DetectionResult detectionResult) {
        int i = detectionResult.status;
        if (i != 3 && i != 4 && i != 5) {
            return false;
        }
        // trySetResult leaves an already completed source unchanged instead of throwing. Returning
        // true reports the result as handled.
        this.completionSource.trySetResult(detectionResult.value);
        return true;
    }

    @Override
    public final boolean handleException(Exception exc) {
        // Exceptions are never handled here, and false reports them as not handled.
        return false;
    }
}
