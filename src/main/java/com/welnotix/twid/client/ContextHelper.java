package com.welnotix.twid.client;

import android.content.Context;

/**
 * The application context the client's screens work in.
 */
public final class ContextHelper {
    public final Context context;

    public ContextHelper(Context context) {
        this.context = context;
    }
}
