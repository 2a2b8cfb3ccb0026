package ixravio;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dalverix.android.forms.adapter.BrokerFavoriteListAdapter;
import com.dalverix.android.forms.ui.activity.appointment.AppointmentFavoriteActivity;

/** The favourites list's drag handle: a touch on a row's handle starts the touch helper's drag of that row. */
public final class AppointmentDragListener implements BrokerFavoriteListAdapter.StartDragListener {
    public final ItemTouchHelper helper;
    public final AppointmentFavoriteActivity activity;

    public AppointmentDragListener(ItemTouchHelper helper, AppointmentFavoriteActivity activity) {
        this.helper = helper;
        this.activity = activity;
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        helper.startDrag(viewHolder);
    }
}
