/*
 * Wraps an executor so that a submission that throws settles the related task before the exception
 * is rethrown. If cancellation was already requested on the token, the source is cancelled;
 * otherwise the completion source fails with the exception. The four collaborators are fixed at
 * construction and shared with whoever passed them in.
 */
package ixravio;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

public final class CancellableExecutor implements Executor {
    public final Executor executor;
    public final CancellationToken cancellationToken;
    public final CancellationTokenSource cancellationSource;
    public final TaskCompletionSource completionSource;

    public CancellableExecutor(Executor executor, CancellationToken cancellationToken,
                               CancellationTokenSource cancellationSource, TaskCompletionSource completionSource) {
        this.executor = executor;
        this.cancellationToken = cancellationToken;
        this.cancellationSource = cancellationSource;
        this.completionSource = completionSource;
    }

    @Override
    public final void execute(Runnable command) {
        try {
            executor.execute(command);
        } catch (RuntimeException e) {
            // Any RuntimeException from the wrapped executor settles the task first. The rethrow
            // then lets the caller see the same failure, while anyone waiting on the task sees the
            // cancel or the error.
            if (cancellationToken.isCancellationRequested()) {
                cancellationSource.cancel();
            } else {
                completionSource.setException(e);
            }
            throw e;
        }
    }
}
