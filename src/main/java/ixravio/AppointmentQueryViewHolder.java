/*
 * Holds the four text views of one appointment query row. They are looked up once when the holder
 * is created, so a list adapter can fill in title, date, broker and state without searching the
 * view tree again.
 */
package ixravio;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class AppointmentQueryViewHolder extends RecyclerView.ViewHolder {
    public final TextView brokerView;
    public final TextView dateView;
    public final TextView stateView;
    public final TextView titleView;

    public AppointmentQueryViewHolder(View view) {
        super(view);

        // Each lookup is cast to TextView, so the row layout must give these ids to TextView
        // widgets or construction fails with ClassCastException.
        this.titleView = (TextView) view.findViewById(ViewIds2.query_appoint_title);
        this.dateView = (TextView) view.findViewById(ViewIds2.query_appoint_date);
        this.brokerView = (TextView) view.findViewById(ViewIds2.query_appoint_broker);
        this.stateView = (TextView) view.findViewById(ViewIds2.query_appoint_state);
    }
}
