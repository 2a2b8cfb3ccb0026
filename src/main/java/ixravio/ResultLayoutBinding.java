/*
 * View binding that holds one result layout's views in named fields and returns the
 * ConstraintLayout root. Two constructors take the same seven views in different orders, and
 * variant records which one built the instance: 1 for the first constructor and 0 for the second.
 */
package ixravio;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ResultLayoutBinding implements ViewBinding {
    public final int variant;
    public final ConstraintLayout root;

    public final ImageView expandIcon;
    public final RecyclerView recyclerView;
    public final RelativeLayout contentLayout;

    public final ImageView iconView;
    public final ScrollView scrollView;
    public final View divider;

    public ResultLayoutBinding(ConstraintLayout constraintLayout, ImageView imageView, ScrollView scrollView,
                               View divider, ImageView imageView2, RecyclerView recyclerView, RelativeLayout relativeLayout) {
        // The parameter types come in a different order (ScrollView third here, RecyclerView third
        // in the other constructor), so overload resolution picks the constructor and with it the
        // variant.
        this.variant = 1;
        this.root = constraintLayout;
        this.iconView = imageView;
        this.scrollView = scrollView;
        this.divider = divider;
        this.expandIcon = imageView2;
        this.recyclerView = recyclerView;
        this.contentLayout = relativeLayout;
    }

    public ResultLayoutBinding(ConstraintLayout constraintLayout, ImageView imageView, RecyclerView recyclerView,
                               ImageView imageView2, ScrollView scrollView, View divider, RelativeLayout relativeLayout) {
        this.variant = 0;
        this.root = constraintLayout;
        this.iconView = imageView;
        this.recyclerView = recyclerView;
        this.expandIcon = imageView2;
        this.scrollView = scrollView;
        this.divider = divider;
        this.contentLayout = relativeLayout;
    }

    @Override
    public final View getRoot() {
        // Both variants return the same root.
        return this.root;
    }
}
