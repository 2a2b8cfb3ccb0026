/*
 * Abstract binding base that keeps the layout's root, list, separator, icon and title views in
 * final fields and declares an Integer value that subclasses set through setValue.
 */
package ixravio;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SettingFormBinding extends ViewDataBinding {
    public Integer value;
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final View separatorView;
    public final ImageView iconImage;
    public final TextView titleText;

    public SettingFormBinding(Object obj, View view, ConstraintLayout layout, RecyclerView recyclerView, View separatorView, ImageView iconImage, TextView titleText) {
        // The 0 tells ViewDataBinding that this base observes no local fields.
        super(obj, view, 0);
        this.rootLayout = layout;
        this.recyclerView = recyclerView;
        this.separatorView = separatorView;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    public abstract void setValue(Integer i);
}
