/*
 * Holds recognition layout settings read by Gson: barcode and address counts, a barcode width
 * ratio, optional title rectangles from JSON and a score. Each constructor sets the same defaults.
 * The two RectF fields are transient, so Gson neither reads nor writes them and they keep their
 * constructed values. equals, hashCode and toString cover all eight fields, the transient ones
 * included.
 */
package ixravio;

import android.graphics.RectF;

import com.google.gson.annotations.SerializedName;

public final class RecognitionModel2 {
    @SerializedName(value="barcodeCount")
    private final int barcodeCount;
    @SerializedName(value="addressCount")
    private final int addressCount;
    @SerializedName(value="barcodeConstWidthRatio")
    private final float barcodeConstWidthRatio;
    @SerializedName(value="motherTitleRect")
    private final IdentityDetectRect motherTitle;
    /**
     * Default rectangle set by the constructor, separate from the JSON motherTitle field; nothing
     * here links the two.
     */
    public final transient RectF motherTitleRect;
    @SerializedName(value="addressTitleRect")
    private final IdentityDetectRect addressTitle;
    public final transient RectF addressTitleRect;
    @SerializedName(value="score")
    private final float score;

    /**
     * Gson uses a no-argument constructor when one exists, so deserialized objects start from
     * these defaults and only keys present in the JSON override them.
     */
    public RecognitionModel2() {
        this(0);
    }

    @Override
    public final int hashCode() {
        int result = this.barcodeCount * 31;
        result = (this.addressCount + result) * 31;
        // floatToIntBits agrees with the Float.compare test in equals: NaN equals NaN and 0.0
        // differs from -0.0, so equal objects get equal hashes.
        result = (Float.floatToIntBits(this.barcodeConstWidthRatio) + result) * 31;
        IdentityDetectRect motherTitle = this.motherTitle;
        // The JSON rectangles can be null and then count as 0; the RectF fields are set by every
        // constructor, so they are used directly.
        result = (result + (motherTitle == null ? 0 : motherTitle.hashCode())) * 31;
        result = (this.motherTitleRect.hashCode() + result) * 31;
        IdentityDetectRect addressTitle = this.addressTitle;
        result = (result + (addressTitle != null ? addressTitle.hashCode() : 0)) * 31;
        result = (this.addressTitleRect.hashCode() + result) * 31;
        return Float.floatToIntBits(this.score) + result;
    }

    public final int getAddressCount() {
        return this.addressCount;
    }

    public final float getBarcodeConstWidthRatio() {
        return this.barcodeConstWidthRatio;
    }

    public final int getBarcodeCount() {
        return this.barcodeCount;
    }

    public final float getScore() {
        return this.score;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RecognitionModel2)) {
            return false;
        }
        object = (RecognitionModel2)object;
        if (this.barcodeCount != ((RecognitionModel2)object).barcodeCount) {
            return false;
        }
        if (this.addressCount != ((RecognitionModel2)object).addressCount) {
            return false;
        }
        if (Float.compare(this.barcodeConstWidthRatio, ((RecognitionModel2)object).barcodeConstWidthRatio) != 0) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.motherTitle, ((RecognitionModel2)object).motherTitle)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.motherTitleRect, ((RecognitionModel2)object).motherTitleRect)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.addressTitle, ((RecognitionModel2)object).addressTitle)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.addressTitleRect, ((RecognitionModel2)object).addressTitleRect)) {
            return false;
        }
        return Float.compare(this.score, ((RecognitionModel2)object).score) == 0;
    }

    @Override
    public final String toString() {
        // The JSON rectangle fields are labelled motherTitleRectJson and addressTitleRectJson to
        // tell them apart from the RectF fields.
        return "Model(barcodeCount=" + this.barcodeCount + ", addressCount=" + this.addressCount + ", barcodeConstWidthRatio=" + this.barcodeConstWidthRatio + ", motherTitleRectJson=" + this.motherTitle + ", motherTitleRect=" + this.motherTitleRect + ", addressTitleRectJson=" + this.addressTitle + ", addressTitleRect=" + this.addressTitleRect + ", score=" + this.score + ")";
    }

    /**
     * The argument is ignored. RectF takes left, top, right and bottom, so the first box is 60 by
     * 30 at (180, 10) and the second is 45 by 40 at (10, 115).
     */
    public RecognitionModel2(int n) {
        RectF rectF = new RectF(180.0f, 10.0f, 240.0f, 40.0f);
        RectF rectF2 = new RectF(10.0f, 115.0f, 55.0f, 155.0f);
        this.barcodeCount = 1;
        this.addressCount = 12;
        this.barcodeConstWidthRatio = 3.5f;
        this.motherTitle = null;
        this.motherTitleRect = rectF;
        this.addressTitle = null;
        this.addressTitleRect = rectF2;
        this.score = 0.8f;
    }
}
