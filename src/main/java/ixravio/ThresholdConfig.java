/*
 * A Gson model for two thresholds read from the JSON keys "warn" and "block". It has no setters,
 * so the values come only from deserialization and stay 0.0 when a key is absent.
 */
package ixravio;

import com.google.gson.annotations.SerializedName;

public final class ThresholdConfig {

    @SerializedName("warn")
    private double warnThreshold;
    @SerializedName("block")
    private double blockThreshold;

    public final double getBlockThreshold() {
        return blockThreshold;
    }

    public final double getWarnThreshold() {
        return warnThreshold;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ThresholdConfig)) {
            return false;
        }
        ThresholdConfig thresholdConfig = (ThresholdConfig) o;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the bit-based hashCode below.
        return Double.compare(this.warnThreshold, thresholdConfig.warnThreshold) == 0 && Double.compare(this.blockThreshold, thresholdConfig.blockThreshold) == 0;
    }

    @Override
    public final int hashCode() {
        long doubleToLongBits = Double.doubleToLongBits(this.warnThreshold);
        // The hash is 31 times the hash of warn plus the hash of block. Each value is folded from
        // 64 bits to an int by XOR-ing its two halves, the same folding Double.hashCode uses.
        int i = (((int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) * 31);
        long doubleToLongBits2 = Double.doubleToLongBits(this.blockThreshold);
        return ((int) (doubleToLongBits2 ^ (doubleToLongBits2 >>> 32))) + i;
    }

    @Override
    public final String toString() {
        return "ThresholdConfig(warn=" + this.warnThreshold + ", block=" + this.blockThreshold + ")";
    }
}
