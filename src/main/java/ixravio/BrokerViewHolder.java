/*
 * RecyclerView view holder for one broker list row. The constructor looks up the row's views by id
 * once and keeps the broker name label and the move icon as public fields, so binding code can
 * fill them without further lookups.
 */
package ixravio;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class BrokerViewHolder extends RecyclerView.ViewHolder implements ViewHolderBinder {
    public final TextView brokerName;
    public final ImageView moveBrokerIcon;

    public BrokerViewHolder(View view) {
        super(view);
        this.brokerName = (TextView) view.findViewById(ViewIds2.broker);
        TextView textView = (TextView) view.findViewById(ViewIds2.corners_appoint_payment);
        TextView textView2 = (TextView) view.findViewById(ViewIds2.corners_appoint_query);
        TextView textView3 = (TextView) view.findViewById(ViewIds2.corners_appoint_service);
        this.moveBrokerIcon = (ImageView) view.findViewById(ViewIds2.move_broker);
    }
}
