/*
 * Shows request codes with names and a checkbox per row, starting with at most the first eleven
 * and adding an empty-state row or a closing footer row as needed. submitItems replaces the data
 * and the visible slice, getItemCount and getItemViewType derive the extra rows from those two
 * lists, and onBindViewHolder styles the last visible row and sets each checkbox from
 * selectedPosition.
 */
package ixravio;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalverix.android.forms.network.dataModule.RequestCodeList;

import java.util.ArrayList;
import java.util.List;

public final class DonateListAdapter extends RecyclerView.Adapter {
    public final int cornerPadding;
    public final CheckChangeListener checkedChangeListener;
    public final Context context;
    public final RecyclerView list;
    public final AccountWatcher listener;
    public List items;
    public List visibleItems;
    public boolean expanded;
    public int pageSize;
    /**
     * -1 leaves every row unchecked; any other value checks the row at that position on bind.
     */
    public int selectedPosition;

    public DonateListAdapter(Context context, RecyclerView recyclerView, AccountWatcher onDonateItemClickListener) {
        super();
        EmptyItemList emptyItemList = EmptyItemList.INSTANCE;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(recyclerView, "list");
        this.context = context;
        this.list = recyclerView;
        this.items = emptyItemList;
        this.listener = onDonateItemClickListener;
        this.visibleItems = emptyItemList;
        this.pageSize = 10;
        this.selectedPosition = -1;
        // Ten density-independent pixels rounded to whole pixels: density 2.0 gives 20.5,
        // truncated to 20.
        this.cornerPadding = (int) ((10.0f * context.getResources().getDisplayMetrics().density) + 0.5f);
        this.checkedChangeListener = new CheckChangeListener(this, 1);
    }

    public final void submitItems(List<RequestCodeList> list) {
        Intrinsics.checkNotNullParameter(list, "newItem");
        this.items = list;
        ArrayList visible = new ArrayList<>();
        int index = 0;
        for (Object item : list) {
            int next = index + 1;
            // An int counter long enough to wrap would turn negative, and that case throws instead
            // of indexing wrongly.
            if (index < 0) {
                CollectionHelpers.throwIndexOverflow();
                throw null;
            }
            RequestCodeList requestCode = (RequestCodeList) item;
            // Only items up to index 10 are shown at first
            if (index <= 10) {
                visible.add(item);
            }
            index = next;
        }
        this.visibleItems = visible;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        // With nothing visible one row is still reported so the empty-state view (type 2) can
        // appear.
        if (this.visibleItems.isEmpty()) {
            return 1;
        }
        // A footer row follows once every item is visible
        return this.visibleItems.size() != this.items.size() ? this.visibleItems.size() : this.visibleItems.size() + 1;
    }

    @Override
    public final int getItemViewType(int i) {
        if (this.visibleItems.isEmpty()) {
            return 2;
        }
        if (i == this.visibleItems.size()) {
            return 1;
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        DonateFragment donateFragment = (DonateFragment) viewHolder;
        Intrinsics.checkNotNullParameter(donateFragment, "holder");
        // Empty-state and footer rows carry no data, so they are left as inflated.
        if (!this.visibleItems.isEmpty() && i != this.visibleItems.size()) {
            View view = donateFragment.rootView;
            // A recycled view may still carry the rounded bottom background, so the plain one is
            // set first.
            view.setBackground(ContextCompat.getDrawable(this.context, ColorResources.registerInputBackground));
            if (i == this.visibleItems.size() - 1) {
                // Rounded corners and bottom padding go on the last visible row only when the list
                // is expanded or it is the final item overall; otherwise a task is posted to the
                // list instead.
                if (this.expanded || i == this.items.size() - 1) {
                    view.setBackground(ContextCompat.getDrawable(this.context, DrawableIds.corners_bottom_bg));
                    view.setPadding(0, 0, 0, this.cornerPadding);
                } else {
                    this.list.post(new PostedTask(this, 20));
                }
            }
            donateFragment.getCheckBox().setChecked(i == this.selectedPosition);
            Object codeView = donateFragment.codeView.getValue();
            Intrinsics.checkNotNullExpressionValue(codeView, "getValue(...)");
            ((TextView) codeView).setText(((RequestCodeList) this.visibleItems.get(i)).getCode());
            Object nameView = donateFragment.nameView.getValue();
            Intrinsics.checkNotNullExpressionValue(nameView, "getValue(...)");
            ((TextView) nameView).setText(((RequestCodeList) this.visibleItems.get(i)).getDonateName());
            view.setOnClickListener(new NavigationClickListener(donateFragment, 4));
            // Listeners are set again on every bind because the holder may last have shown another
            // position.
            donateFragment.getCheckBox().setOnClickListener(new RowClickListener(this, donateFragment, i, 1));
            donateFragment.getCheckBox().setOnCheckedChangeListener(new CheckChangeListener(this, 0));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate;
        LayoutInflater inflaterFor = FormHelpers.inflaterFor(viewGroup, "parent");
        // Type 1 inflates the footer, type 2 the empty view and any other type a regular donate
        // row, each wrapped in the same holder class.
        if (i != 1) {
            if (i != 2) {
                inflate = inflaterFor.inflate(LayoutIds.item_donate, viewGroup, false);
            } else {
                inflate = inflaterFor.inflate(LayoutIds.item_empty, viewGroup, false);
            }
        } else {
            inflate = inflaterFor.inflate(LayoutIds.item_donate_footer, viewGroup, false);
        }
        Intrinsics.checkNotNull(inflate);
        return new DonateFragment(inflate);
    }
}
