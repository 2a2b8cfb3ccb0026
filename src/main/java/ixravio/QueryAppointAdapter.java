/*
 * Shows a list of appointment query records in a RecyclerView. Each row is inflated from
 * item_query_appoint into an AppointmentQueryViewHolder, then filled from the QueryOrderItem at
 * its position. Title, date and broker go straight into text views, and the one-letter state code
 * picks a label string and a background drawable. Each bind also sets a new click listener on the
 * row that carries this adapter and the row's position.
 */
package ixravio;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class QueryAppointAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Stored by reference, not copied; every element must be a QueryOrderItem or binding fails
     * with ClassCastException, and its size is the row count.
     */
    public final List items;
    public final CameraPermissionCallback listener;

    /**
     * Only context is null-checked; a null list fails later, in getItemCount or binding.
     */
    public QueryAppointAdapter(Context context, List arrayList, CameraPermissionCallback cameraPermissionCallback) {
        VerifyUtilsKt.checkParameterNotNull(context, "context");
        this.context = context;
        this.items = arrayList;
        this.listener = cameraPermissionCallback;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is
        // passed so the row's layout parameters are resolved against it.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(ResourceIdConstants.item_query_appoint, parent, false);
        VerifyUtilsKt.checkNotNull(inflate);
        return new AppointmentQueryViewHolder(inflate);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Holders come from onCreateViewHolder above, so each one is an AppointmentQueryViewHolder
        // and the cast holds.
        AppointmentQueryViewHolder appointmentQueryViewHolder = (AppointmentQueryViewHolder) viewHolder;
        VerifyUtilsKt.checkParameterNotNull(appointmentQueryViewHolder, "holder");
        String title = ((QueryOrderItem) this.items.get(position)).title;
        TextView sb = appointmentQueryViewHolder.titleView;
        sb.setText(title);
        String date = ((QueryOrderItem) this.items.get(position)).date;
        TextView sb2 = appointmentQueryViewHolder.dateView;
        sb2.setText(date);
        String broker = ((QueryOrderItem) this.items.get(position)).broker;
        TextView sb3 = appointmentQueryViewHolder.brokerView;
        sb3.setText(broker);
        String state = ((QueryOrderItem) this.items.get(position)).state;
        // A null state throws NullPointerException here. A one-character string hashes to its char
        // code, so "C" gives 67 and "R" gives 82, and each case then confirms the match with
        // equals.
        int hashCode = state.hashCode();
        Context context = this.context;
        TextView sb4 = appointmentQueryViewHolder.stateView;
        // R and X share a background, and so do F and Y. Any other code clears stateView's text
        // and background left from the holder's previous bind.
        switch (hashCode) {
            case 67:
                if (!state.equals("C")) {
                    break;
                } else {
                    sb4.setText(context.getString(StringIds2.query_appont_state_c));
                    sb4.setBackground(context.getDrawable(DrawableIds.corners_customs_broker));
                    break;
                }
            case 70:
                if (!state.equals("F")) {
                    break;
                } else {
                    sb4.setText(context.getString(StringIds2.query_appont_state_f));
                    sb4.setBackground(context.getDrawable(DrawableIds.corners_customs_yes));
                    break;
                }
            case 82:
                if (!state.equals("R")) {
                    break;
                } else {
                    sb4.setText(context.getString(StringIds2.query_appont_state_r));
                    sb4.setBackground(context.getDrawable(DrawableIds.corners_setting_verify_progress));
                    break;
                }
            case 84:
                if (!state.equals("T")) {
                    break;
                } else {
                    sb4.setText(context.getString(StringIds2.query_appont_state_t));
                    sb4.setBackground(context.getDrawable(DrawableIds.corners_customs_yet));
                    break;
                }
            case 87:
                if (!state.equals("W")) {
                    break;
                } else {
                    sb4.setText(context.getString(StringIds2.query_appont_state_w));
                    sb4.setBackground(context.getDrawable(DrawableIds.corners_setting_pre));
                    break;
                }
            case 88:
                if (!state.equals("X")) {
                    break;
                } else {
                    sb4.setText(context.getString(StringIds2.query_appont_state_x));
                    sb4.setBackground(context.getDrawable(DrawableIds.corners_setting_verify_progress));
                    break;
                }
            case 89:
                if (!state.equals("Y")) {
                    break;
                } else {
                    sb4.setText(context.getString(StringIds2.query_appont_state_y));
                    sb4.setBackground(context.getDrawable(DrawableIds.corners_customs_yes));
                    break;
                }
            default:
                sb4.setText("");
                sb4.setBackground(null);
                break;
        }
        // Setting the listener on every bind replaces the one from the holder's previous item, so
        // a recycled row never keeps an old position; the 8 is passed through as is.
        appointmentQueryViewHolder.itemView.setOnClickListener(new ClickDispatcher2(this, position, 8));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // The row count comes straight from the list, so the list must be non-null.
        return this.items.size();
    }
}
