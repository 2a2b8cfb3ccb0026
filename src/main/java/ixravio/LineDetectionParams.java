/*
 * Immutable set of line-detection thresholds, mapped by Gson under the names given in
 * SerializedName, with value equality over all five fields. Both constructors produce the same
 * defaults (3, 30, 1.5, 0.55, 0.4). Any other values have to be written into the fields from
 * outside the constructors, for example by Gson's reflective field writes.
 */
package ixravio;

import com.google.gson.annotations.SerializedName;

public final class LineDetectionParams {
    @SerializedName("lines")
    private final int lines;
    @SerializedName("lineCount")
    private final int lineCount;
    @SerializedName("constLineHeightTolerance")
    private final float constLineHeightTolerance;
    @SerializedName("firstLineMinYPercent")
    private final float firstLineMinYPercent;
    @SerializedName("score")
    private final float score;

    public LineDetectionParams() {
        // Gson uses a no-arg constructor when one exists, so JSON that leaves a field out keeps
        // the default set here.
        this(0);
    }

    @Override
    public int hashCode() {
        int linesHash = Integer.valueOf(this.lines).hashCode();
        int lineCountHash = Integer.valueOf(this.lineCount).hashCode();
        // Uses the usual 31-multiplier hash over all five fields in declaration order. A boxed
        // Float hashes to its raw bit pattern, which stays consistent with the Float.compare
        // checks in equals.
        return (((linesHash * 31 + lineCountHash) * 31 + Float.valueOf(this.constLineHeightTolerance).hashCode()) * 31 + Float.valueOf(this.firstLineMinYPercent).hashCode()) * 31 + Float.valueOf(this.score).hashCode();
    }

    public final int getLines() {
        return this.lines;
    }

    public final int getLineCount() {
        return this.lineCount;
    }

    public final float getConstLineHeightTolerance() {
        return this.constLineHeightTolerance;
    }

    public final float getFirstLineMinYPercent() {
        return this.firstLineMinYPercent;
    }

    public final float getScore() {
        return this.score;
    }

    // Always applies the default values; the argument is ignored.
    public LineDetectionParams(int unused) {
        // Defaults: 3 lines, 30 for lineCount, tolerance 1.5, first line at no less than 0.55,
        // score 0.4.
        this.lines = 3;
        this.lineCount = 30;
        this.constLineHeightTolerance = 1.5F;
        this.firstLineMinYPercent = 0.55F;
        this.score = 0.4F;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LineDetectionParams)) {
            return false;
        } else {
            LineDetectionParams params = (LineDetectionParams)other;
            if (this.lines != params.lines) {
                return false;
            } else if (this.lineCount != params.lineCount) {
                return false;
            } else if (Float.compare(this.constLineHeightTolerance, params.constLineHeightTolerance) != 0) {
                return false;
            } else if (Float.compare(this.firstLineMinYPercent, params.firstLineMinYPercent) != 0) {
                return false;
            } else {
                return Float.compare(this.score, params.score) == 0;
            }
        }
    }

    @Override
    public String toString() {
        // The output is labelled "Model", for example Model(lines=3, lineCount=30,
        // constLineHeightTolerance=1.5, firstLineMinYPercent=0.55, score=0.4) for the defaults.
        return "Model(lines=" + this.lines + ", lineCount=" + this.lineCount + ", constLineHeightTolerance=" + this.constLineHeightTolerance + ", firstLineMinYPercent=" + this.firstLineMinYPercent + ", score=" + this.score + ')';
    }
}
