/*
 * Lists goods records in a RecyclerView using the appointment row layout, one row per
 * QueryGoodsItem. Each bind fills the title, date and broker text and hides the layout's state
 * view. A tap on a row sends the row's index to the QueryGoodsListener given at construction.
 */
package com.dalverix.android.forms.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalverix.android.forms.R

class QueryGoodsAdapter (private val item: List<QueryGoodsItem>, private val listener: QueryGoodsListener)
    : RecyclerView.Adapter<QueryGoodsAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_query_appoint, parent, false))
    }

    override fun getItemCount(): Int {
        return this.item.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.title.text = item[position].title
        holder.date.text = item[position].date
        holder.broker.text = item[position].broker
        // Goods rows never fill the layout's state view, so it is hidden on every bind, recycled
        // rows included.
        holder.state.visibility = View.GONE
        holder.itemView.setOnClickListener {
            listener.onItemClick(position)
        }
    }

    class ViewHolder (view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.query_appoint_title)
        val date: TextView = view.findViewById(R.id.query_appoint_date)
        val broker: TextView = view.findViewById(R.id.query_appoint_broker)
        val state: TextView = view.findViewById(R.id.query_appoint_state)
    }

    /**
     * Implemented by the caller to react to a row tap; position indexes the list passed to the
     * adapter.
     */
    interface QueryGoodsListener {
        fun onItemClick(position: Int)
    }
}
