/*
 * Holds one scored box: a score, a rectangle, a numeric type and optional text, with value
 * equality and Parcel support.
 */
package com.dalverix.mobile.recognition.model;

import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

import ixravio.ParcelCreator;
import ixravio.VerifyUtilsKt;

public final class AnalyzerBox implements Parcelable {
    public static final Parcelable.Creator<AnalyzerBox> CREATOR = new ParcelCreator(0);
    /**
     * Mutable, as is text, so changing either after the box is in a hash-based collection changes
     * its hashCode.
     */
    public float score;
    public final RectF rect;
    public final long type;
    public String text;

    public AnalyzerBox(float score, RectF rect, long type, String str) {
        // rect must be non-null; text may be null.
        VerifyUtilsKt.checkParameterNotNull(rect, "rect");
        this.score = score;
        this.rect = rect;
        this.type = type;
        this.text = str;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnalyzerBox)) {
            return false;
        }
        AnalyzerBox analyzerBox = (AnalyzerBox) obj;
        // Float.compare counts NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // the floatToIntBits used in hashCode.
        if (Float.compare(this.score, analyzerBox.score) != 0 || !VerifyUtilsKt.areEqual(this.rect, analyzerBox.rect) || this.type != analyzerBox.type || !VerifyUtilsKt.areEqual(this.text, analyzerBox.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        VerifyUtilsKt.checkParameterNotNull(out, "out");
        // The write order score, rect, type, text is the parcel format, so reading must follow the
        // same order.
        out.writeFloat(this.score);
        out.writeParcelable(this.rect, i);
        out.writeLong(this.type);
        out.writeString(this.text);
    }

    @Override
    public final String toString() {
        return "AnalyzerBox(score=" + this.score + ", rect=" + this.rect + ", type=" + this.type + ", text=" + this.text + ')';
    }

    @Override
    public final int hashCode() {
        // The long type is folded into an int by XOR-ing its high and low 32 bits, as
        // Long.hashCode does.
        int hash = ((((((Float.floatToIntBits(this.score) * 31) + this.rect.hashCode()) * 31) + (int) (this.type ^ (this.type >>> 32))) * 31) + 0);
        String text = this.text;
        return hash + (text == null ? 0 : text.hashCode());
    }
}
