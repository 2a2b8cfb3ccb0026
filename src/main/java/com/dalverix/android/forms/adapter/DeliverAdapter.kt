/*
 * Shows one card row per delivery company, filling the broker, masked, dedicated and
 * customer-service phone lines from string templates. update replaces the whole list and redraws
 * every row. An empty list still yields one row, drawn as a rounded bottom edge with the detail
 * group hidden. Tapping a row passes the company name and url to the constructor callback, but
 * only when that url is non-empty.
 */
package com.dalverix.android.forms.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalverix.android.forms.R
import com.dalverix.android.forms.network.dataModule.ResponseQueryDelivery

/**
 *
 * @program: Forms
 * @description: 物流資料介面
 **/
class DeliverAdapter(
    private val context: Context,
    private var item: List<ResponseQueryDelivery>,
    private val listener: (companyName: String, url: String)-> Unit
) : RecyclerView.Adapter<DeliverAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_delivery, parent, false)
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun  update(newItem: List<ResponseQueryDelivery>) {
        item = newItem
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // An empty list still reports one row so the card keeps its closing edge; onBindViewHolder
        // detects that case by the list being empty, not by position.
        return if(item.isEmpty()) 1 else item.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if(item.isEmpty()) {//沒有物流時需特殊處裡
            holder.bg.background = ContextCompat.getDrawable(context, R.drawable.corners_bottom_bg)
            holder.selfGroup.visibility = View.GONE
            return
        }

        holder.selfGroup.visibility = View.VISIBLE
        // Only the final row gets the rounded-bottom drawable; with three companies, positions 0
        // and 1 get the flat background colour and position 2 closes the card.
        holder.bg.background= if(position == (item.size - 1)) ContextCompat.getDrawable(context, R.drawable.corners_bottom_bg) else {
            ContextCompat.getDrawable(context, R.color.registerInputBackground)
        }

        val delivery = item[position]

        holder.broker.text = context.getString(R.string.deliver_broker, delivery.companyName)

        holder.tel.text = context.getString(R.string.deliver_tel, delivery.companyName, delivery.maskTelNo)
        holder.tel24.text = context.getString(R.string.deliver_tel24,delivery.companyName, delivery.dedicatedTelNo)

        holder.phone.text = context.getString(R.string.deliver_phone, delivery.csTelNo)

        // The lambda captures this binding's delivery, so a recycled holder reports the company it
        // was last bound to.
        holder.bg.setOnClickListener { if(!delivery.url.isNullOrEmpty()) listener.invoke(delivery.companyName, delivery.url) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Each view is looked up on first access and then cached; the !! throws if item_delivery
         * lacks the id.
         */
        val broker by lazy { view.findViewById<TextView>(R.id.broker)!! } //物流商
        val tel by lazy { view.findViewById<TextView>(R.id.tel)!! }
        val tel24 by lazy { view.findViewById<TextView>(R.id.tel_24)!! }
        val phone by lazy { view.findViewById<TextView>(R.id.phone)!! }
        val selfGroup by lazy { view.findViewById<Group>(R.id.group)!! }
        val bg  by lazy { view.findViewById<View>(R.id.broker_bg)!! }
    }
}
