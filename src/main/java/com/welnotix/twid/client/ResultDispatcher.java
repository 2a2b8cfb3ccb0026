package com.welnotix.twid.client;

import android.os.Handler;
import android.os.Looper;

import ixravio.ResultCallback2;
import ixravio.ResultError;

/**
 * Hands a task's result to its callback on the main thread.
 */
public final class ResultDispatcher {
    public static final ResultDispatcher instance = new ResultDispatcher();

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final void dispatch(ResultCallback2 handler, ResultError code, Object data) {
        mainHandler.post(() -> handler.onResult(code.code(), code.msg(), data));
    }
}
