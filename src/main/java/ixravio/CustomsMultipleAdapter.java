/*
 * Binds a RecyclerView list of customs receipt rows, each showing a waybill title, date, broker, a
 * state badge and a check icon driven by the item's clicked flag. Rows are inflated from
 * item_customs_multiple into ReceiptViewHolder. Each bind installs a click listener and an
 * accessibility delegate, both keyed to the row position.
 */
package ixravio;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * item view click事件 data bind
 */
public final class CustomsMultipleAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * The constructor stores the list by reference, and getItemCount and every bind read it live.
     */
    public final List items;

    public CustomsMultipleAdapter(Context context, List list) {
        VerifyUtilsKt.checkParameterNotNull(context, "context");
        VerifyUtilsKt.checkParameterNotNull(list, "item");
        this.context = context;
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ReceiptViewHolder receiptViewHolder = (ReceiptViewHolder) viewHolder;
        VerifyUtilsKt.checkParameterNotNull(receiptViewHolder, "holder");
        // A new holder on each bind, given only to this row's click listener.
        FlagHolder flagHolder = new FlagHolder();
        // The getClass call that follows throws NullPointerException if the element at this
        // position is null, before any view is touched.
        List list = this.items;
        ((CustomsMultipleItem) list.get(position)).getClass();
        com.dalverix.android.forms.util.IEType tradeDirection = com.dalverix.android.forms.util.IEType.IMPORT;
        Context context = this.context;
        // The title always uses the import-titled string with the item's hawbNo.
        receiptViewHolder.titleView.setText(context.getString(StringIds2.message_person_title_import, ((CustomsMultipleItem) list.get(position)).hawbNo));
        receiptViewHolder.dateView.setText(((CustomsMultipleItem) list.get(position)).date);
        receiptViewHolder.brokerView.setText(((CustomsMultipleItem) list.get(position)).broker);
        String state = ((CustomsMultipleItem) list.get(position)).state;
        // 78, 87 and 89 are the hash codes of the one-letter strings "N", "W" and "Y", and the
        // equals call confirms each match. Any other state leaves the badge's text and background
        // as they were.
        int hashCode = state.hashCode();
        TextView textView = receiptViewHolder.stateView;
        if (hashCode != 78) {
            if (hashCode != 87) {
                if (hashCode == 89 && state.equals("Y")) {
                    textView.setText(context.getString(StringIds2.confirm_yes));
                    textView.setBackground(context.getDrawable(DrawableIds2.corners_customs_yes));
                }
            } else if (state.equals("W")) {
                textView.setText(context.getString(StringIds2.confirm_yet));
                textView.setBackground(context.getDrawable(DrawableIds2.corners_customs_yet));
            }
        } else if (state.equals("N")) {
            textView.setText(context.getString(StringIds2.confirm_no));
            textView.setBackground(context.getDrawable(DrawableIds2.corners_customs_no));
        }
        // A clicked value of true picks check_active, and false picks check.
        Drawable drawable = ContextCompat.getDrawable(context, ((CustomsMultipleItem) list.get(position)).clicked ? DrawableIds2.check_active : DrawableIds2.check);
        ImageView imageView = receiptViewHolder.checkView;
        imageView.setImageDrawable(drawable);
        // The position is captured at bind time, so the listener acts on that index until the row
        // is bound again.
        receiptViewHolder.itemView.setOnClickListener(new ItemClickListener(flagHolder, this, position, receiptViewHolder));
        // The row's accessibility delegate is also tied to this position.
        ViewCompat.setAccessibilityDelegate(receiptViewHolder.itemView, new CheckStateAccessibilityDelegate(this, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View inflate = FormHelpers.inflaterFor(viewGroup, "parent").inflate(ResourceIdConstants.item_customs_multiple, viewGroup, false);
        VerifyUtilsKt.checkNotNull(inflate);
        return new ReceiptViewHolder(inflate);
    }
}
