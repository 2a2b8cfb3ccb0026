/*
 * Holds the views of one payment list row, each found by id once at construction and kept in a
 * final field, so binding code can reach them without repeated lookups. The eight lookups are
 * independent, each result goes through checkNotNullNamed before its cast, and a view of the wrong
 * type for its field makes the cast fail here at construction.
 */
package ixravio;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class QueryPaymentViewHolder extends RecyclerView.ViewHolder {
    public final ImageView checkImage;
    public final TextView dateText;
    public final ImageView expandButton;
    public final TextView stateText;
    public final TextView titleText;
    public final View rangeButton;
    public final TextView brokerText;
    public final TextView trackingNoText;

    /**
     * Each view must match its field's type, TextView or ImageView; the range button is kept as a
     * plain View, so any view type works for it.
     */
    public QueryPaymentViewHolder(View view) {
        super(view);
        View titleView = view.findViewById(ViewIds2.query_payment_title);
        VerifyUtilsKt.checkNotNullNamed(titleView, "findViewById(...)");
        this.titleText = (TextView) titleView;
        View dateView = view.findViewById(ViewIds2.query_payment_date);
        VerifyUtilsKt.checkNotNullNamed(dateView, "findViewById(...)");
        this.dateText = (TextView) dateView;
        View brokerView = view.findViewById(ViewIds2.query_payment_broker);
        VerifyUtilsKt.checkNotNullNamed(brokerView, "findViewById(...)");
        this.brokerText = (TextView) brokerView;
        View stateView = view.findViewById(ViewIds2.query_payment_state);
        VerifyUtilsKt.checkNotNullNamed(stateView, "findViewById(...)");
        this.stateText = (TextView) stateView;
        View expandView = view.findViewById(ViewIds2.btn_expand);
        VerifyUtilsKt.checkNotNullNamed(expandView, "findViewById(...)");
        this.expandButton = (ImageView) expandView;
        View trackingNoView = view.findViewById(ViewIds2.text_tracking_no);
        VerifyUtilsKt.checkNotNullNamed(trackingNoView, "findViewById(...)");
        this.trackingNoText = (TextView) trackingNoView;
        View rangeView = view.findViewById(ViewIds2.btn_range);
        VerifyUtilsKt.checkNotNullNamed(rangeView, "findViewById(...)");
        this.rangeButton = rangeView;
        View checkView = view.findViewById(ViewIds2.payment_check);
        VerifyUtilsKt.checkNotNullNamed(checkView, "findViewById(...)");
        this.checkImage = (ImageView) checkView;
    }
}
