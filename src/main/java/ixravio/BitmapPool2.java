package ixravio;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the root and seven views of a screen layout, in the order its constructor takes them; the
 * settings permission screen (activity_setting_permission) reads them under the names below.
 */
public final class BitmapPool2 implements ViewBinding {
    public final View root;
    public final View permissionButton;
    public final View cameraState;
    public final View mediaState;
    public final View notifyState;
    public final View phoneState;
    public final View backButton;
    public final View permissionTip;

    public BitmapPool2(View root, View first, View second, View third, View fourth, View fifth, View sixth,
                       View seventh) {
        this.root = root;
        this.permissionButton = first;
        this.cameraState = second;
        this.mediaState = third;
        this.notifyState = fourth;
        this.phoneState = fifth;
        this.backButton = sixth;
        this.permissionTip = seventh;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
