/*
 * Pairs an Intent with its own TaskCompletionSource, whose Task completes once a result or error
 * is set on it.
 */
package ixravio;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class IntentTaskHolder {
    public final Intent intent;
    public final TaskCompletionSource completion = new TaskCompletionSource<>();

    public IntentTaskHolder(Intent intent) {
        this.intent = intent;
    }
}
