package ixravio;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A class of many roles; kind picks the role. The view-binding role is in the build; the other roles
 * (SizedImageLoader, KeyDerivationParams, ResultCallback4, ComponentLookup and the rest, which the
 * class then implements too) wait in ComponentHolder.2.java until their parts are in the build.
 */
public final class ComponentHolder implements ViewBinding {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static ComponentHolder instance = null;
    public static ComponentHolder sharedInstance = null;
    public static String currentText = "";

    // Selects which role this instance plays.
    public int kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public static ComponentHolder bindView(View view) {
        int i = ViewIds2.check_account_agree;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, i);
        if (checkBox != null) {
            i = ViewIds2.layout_check_account_agree;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                i = ViewIds2.text_account_agree;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    return new ComponentHolder((View) view, (View) checkBox, (View) linearLayout, (Object) textView, 15);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        switch (this.kind) {
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 14:
                return (ConstraintLayout) this.first;
            default:
                return (View) this.first;
        }
    }

    public ComponentHolder(int kind, boolean z) {
        this.kind = kind;
    }

    public ComponentHolder(View view, View view2, View view3, Object obj, int kind) {
        this.kind = kind;
        this.first = view;
        this.second = view2;
        this.third = view3;
        this.fourth = obj;
    }

}
