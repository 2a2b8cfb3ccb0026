package ixravio;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One row of the multiple customs list (item_customs_multiple): title, date, broker, state and the
 * check mark (checkView and checkImage are customs_check).
 */
public final class ReceiptViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final TextView dateView;
    public final TextView brokerView;
    public final TextView stateView;
    public final ImageView checkView;
    public final ImageView checkImage;

    public ReceiptViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(ViewIds2.customs_title);
        dateView = itemView.findViewById(ViewIds2.customs_date);
        brokerView = itemView.findViewById(ViewIds2.customs_broker);
        stateView = itemView.findViewById(ViewIds2.customs_state);
        checkView = checkImage = itemView.findViewById(ViewIds2.customs_check);
    }
}
