/*
 * Recreates parcelled saved state for one of three Material component classes, chosen by kind.
 * Kind 0 yields ExtendableSavedState, kind 1 yields NavigationView.SavedState, and any other value
 * yields ParcelableSparseArray. Each method switches on kind the same way.
 */
package ixravio;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.internal.ParcelableSparseArray;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.stateful.ExtendableSavedState;

public final class SavedStateCreatorFactory implements Parcelable.ClassLoaderCreator {

    /**
     * Set once in the constructor and used by every method, so reading from a parcel and
     * allocating arrays always agree on type.
     */
    public final int kind;

    public SavedStateCreatorFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Without a class loader argument, null is passed through to the state constructor.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                return new ExtendableSavedState(parcel, null);
            case 1:
                return new NavigationView.SavedState(parcel, null);
            default:
                return new ParcelableSparseArray(parcel, null);
        }
    }

    @Override // android.os.Parcelable.ClassLoaderCreator
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (this.kind) {
            case 0:
                return new ExtendableSavedState(parcel, classLoader);
            case 1:
                return new NavigationView.SavedState(parcel, classLoader);
            default:
                return new ParcelableSparseArray(parcel, classLoader);
        }
    }

    /**
     * Returns a typed array of length i with all elements null, as Parcelable.Creator expects.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new ExtendableSavedState[i];
            case 1:
                return new NavigationView.SavedState[i];
            default:
                return new ParcelableSparseArray[i];
        }
    }
}
