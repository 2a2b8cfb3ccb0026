/*
 * Lists system messages in a RecyclerView by title and date, and shows the favorite icon only for
 * messages with a non-empty url. A tapped message is passed to the caller's listener. The context
 * is lateinit and set in onCreateViewHolder, so onBindViewHolder depends on the usual
 * create-then-bind order.
 */
package com.dalverix.android.forms.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalverix.android.forms.R

class SystemMessageAdapter(private val item: List<SystemMessageItem>,
                           private val listener: (SystemMessageItem) -> Unit)
    : RecyclerView.Adapter<SystemMessageAdapter.ViewHolder>() {

    private lateinit var context: Context

    class ViewHolder(val view: View): RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.message_system_title)
        val date: TextView = view.findViewById(R.id.message_system_date)
        val favorite: ImageView = view.findViewById(R.id.favorite)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val view = LayoutInflater.from(context).inflate(R.layout.item_message_system, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return item.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = item[position]
        holder.title.text = data.title
        holder.date.text = data.date
        // GONE rather than INVISIBLE, so a message without a link leaves no empty gap where the
        // icon would be.
        holder.favorite.visibility = if (data.url.isNotEmpty()) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener {
            listener(data)
        }
        // Joins title and date with an ideographic full stop, so title "Update" and date "Mon"
        // give "Update。Mon".
        val description = String.format("%s。%s", data.title, data.date)
        // Linked messages wrap that text in the accessibility_link string so screen readers
        // announce the link, while plain messages use the joined text as it is.
        if (data.url.isNotEmpty()) {
            holder.view.contentDescription = context.getString(R.string.accessibility_link, description)
        } else {
            holder.view.contentDescription = description
        }
    }
}
