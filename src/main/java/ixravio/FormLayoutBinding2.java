package ixravio;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * View holder for a layout with a root ConstraintLayout and two nested bindings. type is read only
 * by getRoot.
 */
public final class FormLayoutBinding2 implements ViewBinding {
    public final int type;
    public final ConstraintLayout root;
    public final Button button1;
    public final Button button2;
    public final ConstraintLayout layout1;
    public final ConstraintLayout layout2;
    public final ImageView image1;
    public final ImageView image2;
    public final ImageView image3;
    public final EditText edit1;
    public final EditText edit2;
    public final EditText edit3;
    public final EditText edit4;
    public final EditText edit5;
    public final EditText edit6;
    public final EditText edit7;
    public final Group group1;
    public final Group group2;
    public final Group group3;
    public final ViewBinding binding1;
    public final ViewBinding binding2;

    /**
     * Every argument is stored as given, with no checks. type comes last, after the two nested
     * bindings.
     */
    public FormLayoutBinding2(ConstraintLayout root, Button button1, Button button2, ConstraintLayout layout1, ConstraintLayout layout2, ImageView image1, ImageView image2, ImageView image3, EditText edit1, EditText edit2, EditText edit3, EditText edit4, EditText edit5, EditText edit6, EditText edit7, Group group1, Group group2, Group group3, ViewBinding binding1, ViewBinding binding2, int type) {
        this.type = type;
        this.root = root;
        this.button1 = button1;
        this.button2 = button2;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.edit1 = edit1;
        this.edit2 = edit2;
        this.edit3 = edit3;
        this.edit4 = edit4;
        this.edit5 = edit5;
        this.edit6 = edit6;
        this.edit7 = edit7;
        this.group1 = group1;
        this.group2 = group2;
        this.group3 = group3;
        this.binding1 = binding1;
        this.binding2 = binding2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Both branches return the same root view. A new type needs a change here only if its root
        // differs.
        switch (this.type) {
            case 0:
                return this.root;
            default:
                return this.root;
        }
    }
}
