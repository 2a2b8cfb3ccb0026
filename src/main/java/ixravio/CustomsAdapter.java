/*
 * Binds `CustomsItem` rows into holders inflated from `item_customs`. Each row gets a title, a
 * date and a broker. It also gets a status label whose text, background and badge depend on the
 * item's one-letter state, and a `declType` view shown only when `declType` is non-empty. Each
 * row's click goes to a `ClickDispatcher2` built from this adapter, the row position and code 4.
 * Rows are read from `items` on every bind, so the list's current contents decide what is drawn.
 */
package ixravio;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class CustomsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stored as given and cast per element to `CustomsItem`; changes the caller makes to it show
     * up on the next bind.
     */
    public final List items;
    public final AccountWatcher listener;
    public final Context context;

    public CustomsAdapter(Context context, List items, AccountWatcher listener) {
        // Only `context` is checked here; `items` and `listener` are stored unchecked.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        String label;
        // The cast holds because `onCreateViewHolder` only ever creates `CustomsViewHolder`.
        CustomsViewHolder customsViewHolder = (CustomsViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(customsViewHolder, "holder");
        TextView view = customsViewHolder.title;
        List list = this.items;
        view.setText(((CustomsItem) list.get(position)).title);
        customsViewHolder.date.setText(((CustomsItem) list.get(position)).date);
        customsViewHolder.broker.setText(((CustomsItem) list.get(position)).broker);
        String state = ((CustomsItem) list.get(position)).state;
        // For a one-character string the hash is its character code; for example, `X` hashes to 88
        // and reaches case 88. The `equals` check in each case rejects a longer string that
        // happens to share that hash, and such a string changes nothing.
        int hashCode = state.hashCode();
        Context context = this.context;
        View badge = customsViewHolder.badge;
        TextView textView = customsViewHolder.status;
        // The label is made visible before the switch because state `D` hides it, and a recycled
        // holder would otherwise stay hidden for its next item.
        textView.setVisibility(View.VISIBLE);
        // Status label and badge per state code; the badge shows only for X and Z
        switch (hashCode) {
            // A state outside D, H, N, P, W, X, Y and Z sets nothing here, so a recycled holder
            // keeps the label text, background and badge from its last binding.
            case 68:
                if (state.equals("D")) {
                    // `D` is the only state that hides both the label and the badge.
                    textView.setVisibility(View.GONE);
                    badge.setVisibility(View.GONE);
                    break;
                }
                break;
            case 72:
                if (state.equals("H")) {
                    // `H` and `W` show the same "yet" label and background without a badge; `X`
                    // matches them but shows the badge.
                    label = context.getString(StringIds2.confirm_yet);
                    textView.setText(label);
                    textView.setBackground(ContextCompat.getDrawable(context, DrawableIds.corners_customs_yet));
                    badge.setVisibility(View.GONE);
                    break;
                }
                break;
            case 78:
                if (state.equals("N")) {
                    textView.setText(context.getString(StringIds2.confirm_no));
                    textView.setBackground(ContextCompat.getDrawable(context, DrawableIds.corners_customs_no));
                    badge.setVisibility(View.GONE);
                    break;
                }
                break;
            case 80:
                if (state.equals("P")) {
                    textView.setText(context.getString(StringIds2.confirm_yes));
                    textView.setBackground(ContextCompat.getDrawable(context, DrawableIds.corners_customs_yes));
                    badge.setVisibility(View.GONE);
                    break;
                }
                break;
            case 87:
                if (state.equals("W")) {
                    label = context.getString(StringIds2.confirm_yet);
                    textView.setText(label);
                    textView.setBackground(ContextCompat.getDrawable(context, DrawableIds.corners_customs_yet));
                    badge.setVisibility(View.GONE);
                    break;
                }
                break;
            case 88:
                if (state.equals("X")) {
                    textView.setText(context.getString(StringIds2.confirm_yet));
                    textView.setBackground(ContextCompat.getDrawable(context, DrawableIds.corners_customs_yet));
                    badge.setVisibility(View.VISIBLE);
                    break;
                }
                break;
            case 89:
                if (state.equals("Y")) {
                    textView.setText(context.getString(StringIds2.confirm_yes));
                    textView.setBackground(ContextCompat.getDrawable(context, DrawableIds.corners_customs_yes));
                    badge.setVisibility(View.GONE);
                    break;
                }
                break;
            case 90:
                if (state.equals("Z")) {
                    textView.setText(context.getString(StringIds2.confirm_no));
                    textView.setBackground(ContextCompat.getDrawable(context, DrawableIds.corners_customs_no));
                    badge.setVisibility(View.VISIBLE);
                    break;
                }
                break;
        }
        // A new listener is set on every bind and captures the position at bind time.
        customsViewHolder.itemView.setOnClickListener(new ClickDispatcher2(this, position, 4));
        // An empty `declType` string hides the view; any other value shows it.
        customsViewHolder.declType.setVisibility(((CustomsItem) list.get(position)).declType.length() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The view is inflated with `attachToRoot` set to false, because `RecyclerView` attaches
        // rows itself; `viewType` is ignored, since there is one row layout.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.item_customs, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        return new CustomsViewHolder(inflate);
    }
}
