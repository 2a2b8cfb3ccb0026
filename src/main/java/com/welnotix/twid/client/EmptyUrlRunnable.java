package com.welnotix.twid.client;

import android.content.Context;
import android.widget.Toast;

import com.welnotix.twid.core.R;

/**
 * Tells the user on the main thread that the page gave no usable address to open.
 */
public final class EmptyUrlRunnable implements Runnable {
    public final Context context;

    public EmptyUrlRunnable(OpenBrowserTask task) {
        this.context = task.browser.context;
    }

    public EmptyUrlRunnable(OpenBrowserTask2 task) {
        this.context = task.browserClient.context;
    }

    public EmptyUrlRunnable(OpenUrlTask task) {
        this.context = task.client.context;
    }

    @Override
    public void run() {
        Toast.makeText(context, R.string.twid_client_error_param_invalid, Toast.LENGTH_SHORT).show();
    }
}
