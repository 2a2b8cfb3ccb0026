/*
 * Reports whether the current Android user is still locked (direct boot), caching the first
 * "unlocked" answer in a static volatile flag so later calls return without locking. A locked user
 * is one who is running but not yet unlocked. The system UserManager is fetched lazily and cached
 * under the class lock, then dropped once the user is unlocked or a query fails. Below API 24 the
 * flag starts true, so the user is always reported as unlocked.
 */
package com.google.android.gms.internal.auth;

import android.content.Context;
import android.os.Build;
import android.os.UserManager;
import android.util.Log;

import androidx.annotation.ChecksSdkIntAtLeast;
import androidx.annotation.GuardedBy;

import util.SystemServices;

public final class zzcc {
    /**
     * Cached "user is unlocked" answer; once true it never returns to false, so every later call
     * to zza returns false at once.
     */
    private static volatile boolean zzb = !zzb();
    @GuardedBy("DirectBootUtils.class")
    private static UserManager zza;

    @ChecksSdkIntAtLeast(api = 24)
    public static boolean zzb() {
        return Build.VERSION.SDK_INT >= 24;
    }

    // Returns true while the user is still locked; once unlocked the result is cached.
    public static boolean zza(Context context) {
        if (zzb() && !zzb) {
            boolean unlocked;
            synchronized (zzcc.class) {
                if (zzb) {
                    return false;
                }
                // Up to two tries. Example: both queries throw NullPointerException, attempt
                // reaches 3 and the else branch sets unlocked false. The method then reports
                // locked and caches nothing, so the next call asks again.
                int attempt = 1;
                while (true) {
                    if (attempt <= 2) {
                        if (zza == null) {
                            zza = (UserManager) SystemServices.getUserManager(context);
                        }
                        UserManager userManager = zza;
                        // With no UserManager available the user is treated as unlocked, and that
                        // answer is cached for good.
                        if (userManager == null) {
                            unlocked = true;
                            break;
                        }
                        try {
                            unlocked = userManager.isUserUnlocked()
                                    || !userManager.isUserRunning(android.os.Process.myUserHandle());
                        } catch (NullPointerException e) {
                            Log.w("DirectBootUtils", "Failed to check if user is unlocked.", e);
                            // Dropping the cached manager makes the retry fetch a fresh one from
                            // SystemServices.
                            zza = null;
                            attempt++;
                            continue;
                        }
                    } else {
                        unlocked = false;
                    }
                    if (unlocked) {
                        zza = null;
                    }
                    break;
                }
                if (unlocked) {
                    zzb = true;
                }
            }
            return !unlocked;
        }
        return false;
    }

    private zzcc() {
    }
}
