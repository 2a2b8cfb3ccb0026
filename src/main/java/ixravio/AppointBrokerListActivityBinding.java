/*
 * Holds seven views received once through the constructor in final fields; getRoot satisfies
 * ViewBinding by returning the ConstraintLayout passed as root, and the other six views are
 * reached only through their fields.
 */
package ixravio;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** The views of activity_appointment_broker_list that AppointmentBrokerListActivity keeps, under its names. */
public final class AppointBrokerListActivityBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView iconView;
    public final RecyclerView recyclerView;
    public final ImageView brokerListLayout;
    public final ScrollView scrollView;
    public final View btnSwitch;
    public final RelativeLayout contentLayout;

    /**
     * The iconView and brokerListLayout parameters are both ImageView, so swapping them at a call
     * site still compiles; arguments are stored as given, without null checks.
     */
    public AppointBrokerListActivityBinding(ConstraintLayout root, ImageView iconView, RecyclerView recyclerView,
            ImageView brokerListLayout, ScrollView scrollView, View btnSwitch, RelativeLayout contentLayout) {
        this.root = root;
        this.iconView = iconView;
        this.recyclerView = recyclerView;
        this.brokerListLayout = brokerListLayout;
        this.scrollView = scrollView;
        this.btnSwitch = btnSwitch;
        this.contentLayout = contentLayout;
    }

    /**
     * The view handed out as the binding's root is always the ConstraintLayout given as root.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
