/*
 * Holds the views of an inflated dialog layout, an image and a text input, and exposes the
 * ConstraintLayout root as the ViewBinding root.
 */
package ixravio;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogInputBinding implements ViewBinding {
    /**
     * Records which layout variant the views came from; image and input are stored the same way
     * for every value.
     */
    public final int type;
    public final ConstraintLayout root;
    public final ImageView image;
    public final EditText input;

    public DialogInputBinding(ConstraintLayout root, ImageView image, EditText input, int type) {
        this.type = type;
        this.root = root;
        this.image = image;
        this.input = input;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Every layout variant of this binding uses the same root view
        switch (this.type) {
            case 0:
                return this.root;
            default:
                return this.root;
        }
    }
}
