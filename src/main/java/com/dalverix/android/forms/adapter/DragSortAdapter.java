package com.dalverix.android.forms.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dalverix.android.forms.model.BrokerItem;
import com.dalverix.android.forms.parents.BaseActivity2;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Brokers, one name a row (the layout is a TextView). With sorting on, DragSortListView moves
 * rows: the row being dragged is hidden while its image follows the finger, and each move is
 * kept as the order of the favourites ("fav", the store that SelectBrokerActivity reads).
 */
public class DragSortAdapter extends ArrayAdapter<BrokerItem> {
    private final List<BrokerItem> items;
    private final boolean sortEnabled;
    private int dragPosition = -1;

    public DragSortAdapter(Context context, int resource, List<BrokerItem> items, boolean sortEnabled) {
        super(context, resource, items);
        this.items = items;
        this.sortEnabled = sortEnabled;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).getName());
        view.setVisibility(sortEnabled && position == dragPosition ? View.INVISIBLE : View.VISIBLE);
        return view;
    }

    public void setDragPosition(int position) {
        dragPosition = position;
    }

    public void swapItems(int from, int to) {
        if (!sortEnabled || from == to || from < 0 || to < 0) {
            return;
        }
        // The rows between the two positions shift by one, as the list shows them.
        items.add(to, items.remove(from));
        StringBuilder fav = new StringBuilder();
        try {
            for (BrokerItem item : items) {
                fav.append(new JSONObject().put("BrokerBan", item.getBan()).put("BrokerName", item.getName())
                        .put("isLogin", item.getIsLogin())).append(',');
            }
        } catch (JSONException e) {
            return;
        }
        getContext().getSharedPreferences(BaseActivity2.PREFS, Context.MODE_PRIVATE).edit().putString("fav", fav.toString()).apply();
    }
}
