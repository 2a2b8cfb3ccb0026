/*
 * Shows brokers as rounded list rows: the first row gets rounded top corners, the last gets
 * rounded bottom corners and a trailing space, and middle rows get a plain white background. An
 * empty list still draws one placeholder row with no arrow or divider. Tapping a row passes its
 * ResponseBrokerData to the callback. addItem either replaces an empty list with a full refresh or
 * appends the new brokers after the current rows.
 */
package com.dalverix.android.forms.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dalverix.android.forms.R
import com.dalverix.android.forms.network.dataModule.ResponseBrokerData

class ContactBrokersAdapter(
        private var context: Context,
        private var item: List<ResponseBrokerData>,
        private val callback: (ResponseBrokerData) -> Unit)
    : RecyclerView.Adapter<ContactBrokersAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_contact_broker, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // With no data, getItemCount reports 1, so this branch draws only position 0; the name
        // text and space visibility are left as the view already had them.
        if (item.isEmpty()) {
            holder.bg.background = ContextCompat.getDrawable(context, R.drawable.corners_ed)
            holder.divider.visibility = View.GONE
            holder.next.visibility = View.GONE
            return
        }

        // The last-row test runs before the first-row test, so a one-item list gets the
        // bottom-rounded style and no divider.
        if (position == item.size - 1) {
            holder.bg.background = ContextCompat.getDrawable(context, R.drawable.corners_ed_bottom)
            holder.divider.visibility = View.GONE
            holder.space.visibility = View.VISIBLE
        } else if (position == 0) {
            holder.bg.background = ContextCompat.getDrawable(context, R.drawable.corners_ed_top)
            holder.divider.visibility = View.VISIBLE
            holder.space.visibility = View.GONE
        } else {
            holder.bg.background = ContextCompat.getDrawable(context, R.color.white)
            holder.divider.visibility = View.VISIBLE
            holder.space.visibility = View.GONE
        }
        holder.next.visibility = View.VISIBLE
        holder.broker.text = item[position].brokerName
        // The tap looks up item[position] using the position captured when the row was bound.
        holder.itemView.setOnClickListener { callback(item[position]) }
    }

    // An empty list still shows one placeholder row
    override fun getItemCount(): Int = if (item.isEmpty()) 1 else item.size

    private fun update(addItem: List<ResponseBrokerData>) {
        item = addItem
        notifyDataSetChanged()
    }

    fun addItem(addItem: List<ResponseBrokerData>) {
        val currentSize = item.size

        // Starting from empty, the placeholder row has to go, so a full refresh is used instead of
        // a range insert.
        if (currentSize == 0) {
            update(addItem)
            return
        }

        item = item.toMutableList().apply {
            addAll(addItem)
        }
        // With 3 existing brokers and 2 added, rows 3 and 4 are reported as inserted.
        notifyItemRangeInserted(currentSize, addItem.size)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Each view is looked up on first access and then cached; the !! throws if the layout
         * lacks the id.
         */
        val broker by lazy { view.findViewById<TextView>(R.id.broker)!! }
        val next by lazy { view.findViewById<ImageView>(R.id.next)!! }
        val bg by lazy { view.findViewById<View>(R.id.broker_bg)!! }
        val divider by lazy { view.findViewById<View>(R.id.divider)!! }
        val space by lazy { view.findViewById<Space>(R.id.space)!! }
    }
}
