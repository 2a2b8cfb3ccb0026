/*
 * Binds a list of QueryPaymentItem entries to RecyclerView rows, showing title, date, broker, a
 * state label and tracking numbers. The state label's text and background are picked from a
 * one-letter state code. Rows with more than one tracking number can switch between showing only
 * the first number and showing all of them. The switch flips isExpand on the item object itself,
 * so a row that scrolls away and is bound again keeps its expanded or collapsed look. Tapping a
 * row passes its position to the listener given to the constructor.
 */
package com.dalverix.android.forms.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dalverix.android.forms.R

class QueryPaymentAdapter (private val context: Context, private val item: List<QueryPaymentItem>, private val listener: (Int) -> Unit) : RecyclerView.Adapter<QueryPaymentAdapter.ViewHolder>() {
    /**
     * Looks up each child view once per inflated row; the `!!` throws at creation if the layout
     * lacks one of these ids.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.query_appoint_title)!!
        val date: TextView = view.findViewById(R.id.query_appoint_date)!!
        val broker: TextView = view.findViewById(R.id.query_appoint_broker)!!
        val state: TextView = view.findViewById(R.id.query_appoint_state)!!
        val btnExpand: ImageView = view.findViewById(R.id.btn_expand)!!
        val trackingNo: TextView = view.findViewById(R.id.text_tracking_no)!!
        val btnRange: View = view.findViewById(R.id.btn_range)!!
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_query_payment, parent, false))
    }

    override fun getItemCount(): Int {
        return item.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // This local hides the `item` list property, which is why the `when` below reaches the
        // list through `this.item`.
        val item = item[position]
        holder.title.text = item.title
        holder.date.text = item.date
        holder.broker.text = item.broker

        // Each known code gets its own string; "W", "E" and "X" use the progress background and
        // "N", "P", "Y" and "T" use the other one.
        when (this.item[position].state) {
            "N" -> {
                holder.state.text = context.getString(R.string.payment_state_n)
                holder.state.background = ContextCompat.getDrawable(context, R.drawable.corners_customs_yet)
            }
            "P" -> {
                holder.state.text = context.getString(R.string.payment_state_p)
                holder.state.background = ContextCompat.getDrawable(context, R.drawable.corners_customs_yet)
            }
            "Y" -> {
                holder.state.text = context.getString(R.string.payment_state_y)
                holder.state.background = ContextCompat.getDrawable(context, R.drawable.corners_customs_yet)
            }
            "W" -> {
                holder.state.text = context.getString(R.string.payment_state_w)
                holder.state.background = ContextCompat.getDrawable(context, R.drawable.corners_setting_verify_progress)
            }
            "E" -> {
                holder.state.text = context.getString(R.string.payment_state_e)
                holder.state.background = ContextCompat.getDrawable(context, R.drawable.corners_setting_verify_progress)
            }
            "X" -> {
                holder.state.text = context.getString(R.string.payment_state_x)
                holder.state.background = ContextCompat.getDrawable(context, R.drawable.corners_setting_verify_progress)
            }
            "T" -> {
                holder.state.text = context.getString(R.string.payment_state_t)
                holder.state.background = ContextCompat.getDrawable(context, R.drawable.corners_customs_yet)
            }
        }

        // The first draw follows the stored isExpand flag; when collapsed, `trackingNo[0]` needs a
        // non-empty list or it throws.
        if (item.isExpand) {
            holder.btnExpand.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.arrow_up))
            holder.trackingNo.text = item.trackingNo.joinToString("\n")
        } else {
            holder.btnExpand.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.arrow_down))
            holder.trackingNo.text = item.trackingNo[0]
        }
        // The toggle is offered only for two or more numbers; with exactly one, the arrow is
        // hidden and the full list and the first entry would look the same.
        if (item.trackingNo.size > 1) {
            holder.btnExpand.visibility = View.VISIBLE
            // The handler changes the holder's views directly without notifying the adapter, and
            // repeats the bind-time branch so both paths look the same.
            holder.btnRange.setOnClickListener {
                item.isExpand = !item.isExpand
                if (item.isExpand) {
                    holder.btnExpand.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.arrow_up))
                    holder.trackingNo.text = item.trackingNo.joinToString("\n")
                } else {
                    holder.btnExpand.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.arrow_down))
                    holder.trackingNo.text = item.trackingNo[0]
                }
            }
        } else {
            holder.btnExpand.visibility = View.GONE
            // A recycled holder may still carry the toggle from an earlier multi-number item, so
            // the listener is removed and clicks are turned off here.
            holder.btnRange.setOnClickListener(null)
            holder.btnRange.isClickable = false
        }

        holder.itemView.setOnClickListener {
            // Sends the position captured when this row was bound.
            listener(position)
        }
    }
}
