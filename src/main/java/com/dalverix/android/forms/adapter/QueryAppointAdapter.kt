/*
 * Binds appointment query items to rows that show a title, date, broker and status badge. In
 * onBindViewHolder, each item's one-letter state code picks the badge text and background. Tapping
 * a row passes its position to the listener.
 */
package com.dalverix.android.forms.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalverix.android.forms.R

class QueryAppointAdapter(
    private val context: Context, private val item: List<QueryAppointItem>,
    private val listener: QueryAppointListener
) :
    RecyclerView.Adapter<QueryAppointAdapter.ViewHolder>() {

    /**
     * Looks up the four text views once per inflated row, so every later bind reuses them.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title = view.findViewById<TextView>(R.id.coupon_item_title)
        val date = view.findViewById<TextView>(R.id.coupon_item_date)
        val broker = view.findViewById<TextView>(R.id.query_appoint_broker)
        val state = view.findViewById<TextView>(R.id.coupon_item_confirm)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflates without attaching, because RecyclerView adds the row to its parent itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_query_appoint, parent,
            false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return item.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.title.text = item[position].title
        holder.date.text = item[position].date
        holder.broker.text = item[position].broker
        // Only these seven codes set a status label. Any other code clears the text and
        // background left from the holder's previous bind.
        when (item[position].state) {
            "F" -> {
                // F and Y share the corners_customs_yes background, and R and X share
                // corners_setting_verify_progress, so within each pair the badges differ only in
                // their text.
                holder.state.text = context.getString(R.string.query_appont_state_f)
                holder.state.background = context.getDrawable(R.drawable.corners_customs_yes)
            }
            "C" -> {
                holder.state.text = context.getString(R.string.query_appont_state_c)
                holder.state.background = context.getDrawable(R.drawable.corners_customs_broker)
            }
            "T" -> {
                holder.state.text = context.getString(R.string.query_appont_state_t)
                holder.state.background = context.getDrawable(R.drawable.corners_customs_yet)
            }
            "Y" -> {
                holder.state.text = context.getString(R.string.query_appont_state_y)
                holder.state.background = context.getDrawable(R.drawable.corners_customs_yes)
            }
            "W" -> {
                holder.state.text = context.getString(R.string.query_appont_state_w)
                holder.state.background = context.getDrawable(R.drawable.corners_setting_pre)
            }
            "R" -> {
                holder.state.text = context.getString(R.string.query_appont_state_r)
                holder.state.background = context.getDrawable(R.drawable.corners_setting_verify_progress)
            }
            "X" -> {
                holder.state.text = context.getString(R.string.query_appont_state_x)
                holder.state.background = context.getDrawable(R.drawable.corners_setting_verify_progress)
            }
            else -> {
                holder.state.text = ""
                holder.state.background = null
            }
        }

        // The handler captures the position at bind time and passes it unchanged to onItemClick.
        holder.itemView.setOnClickListener {
            listener.onItemClick(position)
        }
    }

    /**
     * Implemented by the caller to react to a row tap, whatever that row's state code is.
     */
    interface QueryAppointListener {
        fun onItemClick(position: Int)
    }
}
