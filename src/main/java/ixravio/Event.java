package ixravio;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** A row of AppointBrokerAdapter (item_appoint_broker_linear or _grid): the broker's name and its star. */
public final class Event extends RecyclerView.ViewHolder {
    public final TextView nameText;
    public final ImageView starIcon;

    public Event(View view) {
        super(view);
        this.nameText = view.findViewById(ViewIds2.broker);
        this.starIcon = view.findViewById(ViewIds2.favorite);
    }
}
