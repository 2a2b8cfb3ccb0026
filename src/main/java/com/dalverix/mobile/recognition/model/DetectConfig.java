/*
 * Holds the list of detect types to run and the locale to use, with value equality and Parcel
 * support. The parcel form is a count followed by each type's name, and then the locale.
 */
package com.dalverix.mobile.recognition.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import ixravio.ParcelCreator;
import ixravio.VerifyUtilsKt;

public final class DetectConfig implements Parcelable {
    public static final Parcelable.Creator<DetectConfig> CREATOR = new ParcelCreator(4);
    /**
     * Not checked in the constructor, but hashCode and writeToParcel dereference it, so it must be
     * non-null.
     */
    public final List detectTypes;
    public final Locale lang;

    public DetectConfig(List detectTypes, Locale lang) {
        VerifyUtilsKt.checkParameterNotNull(lang, "lang");
        this.detectTypes = detectTypes;
        this.lang = lang;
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
        if (!(obj instanceof DetectConfig)) {
            return false;
        }
        DetectConfig detectConfig = (DetectConfig) obj;
        // List equality is element by element and depends on order, so the same types in another
        // order are not equal.
        if (!VerifyUtilsKt.areEqual(this.detectTypes, detectConfig.detectTypes) || !VerifyUtilsKt.areEqual(this.lang, detectConfig.lang)) {
            return false;
        }
        return true;
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        VerifyUtilsKt.checkParameterNotNull(out, "out");
        // The count comes first, then each element's name(). Every element must be a DetectType, or
        // the cast throws.
        out.writeInt(this.detectTypes.size());
        Iterator it = this.detectTypes.iterator();
        while (it.hasNext()) {
            out.writeString(((DetectType) it.next()).name());
        }
        // Locale is Serializable, so it goes into the parcel as a serialized object rather than a
        // string.
        out.writeSerializable(this.lang);
    }

    @Override
    public final String toString() {
        return "DetectConfig(detectTypes=" + this.detectTypes + ", lang=" + this.lang + ')';
    }

    @Override
    public final int hashCode() {
        return (this.detectTypes.hashCode() * 31) + this.lang.hashCode();
    }
}
