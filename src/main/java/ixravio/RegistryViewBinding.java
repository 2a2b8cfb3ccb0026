package ixravio;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding read by slot. The change-password screen (layoutId 5) fills it as: change button,
 * cancel button, the eye icons of the old, new and repeated password, then the new, repeated and
 * old password fields.
 */
public final class RegistryViewBinding implements ViewBinding {
    public final int layoutId;
    public final ViewGroup root;
    public Object firstView, secondView, thirdView, fourthView, fifthView, sixthView, seventhView, eighthView;

    public RegistryViewBinding(ViewGroup root, View first, View second, View third, View fourth, View fifth,
                               View sixth, View seventh, View eighth, int layoutId) {
        this.layoutId = layoutId;
        this.root = root;
        this.firstView = first;
        this.secondView = second;
        this.thirdView = third;
        this.fourthView = fourth;
        this.fifthView = fifth;
        this.sixthView = sixth;
        this.seventhView = seventh;
        this.eighthView = eighth;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
