/*
 * Binds a list of BrokerListData entries into a RecyclerView, inflating a linear or a grid row
 * layout chosen once at construction. Each bound row shows the entry's name and a star icon whose
 * drawable follows isFavorite unless icons are hidden, and the row and the star each get their own
 * click listener carrying the row position.
 */
package ixravio;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class AppointBrokerAdapter extends RecyclerView.Adapter {
	public final Context context;

	public final List items;
	/**
	 * Picks the row layout for every holder; the field is final, so showing the other layout needs
	 * a new adapter.
	 */
	public final boolean linear;
	public final boolean hideIcons;
	public final ResultHandler listener;

	public AppointBrokerAdapter(Context context, ArrayList items, boolean linear, boolean hideIcons, ResultHandler listener) {
		Intrinsics.checkNotNullParameter(context, "context");
		this.context = context;
		this.items = items;
		this.linear = linear;
		this.hideIcons = hideIcons;
		this.listener = listener;
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		// The cast holds because onCreateViewHolder returns an Event for every view type.
		Event viewHolder = (Event) holder;

		viewHolder.nameText.setText(((BrokerListData) items.get(position)).name);

		ImageView starIcon = viewHolder.starIcon;
		// INVISIBLE rather than GONE keeps the icon's space in the row, and the star listener
		// below is still attached.
		if (this.hideIcons) {
			starIcon.setVisibility(View.INVISIBLE);
		} else if (((BrokerListData) items.get(position)).isFavorite) {
			starIcon.setImageDrawable(ContextCompat.getDrawable(this.context, DrawableIds2.icon_star));
		} else {
			starIcon.setImageDrawable(ContextCompat.getDrawable(this.context, DrawableIds2.icon_star_line));
		}

		// The position is captured at bind time, so a row moved without being rebound reports its
		// old position.
		viewHolder.itemView.setOnClickListener((View.OnClickListener) (new ClickDispatcher2(this, position, 1)));
		starIcon.setOnClickListener((View.OnClickListener) (new ItemClickListener(this, position, viewHolder, 0)));
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		View itemView;
		if (this.linear) {
			itemView = LayoutInflater.from(parent.getContext()).inflate(ResourceIdConstants.item_appoint_broker_linear, parent, false);
		} else {
			itemView = LayoutInflater.from(parent.getContext()).inflate(ResourceIdConstants.item_appoint_broker_grid, parent, false);
		}

		Intrinsics.checkNotNull(itemView);
		return new Event(itemView);
	}
}
