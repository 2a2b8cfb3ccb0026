/*
 * RecyclerView adapter that shows ResponsePaymentAccount rows, each inflated from one fixed layout
 * into a MessageAccountViewHolder. Binding formats the account number and description into a
 * single line of text. It then sets a spoken description from the same two values and attaches a
 * click listener that carries that text and the row position back to this adapter. The adapter
 * holds the callback passed in at construction.
 */
package ixravio;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalverix.android.forms.network.dataModule.ResponsePaymentAccount;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.functions.Function2;

public final class PaymentAccountAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final int layoutId;
    public final ArrayList items;
    public final Function2<Object, Object, Object> callback;

    public PaymentAccountAdapter(Context context, ArrayList arrayList, ActivityCallback activityCallback) {
        // The layout is fixed here rather than passed in, so every row uses it.
        int i = LayoutIds.item_bank_account;
        VerifyUtilsKt.checkParameterNotNull(context, "context");
        this.context = context;
        this.layoutId = i;
        this.items = arrayList;
        this.callback = activityCallback;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MessageAccountViewHolder messageAccountViewHolder = (MessageAccountViewHolder) viewHolder;
        VerifyUtilsKt.checkParameterNotNull(messageAccountViewHolder, "holder");
        // Items are untyped, so each one must be a ResponsePaymentAccount or the cast below throws
        // ClassCastException.
        Object objectGet = this.items.get(position);
        VerifyUtilsKt.checkNotNullNamed(objectGet, "get(...)");
        ResponsePaymentAccount responsePaymentAccount = (ResponsePaymentAccount) objectGet;
        String bankAccount = responsePaymentAccount.getBankAccount();
        String accountDesc = responsePaymentAccount.getAccountDesc();
        // For example, account 123 with description Savings shows as "123 (Savings)".
        String rowText = String.format("%s (%s)", Arrays.copyOf(new Object[]{bankAccount, accountDesc}, 2));
        messageAccountViewHolder.messageAccountView.setText(rowText);
        View view = messageAccountViewHolder.itemView;
        // The spoken-text arguments go description first, then account, the reverse of the visible
        // text.
        view.setContentDescription(view.getContext().getString(StringIds2.accessibility_payment_payment, accountDesc, bankAccount));
        // A new listener is made on every bind, so it carries this row's current position and text
        // rather than stale values from a recycled view.
        view.setOnClickListener(new ItemClickListener(this, rowText, position, 2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        VerifyUtilsKt.checkParameterNotNull(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View viewInflate = LayoutInflater.from(this.context).inflate(this.layoutId, viewGroup, false);
        VerifyUtilsKt.checkNotNull(viewInflate);
        return new MessageAccountViewHolder(viewInflate);
    }
}
