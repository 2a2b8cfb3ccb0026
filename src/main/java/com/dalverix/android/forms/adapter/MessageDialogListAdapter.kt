/*
 * Shows a plain list of strings, one per row, and reports a tap by passing the row's index in
 * itemList to the listener. Rows come from the given layout, item_appoint_ups by default.
 */
package com.dalverix.android.forms.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalverix.android.forms.R

/**
 *    選項清單
 */
class MessageDialogListAdapter(private val context: Context,
                               private val layout: Int = R.layout.item_appoint_ups,
                               private val itemList: ArrayList<String>,
                               private val listener: (index: Int) -> Unit
) : RecyclerView.Adapter<MessageDialogListAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * requireViewById throws at once if the layout lacks message_title, instead of returning
         * null.
         */
        val itemName: TextView = view.requireViewById(R.id.message_title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = itemList[position]
        holder.itemName.text = data

        // The index is captured at bind time, so it refers to itemList as it was when the row was
        // bound.
        holder.itemView.setOnClickListener { listener.invoke(position) }
    }
}
