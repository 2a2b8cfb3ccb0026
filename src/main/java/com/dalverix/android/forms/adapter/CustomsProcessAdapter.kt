/*
 * Shows customs process steps as rows of date, time and state, with a single placeholder row when
 * there are no steps. update swaps in a new list and redraws every row. Rows alternate white and
 * header-coloured backgrounds, and the last row gets a rounded drawable matching its stripe.
 */
package com.dalverix.android.forms.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalverix.android.forms.R

class CustomsProcessAdapter(
    private val context: Context,
    private var item: List<CustomsProcessItem>
) : RecyclerView.Adapter<CustomsProcessAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val date: TextView = view.findViewById(R.id.text_customs_process_date)
        val time: TextView = view.findViewById(R.id.text_customs_process_time)
        val state: TextView = view.findViewById(R.id.text_customs_process_state)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_customs_process, parent, false)

        return ViewHolder(itemView)
    }

    fun update(newItem: List<CustomsProcessItem>) {
        item = newItem
        // Full refresh, because the new list may differ in both size and content.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // An empty list still reports one row so that the placeholder is drawn.
        return if (item.isEmpty()) { 1 } else { item.size }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (item.isEmpty()) {
            // The placeholder only gets the white rounded background; its text views keep whatever
            // the layout defines.
            holder.itemView.setBackgroundResource(R.drawable.customs_corners_bg_white)
        } else {
            holder.date.text = item[position].date
            holder.time.text = item[position].time
            holder.state.text = item[position].state

            // With 3 items the last row is at position 2, which is even, so it gets
            // customs_corners_bg_white; with 2 items it is at position 1 and gets
            // customs_corners_bg.
            if (position == item.size - 1) {
                holder.itemView.setBackgroundResource(
                    if (position % 2 != 0) {
                        R.drawable.customs_corners_bg
                    } else {
                        R.drawable.customs_corners_bg_white
                    }
                )
            } else {
                // Other rows stripe from the top: even positions are white and odd positions use
                // customs_process_header_bg.
                holder.itemView.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        if (position % 2 == 0) {
                            R.color.white
                        } else {
                            R.color.customs_process_header_bg
                        }
                    )
                )
            }
        }
    }
}
