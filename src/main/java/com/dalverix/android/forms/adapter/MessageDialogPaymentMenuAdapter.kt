/*
 * Shows payment method options, each with an optional icon and a title taken from PaymentTypeObj.
 * A tap reports the row's index in itemList to the listener. Rows come from the given layout,
 * item_menu_payment by default, which must contain menu_icon and menu_title.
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

/**
 *    繳款方式選單
 */
class MessageDialogPaymentMenuAdapter(private val context: Context,
                                      private val layout: Int = R.layout.item_menu_payment,
                                      private val itemList: List<PaymentTypeObj>,
                                      private val listener: (index: Int) -> Unit
) : RecyclerView.Adapter<MessageDialogPaymentMenuAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.menu_icon)
        val title: TextView = view.findViewById(R.id.menu_title)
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
        // Visibility is set in both branches because holders are recycled. Without setting VISIBLE
        // here, a row that earlier hid its icon would keep it hidden. GONE removes the icon from
        // the layout, not just from view.
        if (data.icon != null) {
            holder.icon.visibility = View.VISIBLE
            holder.icon.setImageDrawable(data.icon)
        } else {
            holder.icon.visibility = View.GONE
        }
        holder.title.text = data.title

        // The position passed is the one at bind time.
        holder.itemView.setOnClickListener { listener.invoke(position) }
    }

}
