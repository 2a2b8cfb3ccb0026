/*
 * Shows brokers in a RecyclerView, limited to the first entries of the list it is given, with one
 * blank placeholder row when nothing is displayed. submitBrokers keeps the full list in allItems
 * and a trimmed copy in displayList. The bind step compares the two lists to choose the last
 * visible row's background or to post follow-up work to the RecyclerView.
 */
package ixravio;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalverix.android.forms.network.dataModule.ResponseBrokerData;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class BrokerListAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final MultiHandler listener;
    public final RecyclerView recyclerView;
    public List displayList;
    public List allItems;
    public boolean hasMore;
    public int maxItems = 10;

    public BrokerListAdapter(Context context, RecyclerView list, MultiHandler listener) {
        VerifyUtilsKt.checkParameterNotNull(context, "context");
        VerifyUtilsKt.checkParameterNotNull(list, "list");
        this.context = context;
        this.recyclerView = list;
        List emptyList = CollectionsKt.emptyList();
        this.allItems = emptyList;
        this.listener = listener;
        this.displayList = emptyList;
    }

    /**
     * Items at indices 0 through 10 are copied, so 15 brokers give an 11-row displayList while
     * allItems keeps all 15. The index check throws once the counter wraps past Integer.MAX_VALUE.
     */
    public final void submitBrokers(List newItem) {
        VerifyUtilsKt.checkParameterNotNull(newItem, "newItem");
        this.allItems = newItem;
        this.maxItems = 10;
        int i = 0;
        List trimmed = new ArrayList();
        for (Object item : (Iterable) newItem) {
            int index = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ResponseBrokerData data = (ResponseBrokerData) item;
            if (i <= 10) {
                trimmed.add(item);
            }
            i = index;
        }
        this.displayList = trimmed;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // An empty displayList still reports one row, so the placeholder is drawn.
        if (this.displayList.isEmpty()) {
            return 1;
        }
        return this.displayList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VerifyUtilsKt.checkParameterNotNull(holder, "holder");
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        // The placeholder is bound before any get(position), which would throw on an empty list.
        if (this.displayList.isEmpty()) {
            ((View) itemHolder.detailView.getValue()).setBackground(ContextCompat.getDrawable(this.context, DrawableIds2.corners_bottom_bg));
            ((TextView) itemHolder.titleView.getValue()).setText("");
            ((TextView) itemHolder.subtitleView.getValue()).setText("");
            return;
        }
        if (position == this.displayList.size() - 1) {
            // Example: with 5 brokers, position 4 is also the last of allItems and gets the
            // rounded bottom. With 15 brokers, position 10 is not, so unless hasMore is set a
            // DispatchRunnable5 is posted to run later, outside this bind call.
            if (this.hasMore || position == this.allItems.size() - 1) {
                ((View) itemHolder.detailView.getValue()).setBackground(ContextCompat.getDrawable(this.context, DrawableIds2.corners_bottom_bg));
            } else {
                this.recyclerView.post(new DispatchRunnable5(this, 3));
            }
        } else {
            ((View) itemHolder.detailView.getValue()).setBackground(ContextCompat.getDrawable(this.context, ColorIds.registerInputBackground));
        }
        ((TextView) itemHolder.titleView.getValue()).setText(((ResponseBrokerData) this.displayList.get(position)).getBrokerName());
        // The click handler captures the bound position, so it refers to this row until the row is
        // rebound.
        TextView subtitleView = (TextView) itemHolder.subtitleView.getValue();
        subtitleView.setText(((ResponseBrokerData) this.displayList.get(position)).getBrokerTelNo());
        Context context = subtitleView.getContext();
        subtitleView.setContentDescription(context.getString(StringIds2.accessibility_tel, ((ResponseBrokerData) this.displayList.get(position)).getBrokerTelNo()));
        ((TextView) itemHolder.subtitleView.getValue()).setOnClickListener(new ClickDispatcher2(this, position, 2));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = FormHelpers.inflaterFor(parent, "parent");
        // attachToRoot is false because RecyclerView adds the item view itself.
        View view = inflater.inflate(ResourceIdConstants.item_broker, parent, false);
        VerifyUtilsKt.checkNotNull(view);
        return new ItemViewHolder(view);
    }
}
