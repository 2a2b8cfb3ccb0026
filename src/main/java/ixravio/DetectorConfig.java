/*
 * Immutable value holding a warn threshold, a block threshold and a fixed destination size, with
 * equality and hashing over all three fields.
 */
package ixravio;

import android.util.Size;

public final class DetectorConfig {

    public final double warnThreshold;
    public final double blockThreshold;
    public final Size destSize;

    /**
     * The destination size is always 941 by 567, whatever thresholds are passed.
     */
    public DetectorConfig(double warnProb, double blockProb) {
        Size size = new Size(941, 567);
        this.warnThreshold = warnProb;
        this.blockThreshold = blockProb;
        this.destSize = size;
    }

    @Override
    public final int hashCode() {
        // Hashes each double the way Double.hashCode does and folds the fields together with a
        // factor of 31.
        long doubleToLongBits = Double.doubleToLongBits(this.warnThreshold);
        long doubleToLongBits2 = Double.doubleToLongBits(this.blockThreshold);
        return (((((int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) * 31) + ((int) (doubleToLongBits2 ^ (doubleToLongBits2 >>> 32)))) * 31) + this.destSize.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof DetectorConfig)) {
                return false;
            }
            DetectorConfig provider = (DetectorConfig) other;
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
            // keeps equals consistent with the bit-based hash.
            if (Double.compare(this.warnThreshold, provider.warnThreshold) == 0) {
                if (Double.compare(this.blockThreshold, provider.blockThreshold) == 0) {
                    return VerifyUtilsKt.equalsSafe(this.destSize, provider.destSize);
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "DetectorConfig(warnThreshold=" + this.warnThreshold + ", blockThreshold=" + this.blockThreshold + ", destSize=" + this.destSize + ")";
    }
}
