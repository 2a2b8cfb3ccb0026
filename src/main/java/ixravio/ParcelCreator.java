package ixravio;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalverix.mobile.recognition.model.DetectConfig;
import com.dalverix.mobile.recognition.model.DetectType;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The Parcelable creators of the recognition models, by kind: 4 reads a DetectConfig as its
 * writeToParcel wrote it (the count, each detect type's name, then the locale).
 */
@SuppressWarnings("rawtypes")
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int count = parcel.readInt();
        List<DetectType> types = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            types.add(DetectType.valueOf(parcel.readString()));
        }
        return new DetectConfig(types, (Locale) parcel.readSerializable());
    }

    @Override
    public Object[] newArray(int size) {
        return new DetectConfig[size];
    }
}
