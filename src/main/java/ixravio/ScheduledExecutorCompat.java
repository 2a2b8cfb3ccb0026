/*
 * Holds a handle to ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy(boolean), resolved once at
 * class load.
 */
package ixravio;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public abstract class ScheduledExecutorCompat {

    public static final Method removeOnCancelPolicyMethod;

    // Looked up reflectively; null when the method is unavailable
    static {
        Method method;
        try {
            method = ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy", Boolean.TYPE);
        } catch (Throwable th) {
            method = null;
        }
        removeOnCancelPolicyMethod = method;
    }
}
