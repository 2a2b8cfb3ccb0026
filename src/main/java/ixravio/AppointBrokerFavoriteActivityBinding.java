/*
 * Holds five views received once through the constructor in final fields, so each reference stays
 * fixed for the object's life; getRoot satisfies ViewBinding by returning the ConstraintLayout
 * passed as root.
 */
package ixravio;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** The views of activity_appointment_favorite that AppointmentFavoriteActivity keeps, under its names. */
public final class AppointBrokerFavoriteActivityBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final RecyclerView recyclerView;
    public final ScrollView scrollView;
    public final View btnSwitch;

    /**
     * Stores each argument as given with no null check, so a null view shows up only when a caller
     * first uses that field.
     */
    public AppointBrokerFavoriteActivityBinding(ConstraintLayout root, ImageView backButton, RecyclerView recyclerView,
            ScrollView scrollView, View btnSwitch) {
        this.root = root;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.btnSwitch = btnSwitch;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
