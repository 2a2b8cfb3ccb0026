/*
 * Row holder that keeps the ImagePickerAdapter that created it alongside the row's root view.
 */
package ixravio;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AppointBrokerViewHolder extends RecyclerView.ViewHolder {

	public final ImagePickerAdapter owner;
	public final View rowView;

	public AppointBrokerViewHolder(ImagePickerAdapter owner, View rowView) {
		super(rowView);
		this.owner = owner;
		this.rowView = rowView;
	}
}
