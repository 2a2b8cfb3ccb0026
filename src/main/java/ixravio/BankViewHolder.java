package ixravio;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

/** One row of item_bank_id: the bank's code and name, or the empty view when no bank matches. */
public final class BankViewHolder extends RecyclerView.ViewHolder {
    public final TextView codeView;
    public final TextView nameView;
    public final View emptyView;
    public final Group group;

    public BankViewHolder(View view) {
        super(view);
        codeView = view.findViewById(ViewIds2.message_id);
        nameView = view.findViewById(ViewIds2.message_title);
        emptyView = view.findViewById(ViewIds2.message_empty);
        group = view.findViewById(ViewIds2.group_data);
    }
}
