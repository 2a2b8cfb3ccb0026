/*
 * Holds a clock and a map from JobPriority to ConfigValue, and computes a retry delay from them.
 * Equality, hashing and toString all use both fields.
 */
package ixravio;

import java.util.HashMap;
import java.util.Map;

public final class SchedulerConfig {
    public final TimeSource clock;
    public final Map values;

    /**
     * If the map has no entry for the priority, config is null and reading delta throws
     * NullPointerException.
     */
    public final long computeDelay(final JobPriority keyPriority, final long currentDate, final int attemptNumber) {
        long elapsedInterval = currentDate - this.clock.now();
        ConfigValue config = (ConfigValue) this.values.get(keyPriority);
        long baseDelay = config.delta;
        long logBase = baseDelay > 1L ? baseDelay : 2L;
        // Example with delta 1000 and attempt 2: log(10000)/log(1000) ≈ 1.33, so the delay is 3 ×
        // 1000 × 1.33 ≈ 4000. On attempt 1 the log argument is 0, the log is −∞, the ratio is −0.0
        // and the factor is 1, giving exactly delta.
        double factor = Math.max(1.0, Math.log(10000.0) / Math.log(logBase * (long) (attemptNumber - 1)));
        // The delay is at least currentDate minus now and is capped at maxAllowedDelay.
        return Math.min(Math.max((long) (Math.pow(3.0, (double) (attemptNumber - 1)) * (double) baseDelay * factor), elapsedInterval), config.maxAllowedDelay);
    }

    public SchedulerConfig(TimeSource clock, HashMap values) {
        super();
        this.clock = clock;
        this.values = values;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof SchedulerConfig)) {
            return false;
        } else {
            SchedulerConfig that = (SchedulerConfig) other;
            return !this.clock.equals(that.clock) || !this.values.equals(that.values) ? false : true;
        }
    }

    /**
     * Compute a hash code using all fields.
     */
    @Override
    public final int hashCode() {
        return (this.clock.hashCode() ^ 1000003) * 1000003 ^ this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
    }
}
