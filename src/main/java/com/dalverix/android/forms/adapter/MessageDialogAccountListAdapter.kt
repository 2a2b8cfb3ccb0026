/*
 * Lists payment accounts in a RecyclerView. Each row shows "account (description)", and a tap
 * reports that same formatted string together with the row position. Rows are inflated from the
 * given layout, item_bank_account by default, which must contain message_account.
 */
package com.dalverix.android.forms.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalverix.android.forms.R
import com.dalverix.android.forms.network.dataModule.ResponsePaymentAccount

/**
 *    繳款帳號清單
 */
class MessageDialogAccountListAdapter(private val context: Context,
                                      private val layout: Int = R.layout.item_bank_account,
                                      private val itemList: ArrayList<ResponsePaymentAccount>,
                                      private val listener: (data: String, index: Int) -> Unit
) : RecyclerView.Adapter<MessageDialogAccountListAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val account: TextView = view.findViewById(R.id.message_account)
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
        // For example, bankAccount "123" with accountDesc "Main" gives "123 (Main)".
        val accountString = String.format("%s (%s)",data.bankAccount, data.accountDesc)
        holder.account.text = accountString

        // The spoken description passes the description first and the account second, the reverse
        // of the visible text's order.
        holder.itemView.contentDescription =
            holder.itemView.context.getString(
                R.string.accessibility_payment_payment,
                data.accountDesc,
                data.bankAccount
            )
        // The position is captured at bind time and is the index into itemList.
        holder.itemView.setOnClickListener { listener.invoke(accountString, position) }
    }
}
