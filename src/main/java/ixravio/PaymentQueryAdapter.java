/*
 * Shows payment query items in a RecyclerView, one PaymentItemHolder row per entry in items.
 * onCreateViewHolder inflates the row layout. onBindViewHolder fills title, subtitle and amount,
 * maps the one-letter status code to a label and background, and shows either all detail lines or
 * just the first, depending on the item's expanded flag. Rows with more than one detail line get a
 * toggle handler, and every row gets a click handler built from the adapter and its position.
 */
package ixravio;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class PaymentQueryAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List items;
    public final ListInvoker listener;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // The count comes straight from the list given at construction, so changes to that list
        // only show after a matching notify call.
        return this.items.size();
    }

    public PaymentQueryAdapter(Context context, ArrayList arrayList, ActivityCallback2 activityCallback2) {
        VerifyUtilsKt.checkParameterNotNull(context, "context");
        this.context = context;
        this.items = arrayList;
        this.listener = activityCallback2;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is still passed so the layout params resolve.
        View inflate = FormHelpers.inflaterFor(parent, "parent").inflate(ResourceIdConstants.item_query_payment, parent, false);
        VerifyUtilsKt.checkNotNull(inflate);
        return new PaymentItemHolder(inflate);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        final PaymentItemHolder paymentItemHolder = (PaymentItemHolder) holder;
        VerifyUtilsKt.checkParameterNotNull(paymentItemHolder, "holder");
        final List items = this.items;
        // The item at position i drives the whole row, and holders are reused across items, so
        // values set here replace those from an earlier binding.
        PaymentItem paymentItem = (PaymentItem) items.get(i);
        paymentItemHolder.titleView.setText(paymentItem.title);
        paymentItemHolder.subtitleView.setText(paymentItem.subtitle);
        paymentItemHolder.amountView.setText(paymentItem.amount);
        String statusCode = ((PaymentItem) items.get(i)).statusCode;
        int hashCode = statusCode.hashCode();
        final Context context = this.context;
        final TextView stateView = paymentItemHolder.stateView;
        // A one-character string's hashCode is its char code, so 69 is E, 78 N, 80 P, 84 T, 87 W,
        // 88 X and 89 Y; the equals check in each case guards against other strings with the same
        // hash. E, W and X use the verify-progress background, and the rest use the customs
        // background. Any other code leaves the state view's text and background as they were.
        switch (hashCode) {
            case 69:
                if (statusCode.equals("E")) {
                    stateView.setText(context.getString(StringIds2.payment_state_e));
                    stateView.setBackground(ContextCompat.getDrawable(context, DrawableIds2.corners_setting_verify_progress));
                    break;
                }
                break;
            case 78:
                if (statusCode.equals("N")) {
                    stateView.setText(context.getString(StringIds2.payment_state_n));
                    stateView.setBackground(ContextCompat.getDrawable(context, DrawableIds2.corners_customs_yet));
                    break;
                }
                break;
            case 80:
                if (statusCode.equals("P")) {
                    stateView.setText(context.getString(StringIds2.payment_state_p));
                    stateView.setBackground(ContextCompat.getDrawable(context, DrawableIds2.corners_customs_yet));
                    break;
                }
                break;
            case 84:
                if (statusCode.equals("T")) {
                    stateView.setText(context.getString(StringIds2.payment_state_t));
                    stateView.setBackground(ContextCompat.getDrawable(context, DrawableIds2.corners_customs_yet));
                    break;
                }
                break;
            case 87:
                if (statusCode.equals("W")) {
                    stateView.setText(context.getString(StringIds2.payment_state_w));
                    stateView.setBackground(ContextCompat.getDrawable(context, DrawableIds2.corners_setting_verify_progress));
                    break;
                }
                break;
            case 88:
                if (statusCode.equals("X")) {
                    stateView.setText(context.getString(StringIds2.payment_state_x));
                    stateView.setBackground(ContextCompat.getDrawable(context, DrawableIds2.corners_setting_verify_progress));
                    break;
                }
                break;
            case 89:
                if (statusCode.equals("Y")) {
                    stateView.setText(context.getString(StringIds2.payment_state_y));
                    stateView.setBackground(ContextCompat.getDrawable(context, DrawableIds2.corners_customs_yet));
                    break;
                }
                break;
        }
        boolean expanded = paymentItem.expanded;
        final TextView detailView = paymentItemHolder.detailView;
        final ImageView arrowView = paymentItemHolder.arrowView;
        List items2 = paymentItem.items;
        // Expanded rows show every detail line joined by newlines, with an up arrow. Collapsed
        // rows show only the first line, with a down arrow, so a collapsed item needs at least one
        // detail line.
        if (expanded) {
            arrowView.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds2.arrow_up));
            detailView.setText(CollectionJoiner.joinToString((Iterable) items2, "\n", null, null, null, 62));
        } else {
            arrowView.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds2.arrow_down));
            detailView.setText((CharSequence) items2.get(0));
        }
        View toggleView = paymentItemHolder.toggleView;
        // Visibility 0 is VISIBLE and 8 is GONE. A single-line item hides the toggle, arrow and
        // detail text and gets no toggle handler.
        if (items2.size() > 1) {
            toggleView.setVisibility(0);
            arrowView.setVisibility(0);
            detailView.setVisibility(0);
            toggleView.setOnClickListener(new ClickDispatcher3(paymentItem, paymentItemHolder, 4, this));
        } else {
            toggleView.setVisibility(8);
            arrowView.setVisibility(8);
            detailView.setVisibility(8);
        }
        // The position i is captured at bind time, so the row's click handler carries that index.
        paymentItemHolder.itemView.setOnClickListener(new ClickDispatcher2(this, i, 11));
    }
}
