/*
 * Holds recognition settings that Gson reads under the SerializedName keys, with defaults set in
 * the constructor. It has counts for id, name and birthday, height factors and tolerances for id
 * and date, two optional IdentityDetectRect values, two fixed RectF boxes and a score. Getters
 * expose the scalars, and equals, hashCode and toString cover every field, including the transient
 * boxes.
 */
package ixravio;

import android.graphics.RectF;

import com.google.gson.annotations.SerializedName;

public final class RecognitionModel {

    @SerializedName("birthdayCount")
    private final int birthdayCount;

    @SerializedName("dateConstHeightRatioTolerance")
    private final float dateConstHeightRatioTolerance;

    @SerializedName("dateHeightComparisonFactor")
    private final float dateHeightComparisonFactor;

    @SerializedName("idConstHeightRatioTolerance")
    private final float idConstHeightRatioTolerance;

    @SerializedName("idCount")
    private int idCount;

    @SerializedName("idHeightComparisonFactor")
    private final float idHeightComparisonFactor;

    @SerializedName("idRect")
    private final IdentityDetectRect idRect;
    /**
     * Marked transient, so Gson skips it under its default settings and it keeps the box set in
     * the constructor.
     */
    public final transient RectF idRectF;

    @SerializedName("nameCount")
    private final int nameCount;

    @SerializedName("nameRect")
    private final IdentityDetectRect nameRect;
    public final transient RectF nameRectF;

    @SerializedName("score")
    private final float score;

    /**
     * Gson uses a no-argument constructor when one exists, so deserialized instances start from
     * the defaults below and only keys present in the JSON replace them.
     */
    public RecognitionModel() {
        this(0);
    }

    @Override
    public final int hashCode() {
        // Folds every field with multiplier 31, and int overflow wraps. With the defaults it
        // starts 10*31 = 310, then (2 + 310)*31 = 9672, then (8 + 9672)*31 = 300080. Floats enter
        // through their bit patterns, and null detection rects enter as 0.
        int i = this.idCount * 31;
        int i2 = (this.nameCount + i) * 31;
        int i3 = (this.birthdayCount + i2) * 31;
        int i4 = (Float.floatToIntBits(this.idHeightComparisonFactor) + i3) * 31;
        int i5 = (Float.floatToIntBits(this.idConstHeightRatioTolerance) + i4) * 31;
        int i6 = (Float.floatToIntBits(this.dateHeightComparisonFactor) + i5) * 31;
        int i7 = (Float.floatToIntBits(this.dateConstHeightRatioTolerance) + i6) * 31;
        IdentityDetectRect identityDetectRect = this.idRect;
        int i8 = (i7 + (identityDetectRect == null ? 0 : identityDetectRect.hashCode())) * 31;
        // The constructor sets both boxes, so they are hashed without a null check.
        int i9 = (this.idRectF.hashCode() + i8) * 31;
        IdentityDetectRect nameDetectRect = this.nameRect;
        int i10 = (i9 + (nameDetectRect != null ? nameDetectRect.hashCode() : 0)) * 31;
        int i11 = (this.nameRectF.hashCode() + i10) * 31;
        return Float.floatToIntBits(this.score) + i11;
    }

    /**
     * Sets the defaults: counts 10, 2 and 8 for id, name and birthday, height factors 2.0 for id
     * and 1.5 for date, both tolerances 0.8, no detection rects, and score 0.8.
     */
    public RecognitionModel(int i) {
        // Coordinates are left, top, right, bottom: the id box spans 35 by 35 from (260, 175), and
        // the name box spans 38 by 40 from (7, 100).
        RectF idBox = new RectF(260.0f, 175.0f, 295.0f, 210.0f);
        RectF nameBox = new RectF(7.0f, 100.0f, 45.0f, 140.0f);
        this.idCount = 10;
        this.nameCount = 2;
        this.birthdayCount = 8;
        this.idHeightComparisonFactor = 2.0f;
        this.idConstHeightRatioTolerance = 0.8f;
        this.dateHeightComparisonFactor = 1.5f;
        this.dateConstHeightRatioTolerance = 0.8f;
        this.idRect = null;
        this.idRectF = idBox;
        this.nameRect = null;
        this.nameRectF = nameBox;
        this.score = 0.8f;
    }

    public final int getBirthdayCount() {
        return this.birthdayCount;
    }

    public final float getDateConstHeightRatioTolerance() {
        return this.dateConstHeightRatioTolerance;
    }

    public final float getDateHeightComparisonFactor() {
        return this.dateHeightComparisonFactor;
    }

    public final float getIdConstHeightRatioTolerance() {
        return this.idConstHeightRatioTolerance;
    }

    public final int getIdCount() {
        return this.idCount;
    }

    public final float getIdHeightComparisonFactor() {
        return this.idHeightComparisonFactor;
    }

    public final int getNameCount() {
        return this.nameCount;
    }

    public final float getScore() {
        return this.score;
    }

    @Override
    public final String toString() {
        // Labels differ from field names: the detection rects print as idRectJson and
        // nameRectJson, and the fixed boxes print as idRect and nameRect.
        StringBuilder sb = new StringBuilder("Model(idCount=");
        sb.append(this.idCount);
        sb.append(", nameCount=");
        sb.append(this.nameCount);
        sb.append(", birthdayCount=");
        sb.append(this.birthdayCount);
        sb.append(", idHeightComparisonFactor=");
        sb.append(this.idHeightComparisonFactor);
        sb.append(", idConstHeightRatioTolerance=");
        sb.append(this.idConstHeightRatioTolerance);
        sb.append(", dateHeightComparisonFactor=");
        sb.append(this.dateHeightComparisonFactor);
        sb.append(", dateConstHeightRatioTolerance=");
        sb.append(this.dateConstHeightRatioTolerance);
        sb.append(", idRectJson=");
        sb.append(this.idRect);
        sb.append(", idRect=");
        sb.append(this.idRectF);
        sb.append(", nameRectJson=");
        sb.append(this.nameRect);
        sb.append(", nameRect=");
        sb.append(this.nameRectF);
        sb.append(", score=");
        sb.append(this.score);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecognitionModel)) {
            return false;
        }
        RecognitionModel recognitionModel = (RecognitionModel) obj;
        if (this.idCount != recognitionModel.idCount) {
            return false;
        }
        if (this.nameCount != recognitionModel.nameCount) {
            return false;
        }
        if (this.birthdayCount != recognitionModel.birthdayCount) {
            return false;
        }
        // Float.compare, not ==, so NaN equals NaN and 0.0 differs from -0.0, which keeps equals
        // consistent with the bit-based hashCode.
        if (Float.compare(this.idHeightComparisonFactor, recognitionModel.idHeightComparisonFactor) != 0) {
            return false;
        }
        if (Float.compare(this.idConstHeightRatioTolerance, recognitionModel.idConstHeightRatioTolerance) != 0) {
            return false;
        }
        if (Float.compare(this.dateHeightComparisonFactor, recognitionModel.dateHeightComparisonFactor) != 0) {
            return false;
        }
        if (Float.compare(this.dateConstHeightRatioTolerance, recognitionModel.dateConstHeightRatioTolerance) != 0) {
            return false;
        }
        if (!VerifyUtilsKt.equalsSafe(this.idRect, recognitionModel.idRect)) {
            return false;
        }
        if (!VerifyUtilsKt.equalsSafe(this.idRectF, recognitionModel.idRectF)) {
            return false;
        }
        if (!VerifyUtilsKt.equalsSafe(this.nameRect, recognitionModel.nameRect)) {
            return false;
        }
        if (!VerifyUtilsKt.equalsSafe(this.nameRectF, recognitionModel.nameRectF)) {
            return false;
        }
        return Float.compare(this.score, recognitionModel.score) == 0;
    }
}
