/*
 * Gates requests on past failures. Each response code goes to recordResult, which counts failures
 * and sets blockedUntil, and canRequest refuses while a failure is recorded and that time has not
 * yet passed. All four methods synchronize on the instance, so the computeDelay call inside
 * recordResult runs under the lock already held.
 */
package ixravio;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class RetryPolicy2 {
    /**
     * Codes other than 429 and 5xx block for this full 24 hours, which the 30-minute cap does not
     * limit.
     */
    public static final long DEFAULT_RETRY_DELAY = TimeUnit.HOURS.toMillis(24L);
    public static final long MAX_RETRY_DELAY = TimeUnit.MINUTES.toMillis(30L);
    public long blockedUntil;
    public int failureCount;
    public final NetworkMonitor networkMonitor;

    public RetryPolicy2() {
        if (ComponentFactory.clockInstance == null) {
            Pattern pattern = NetworkMonitor.pattern;
            ComponentFactory.clockInstance = new ComponentFactory(16);
        }
        ComponentFactory clock = ComponentFactory.clockInstance;
        if (NetworkMonitor.instance == null) {
            NetworkMonitor.instance = new NetworkMonitor(clock);
        }
        networkMonitor = NetworkMonitor.instance;
    }

    // Exponential backoff only for rate limiting and server errors.
    public final synchronized long computeDelay(int responseCode) {
        if (responseCode != 429 && (responseCode < 500 || responseCode >= 600)) {
            return DEFAULT_RETRY_DELAY;
        }
        // Backoff is in milliseconds: with failureCount 3 it is 8 plus 0 to 999 ms of jitter, and
        // the 1,800,000 ms cap is first reached at failureCount 21, where 2^21 = 2,097,152.
        double backoff = Math.pow(2.0d, this.failureCount);
        networkMonitor.getClass();
        return (long) Math.min(backoff + (long) (Math.random() * 1000.0d), MAX_RETRY_DELAY);
    }

    public final synchronized boolean canRequest() {
        if (this.failureCount != 0) {
            networkMonitor.clock.getClass();
            // Requests stay blocked through blockedUntil inclusive; reset leaves blockedUntil as
            // it is, but a zero count skips this check.
            if (System.currentTimeMillis() <= this.blockedUntil) {
                return false;
            }
        }
        return true;
    }

    public final synchronized void reset() {
        this.failureCount = 0;
    }

    public final synchronized void recordResult(int responseCode) {
        // 2xx, 401 and 404 reset the count; any other code, such as 500, raises it before the
        // delay is computed, so the first failure already waits 2 ms plus jitter.
        if ((responseCode >= 200 && responseCode < 300) || responseCode == 401 || responseCode == 404) {
            reset();
            return;
        }
        this.failureCount++;
        long delay = computeDelay(responseCode);
        this.networkMonitor.clock.getClass();
        this.blockedUntil = System.currentTimeMillis() + delay;
    }
}
