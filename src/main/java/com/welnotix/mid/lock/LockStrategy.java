package com.welnotix.mid.lock;

import android.app.Activity;

import com.welnotix.mid.core.Function;

/**
 * A check that the device's owner is present before the Mobile ID request; the callback gets an
 * Errno.
 */
public interface LockStrategy {
    void start(Activity activity, Function callback);
}
