/*
 * Provides a linear layout manager that always reports it cannot scroll vertically, so a
 * RecyclerView using it never scrolls vertically itself.
 */
package com.dalverix.android.forms.ui.activity.appointment;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class AppointmentFavoriteLinearLayoutManager extends LinearLayoutManager {

    public AppointmentFavoriteLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public final boolean canScrollVertically() {
        return false;
    }
}
