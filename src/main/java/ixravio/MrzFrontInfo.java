/*
 * Value object for MRZ front-side tolerances, serialised by Gson under the keys given in
 * SerializedName. The only constructor fixes idCount at 8, so just the two float tolerances vary;
 * equals compares all three fields, the floats by Float.compare, and hashCode mixes the same three
 * with multiplier 31.
 */
package ixravio;

import com.google.gson.annotations.SerializedName;

public final class MrzFrontInfo {
    @SerializedName("idCount")
    private final int idCount;
    @SerializedName("idConstWidthRatiolerance")
    private final float widthRatioTolerance;
    @SerializedName("idConstMarginTolerance")
    private final float marginTolerance;

    public MrzFrontInfo(float idConstWidthRatiolerance, float idConstMarginTolerance) {
        this.idCount = 8;
        this.widthRatioTolerance = idConstWidthRatiolerance;
        this.marginTolerance = idConstMarginTolerance;
    }

    public final float getMarginTolerance() {
        return this.marginTolerance;
    }

    public final float getWidthRatioTolerance() {
        return this.widthRatioTolerance;
    }

    public final int getIdCount() {
        return this.idCount;
    }

    public final int hashCode() {
        // Agrees with equals because floatToIntBits treats floats as Float.compare does, so for
        // example NaN matches NaN and 0.0 differs from -0.0.
        return Float.floatToIntBits(this.marginTolerance) + ((Float.floatToIntBits(this.widthRatioTolerance) + (this.idCount * 31)) * 31);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MrzFrontInfo)) {
            return false;
        }
        MrzFrontInfo other2 = (MrzFrontInfo) other;
        return this.idCount == other2.idCount &&
                Float.compare(this.widthRatioTolerance, other2.widthRatioTolerance) == 0 &&
                Float.compare(this.marginTolerance, other2.marginTolerance) == 0;
    }

    public final String toString() {
        return "MRZFrontInfo(idCount=" + this.idCount + ", idConstWidthRatioTolerance=" + this.widthRatioTolerance + ", idConstMarginTolerance=" + this.marginTolerance + ")";
    }
}
