/*
 * Shows customs entries as rows with a title, date, broker, state badge, optional description and
 * pre-type label. The state code picks the badge text and background: W and X use confirm_yet, Y
 * and P use confirm_yes, and Z and N use confirm_no. Of these codes, only X and Z also show the
 * description line. A row tap reports only the bound position to CustomsListener, so the caller
 * has to resolve it against its own list.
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

class CustomsAdapter(
        private val context: Context,
        private val item: List<CustomsItem>,
        private val listener: CustomsListener)
    : RecyclerView.Adapter<CustomsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_customs, parent, false))

    override fun getItemCount(): Int = item.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.title.text = item[position].title
        holder.date.text = item[position].date
        holder.broker.text = item[position].broker

        // Any other state code matches no branch, so the badge text, background and description
        // visibility stay as a recycled view last had them.
        when (item[position].state) {
            "W" -> {
                holder.state.text = context.getString(R.string.confirm_yet)
                holder.state.background = ContextCompat.getDrawable(context, R.drawable.corners_customs_yet)
                holder.desc.visibility = View.GONE
            }
            "X" -> {
                holder.state.text = context.getString(R.string.confirm_yet)
                holder.state.background = ContextCompat.getDrawable(context, R.drawable.corners_customs_yet)
                holder.desc.visibility = View.VISIBLE
            }
            "Y" -> {
                holder.state.text = context.getString(R.string.confirm_yes)
                holder.state.background = ContextCompat.getDrawable(context, R.drawable.corners_customs_yes)
                holder.desc.visibility = View.GONE
            }
            "Z" -> {
                holder.state.text = context.getString(R.string.confirm_no)
                holder.state.background = ContextCompat.getDrawable(context, R.drawable.corners_customs_no)
                holder.desc.visibility = View.VISIBLE
            }
            "P" -> {
                holder.state.text = context.getString(R.string.confirm_yes)
                holder.state.background = ContextCompat.getDrawable(context, R.drawable.corners_customs_yes)
                holder.desc.visibility = View.GONE
            }
            "N" -> {
                holder.state.text = context.getString(R.string.confirm_no)
                holder.state.background = ContextCompat.getDrawable(context, R.drawable.corners_customs_no)
                holder.desc.visibility = View.GONE
            }
        }

        // The position is fixed at bind time and passed as is, without the item.
        holder.itemView.setOnClickListener {
            listener.onItemClick(position)
        }

        // An empty declType hides the pre-type label, and any non-empty value shows it.
        holder.preType.visibility = if (item[position].declType.isEmpty()) View.GONE else View.VISIBLE
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.customs_title)
        val date: TextView = view.findViewById(R.id.customs_date)
        val broker: TextView = view.findViewById(R.id.customs_broker)
        val state: TextView = view.findViewById(R.id.customs_state)
        val desc: TextView = view.findViewById(R.id.customs_desc)
        val preType: TextView = view.findViewById(R.id.customs_preType)
    }

    interface CustomsListener {
        fun onItemClick(position: Int)
    }
}
