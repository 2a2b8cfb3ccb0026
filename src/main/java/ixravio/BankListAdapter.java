/*
 * Shows a filterable list of bank entries in a RecyclerView. Each row shows a bank code and name,
 * and a tap is reported through a ClickDispatcher bound to this adapter and that row's bank. The
 * full list stays in banks, while displayedBanks holds the rows actually shown; both start with
 * the same contents. When displayedBanks is empty, the adapter still reports one row and binds it
 * as an empty-state placeholder instead of a bank.
 */
package ixravio;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.dalverix.android.forms.network.dataModule.ResponseBankId;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class BankListAdapter extends RecyclerView.Adapter
        implements BankFilterableAdapter {
    public final Context context;
    public final int layoutResId;
    public final ArrayList banks;
    public final ListInvoker callback;
    /**
     * Starts as a copy of banks, so replacing or narrowing it changes what is shown without
     * touching the full list.
     */
    public ArrayList displayedBanks;

    public BankListAdapter(Context context, ArrayList banks, ListInvoker callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.layoutResId = ResourceIdConstants.item_bank_id;
        this.banks = banks;
        this.callback = callback;
        this.displayedBanks = new ArrayList<>(banks);
    }

    @Override
    public final int getItemCount() {
        // An empty list still shows one row holding the empty view
        return this.displayedBanks.size() == 0 ? 1 : this.displayedBanks.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BankViewHolder bankHolder = (BankViewHolder) holder;
        Intrinsics.checkNotNullParameter(bankHolder, "holder");
        int size = this.displayedBanks.size();
        View emptyView = bankHolder.emptyView;
        Group group = bankHolder.group;
        // With no banks, the single reported row shows the empty view. Clearing the click listener
        // stops a recycled row from still firing for a bank it showed before.
        if (size == 0) {
            group.setVisibility(View.INVISIBLE);
            emptyView.setVisibility(View.VISIBLE);
            bankHolder.itemView.setOnClickListener(null);
        } else {
            // Position indexes displayedBanks directly. This holds because getItemCount equals its
            // size whenever the list is non-empty.
            Object item = this.displayedBanks.get(position);
            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
            ResponseBankId bank = (ResponseBankId) item;
            group.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            String bankCode = bank.getBankCode();
            bankHolder.codeView.setText(bankCode);
            String bankName = bank.getBankName();
            bankHolder.nameView.setText(bankName);
            // The dispatcher captures the bank bound now, so a tap acts on this row's current bank
            // even after the holder is recycled and rebound.
            bankHolder.itemView.setOnClickListener(new ClickDispatcher(7, this, bank));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(this.context).inflate(this.layoutResId, parent, false);
        Intrinsics.checkNotNull(view);
        return new BankViewHolder(view);
    }
}
