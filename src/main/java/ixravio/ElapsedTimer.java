/*
 * Static helper for measuring time on the elapsed-realtime clock, reporting intervals in
 * fractional milliseconds.
 */
package ixravio;

import android.os.SystemClock;

public abstract class ElapsedTimer {
    /**
     * Equals 1e-6; for example 2,500,000 ns times this gives 2.5 ms.
     */
    public static final double NANOS_TO_MILLIS = 1.0d / Math.pow(10.0d, 6.0d);
    public static final int UNSET = 0;

    // Milliseconds elapsed since a SystemClock.elapsedRealtimeNanos() timestamp.
    public static double elapsedMillisSince(long j) {
        return (SystemClock.elapsedRealtimeNanos() - j) * NANOS_TO_MILLIS;
    }
}
