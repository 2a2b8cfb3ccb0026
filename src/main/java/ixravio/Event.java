package ixravio;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A broker row of AppointBrokerAdapter (item_appoint_broker_linear or _grid): the broker's name and
 * its favorite star.
 */
public final class Event extends RecyclerView.ViewHolder {
    public final TextView nameText;
    public final ImageView starIcon;

    public Event(View itemView) {
        super(itemView);
        this.nameText = itemView.findViewById(ViewIds2.broker);
        this.starIcon = itemView.findViewById(ViewIds2.favorite);
    }
}
