/*
 * Plain holder of the favourites screen's layout: the constructor stores the root and four child
 * views into final fields, set once and never reassigned.
 */
package ixravio;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of the declaration favorites screen (activity_declaration_favorite) that it keeps.
 */
public final class AppointmentFavoriteBinding {
    public final ConstraintLayout root;
    public final ScrollView scrollView;
    public final View btnSwitch;
    public final ImageView declarationBack;
    public final RecyclerView recyclerView;

    /**
     * Arguments land on the fields in the same order they are taken, and nothing here checks them
     * for null.
     */
    public AppointmentFavoriteBinding(ConstraintLayout root, ScrollView scrollView, View btnSwitch, ImageView declarationBack, RecyclerView recyclerView) {
        this.root = root;
        this.scrollView = scrollView;
        this.btnSwitch = btnSwitch;
        this.declarationBack = declarationBack;
        this.recyclerView = recyclerView;
    }
}
