/*
 * Holds one analyzer outcome in four public mutable fields: two success flags, a float score and
 * an untyped box list. Equality, hashing and the string form all use every field. A new instance
 * starts with both flags false, score 0 and an empty list.
 */
package ixravio;

import java.util.List;

public final class AnalyzerResult {

    public boolean autoSuccess;
    public boolean manualSuccess;
    public float score;
    public List box;

    public AnalyzerResult() {
        java.util.List emptyList = java.util.Collections.emptyList();
        this.autoSuccess = false;
        this.manualSuccess = false;
        this.score = 0;
        // Collections.emptyList is immutable, so callers must assign a new list rather than add to
        // this one.
        this.box = emptyList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AnalyzerResult)) return false;
        final AnalyzerResult that = (AnalyzerResult) other;
        if (this.autoSuccess != that.autoSuccess) return false;
        if (this.manualSuccess != that.manualSuccess) return false;
        // Float.compare counts NaN equal to NaN and 0.0 unequal to -0.0, which matches
        // floatToIntBits in hashCode.
        if (Float.compare(this.score, that.score) != 0) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.box, that.box)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31; for true, false, 0 and an empty list (hash 1) it
        // gives ((1*31+0)*31+0)*31+1 = 29792.
        return ((((((((this.autoSuccess ? 1 : 0) * 31 + (this.manualSuccess ? 1 : 0)) * 31) + Float.floatToIntBits(score)) * 31 + box.hashCode()))));
    }

    @Override
    public final java.lang.String toString() {
        boolean autoSui = this.autoSuccess;
        boolean manualSui = this.manualSuccess;
        float score = this.score;
        List box = this.box;
        java.lang.StringBuilder stringBuilder = new java.lang.StringBuilder();
        stringBuilder.append("AnalyzerResult(autoSuccess=");
        stringBuilder.append(autoSui);
        stringBuilder.append(", manualSuccess=");
        stringBuilder.append(manualSui);
        stringBuilder.append(", score=");
        stringBuilder.append(score);
        stringBuilder.append(", box=");
        stringBuilder.append(box);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

}
