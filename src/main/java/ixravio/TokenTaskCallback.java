/*
 * Bridges detection results into a Tasks completion source. An accepted result becomes an
 * AuthTokenResult that carries its token, expiry and creation time, and a reported exception fails
 * the task.
 */
package ixravio;

import com.google.android.gms.tasks.TaskCompletionSource;

/** A result callback that completes a task with the token of an accepted result. */
public final class TokenTaskCallback implements ResultCallback8 {
    public final TokenValidator validator;
    public final TaskCompletionSource taskSource;

    public TokenTaskCallback(
            TokenValidator validator, TaskCompletionSource taskSource) {
        this.validator = validator;
        this.taskSource = taskSource;
    }

    @Override
    public boolean handleException(Exception exception) {
        // trySetException leaves an already finished task as it is instead of throwing.
        taskSource.trySetException(exception);
        return true;
    }

    @Override
    public boolean handleResult(DetectionResult tokenResult) {
        // Only a status of 4 that the validator does not report as expired is accepted. Any other
        // result returns false and leaves the task unfinished.
        if (tokenResult.status != 4 || validator.isExpired(tokenResult)) {
            return false;
        }

        String token = tokenResult.token;
        if (token == null) {
            throw new NullPointerException("Null token");
        }
        AuthTokenResult result =
                new AuthTokenResult(token, tokenResult.expiresIn, tokenResult.creationTimestamp);
        // Unlike trySetException, setResult throws if the task has already finished.
        taskSource.setResult(result);
        return true;
    }
}
