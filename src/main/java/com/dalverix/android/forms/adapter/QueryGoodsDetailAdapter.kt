/*
 * Shows the detail entries of a goods record in a RecyclerView, one row per QueryGoodsDetailItem.
 * The ViewHolder finds the date, time, message and note views once, and each bind copies the
 * item's strings into them. The note view is hidden when the entry has no note. The adapter takes
 * no listener, so its rows do nothing when tapped.
 */
package com.dalverix.android.forms.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalverix.android.forms.R

class QueryGoodsDetailAdapter (private val item: List<QueryGoodsDetailItem>)
    : RecyclerView.Adapter<QueryGoodsDetailAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_query_goods_detail, parent, false))
    }

    override fun getItemCount(): Int {
        return this.item.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.date.text = item[position].date
        holder.time.text = item[position].time
        holder.msg.text = item[position].msg
        val note = item[position].note
        // A null note and an empty note both hide the view; the else branch sets VISIBLE again
        // because an earlier bind may have hidden this recycled row.
        if (note.isNullOrEmpty()) {
            holder.note.visibility = View.GONE
        } else {
            holder.note.apply {
                visibility = View.VISIBLE
                text = note
            }
        }
    }

    class ViewHolder (view: View) : RecyclerView.ViewHolder(view) {
        val date: TextView = view.findViewById(R.id.query_date)
        val time: TextView = view.findViewById(R.id.query_time)
        val msg: TextView = view.findViewById(R.id.query_msg)
        val note: TextView = view.findViewById(R.id.query_note)
    }
}
