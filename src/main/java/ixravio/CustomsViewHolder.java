package ixravio;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One row of the customs list (item_customs): title, date, broker, status label, the badge shown
 * for states X and Z, and the declaration type.
 */
public final class CustomsViewHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final TextView date;
    public final TextView broker;
    public final TextView status;
    public final View badge;
    public final View declType;

    public CustomsViewHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(ViewIds2.customs_title);
        date = itemView.findViewById(ViewIds2.customs_date);
        broker = itemView.findViewById(ViewIds2.customs_broker);
        status = itemView.findViewById(ViewIds2.customs_state);
        badge = itemView.findViewById(ViewIds2.customs_desc);
        declType = itemView.findViewById(ViewIds2.customs_preType);
    }
}
