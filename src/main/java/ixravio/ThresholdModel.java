/*
 * Holds two MRZ-front thresholds and a score, which Gson reads from the JSON keys "auto", "manual"
 * and "score". Both constructors set the same defaults: auto (0.8, 0.95), manual (0.7, 0.9) and
 * score 0.2. equals and hashCode are value-based and agree with each other.
 */
package ixravio;

import com.google.gson.annotations.SerializedName;

public final class ThresholdModel {

    @SerializedName("auto")
    private final MrzFrontInfo autoThreshold;

    @SerializedName("manual")
    private final MrzFrontInfo manualThreshold;

    @SerializedName("score")
    private final float score;

    public ThresholdModel() {
        // Gson uses a no-argument constructor when one exists, so keys missing from the JSON keep
        // their defaults.
        this(0);
    }

    public final MrzFrontInfo getAutoThreshold() {
        return this.autoThreshold;
    }

    public final MrzFrontInfo getManualThreshold() {
        return this.manualThreshold;
    }

    public final float getScore() {
        return this.score;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31 as ((auto * 31) + manual) * 31 + scoreBits. It
        // uses the raw float bits, which matches the Float.compare test in equals.
        return (((this.autoThreshold.hashCode() * 31) + this.manualThreshold.hashCode()) * 31) + Float.floatToIntBits(this.score);
    }

    @Override
    public final String toString() {
        return "Model(auto=" + this.autoThreshold + ", manual=" + this.manualThreshold + ", score=" + this.score + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThresholdModel)) {
            return false;
        }
        ThresholdModel thresholdModel = (ThresholdModel) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, the same way
        // floatToIntBits does in hashCode.
        return VerifyUtilsKt.equalsSafe(this.autoThreshold, thresholdModel.autoThreshold) && VerifyUtilsKt.equalsSafe(this.manualThreshold, thresholdModel.manualThreshold) && Float.compare(this.score, thresholdModel.score) == 0;
    }

    /**
     * The int argument is never read, so every instance starts with the same thresholds and score.
     */
    public ThresholdModel(int i) {
        MrzFrontInfo mrzFrontInfo = new MrzFrontInfo(0.8f, 0.95f);
        MrzFrontInfo mrzFrontInfo2 = new MrzFrontInfo(0.7f, 0.9f);
        this.autoThreshold = mrzFrontInfo;
        this.manualThreshold = mrzFrontInfo2;
        this.score = 0.2f;
    }
}
