/*
 * Shows a fixed list of payment accounts in a RecyclerView, one row per account with its
 * description, bank and account number, and hands a tapped row's account to the caller's callback.
 * onCreateViewHolder inflates the row and stores the parent context. onBindViewHolder then uses
 * that context to build the row's spoken description, so a holder must be created before binding
 * has a context to use.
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

class SettingPaymentAdapter(private val item: List<ResponsePaymentAccount>,
                            private val itemClickListener: (ResponsePaymentAccount) -> Unit)
    : RecyclerView.Adapter<SettingPaymentAdapter.ViewHolder>() {

    /**
     * Nullable, so a bind with no stored context sets contentDescription to null instead of
     * throwing.
     */
    private var context: Context? = null

    class ViewHolder(val view: View): RecyclerView.ViewHolder(view) {
        /**
         * The !! makes a missing view id in item_payment fail when the holder is built, not later
         * during binding.
         */
        val name: TextView = view.findViewById<TextView>(R.id.payment_name)!!
        val bankId: TextView = view.findViewById<TextView>(R.id.payment_bank)!!
        val account: TextView = view.findViewById<TextView>(R.id.payment_account)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_payment, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return item.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = item[position]
        holder.name.text = data.accountDesc
        holder.bankId.text = data.bankDesc
        holder.account.text = data.bankAccount
        holder.view.contentDescription = context?.getString(R.string.accessibility_setting_payment, data.accountDesc, data.bankDesc, data.bankAccount)
        // The click listener captures this position's account and is replaced on every bind, so a
        // recycled row never reports an earlier account.
        holder.view.setOnClickListener {
            itemClickListener(data)
        }
    }
}
