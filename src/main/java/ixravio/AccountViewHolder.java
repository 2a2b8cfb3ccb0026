package ixravio;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** A row of the account picker (layout_item_account): the account's name. */
public final class AccountViewHolder extends RecyclerView.ViewHolder {
    public final TextView tvAccount;

    public AccountViewHolder(View view) {
        super(view);
        this.tvAccount = view.findViewById(R.id.tv_account);
    }
}
