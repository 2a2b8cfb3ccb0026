/*
 * Value type holding two long durations and a set of flags; equality, hashing and text all use
 * these three fields.
 */
package ixravio;

import java.util.Set;

public final class ConfigValue {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set flags;

    public ConfigValue(long delta, long maxAllowedDelay, Set set) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = set;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ConfigValue)) {
            return false;
        }
        ConfigValue configValue = (ConfigValue) other;
        // The sets are compared with their own equals, so two distinct set objects with the same
        // members count as equal.
        return this.delta == configValue.delta && this.maxAllowedDelay == configValue.maxAllowedDelay && this.flags.equals(configValue.flags);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        long j = this.delta;
        // Each long is folded to an int by xoring its high and low halves, then mixed with
        // 1000003. For delta 1, this first step gives 1 ^ 1000003 = 1000002.
        int i = ((int) (j ^ (j >>> 32))) ^ 1000003;
        long j2 = this.maxAllowedDelay;
        return (((i * 1000003) ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003) ^ this.flags.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ConfigValue{delta=" + this.delta + ", maxAllowedDelay=" + this.maxAllowedDelay + ", flags=" + this.flags + "}";
    }
}
