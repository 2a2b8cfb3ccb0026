/*
 * Holds direct references to the views of one inflated layout, so callers can reach them without
 * repeated lookups. The layout has a ConstraintLayout root, eight edit texts, five images, a check
 * box, confirm and cancel buttons, a title, a spacer view and two linear layouts. getRoot returns
 * the root layout. The variant number is stored, but every branch of getRoot returns the same
 * view.
 */
package ixravio;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutBinding implements ViewBinding {
    /**
     * Read only by the switch in getRoot, where every case returns rootLayout.
     */
    public final int variant;
    public final Button cancelButton;
    public final CheckBox checkBox;
    public final Button confirmButton;
    public final View spacer;
    public final ConstraintLayout rootLayout;
    public final LinearLayout contentLayout;
    public final EditText editOne;
    public final EditText editTwo;
    public final EditText editThree;
    public final EditText editFour;
    public final EditText editFive;
    public final EditText editSix;
    public final EditText editSeven;
    public final EditText editEight;
    public final LinearLayout footerLayout;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ImageView imageThree;
    public final ImageView imageFour;
    public final ImageView imageFive;
    public final TextView titleView;

    /**
     * The parameters come in a different order from the field declarations: the images and title
     * come first and the edit texts near the end. Callers must match this order exactly. Swapping
     * two views of the same type still compiles but binds the wrong view.
     */
    public LayoutBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, TextView textView, ImageView imageView4, LinearLayout linearLayout, CheckBox checkBox, ImageView imageView5, Button button, Button button2, View view, EditText editText, EditText editText2, EditText editText3, EditText editText4, EditText editText5, EditText editText6, EditText editText7, EditText editText8, LinearLayout linearLayout2, int variant) {
        this.variant = variant;
        this.rootLayout = constraintLayout;
        this.imageOne = imageView;
        this.imageTwo = imageView2;
        this.imageThree = imageView3;
        this.titleView = textView;
        this.imageFour = imageView4;
        this.contentLayout = linearLayout;
        this.checkBox = checkBox;
        this.imageFive = imageView5;
        this.confirmButton = button;
        this.cancelButton = button2;
        this.spacer = view;
        this.editOne = editText;
        this.editTwo = editText2;
        this.editThree = editText3;
        this.editFour = editText4;
        this.editFive = editText5;
        this.editSix = editText6;
        this.editSeven = editText7;
        this.editEight = editText8;
        this.footerLayout = linearLayout2;
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }
    }
}
