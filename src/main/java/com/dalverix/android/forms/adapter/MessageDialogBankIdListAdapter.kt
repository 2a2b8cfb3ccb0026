/*
 * Shows a searchable list of bank codes and names. itemList is the full source and filterItemList
 * is the part currently shown. onKey replaces filterItemList and redraws every row. When no items
 * match, one placeholder row with no click action is shown instead.
 */
package com.dalverix.android.forms.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import com.dalverix.android.forms.R
import com.dalverix.android.forms.network.dataModule.ResponseBankId

import java.util.Locale

/**
 *    銀行代碼清單
 */
class MessageDialogBankIdListAdapter(
    private val context: Context,
    private val layout: Int = R.layout.item_bank_id,
    private val itemList: ArrayList<ResponseBankId>,
    private val listener: (data: ResponseBankId) -> Unit
) : RecyclerView.Adapter<MessageDialogBankIdListAdapter.ViewHolder>(), FilterItemListener {

    /**
     * A separate copy, so filtering never changes itemList; it starts with every item.
     */
    private var filterItemList = ArrayList(itemList)

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val id: TextView = view.findViewById(R.id.message_id)
        val title: TextView = view.findViewById(R.id.message_title)
        val empty: TextView = view.findViewById(R.id.message_empty)
        // Group holding the data views, so the code and name are hidden or shown together.
        val context: Group = view.findViewById(R.id.group_data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // Zero matches still report one row so the placeholder can be drawn; 3 matches give 3
        // rows.
        return if (filterItemList.size == 0) 1 else filterItemList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Placeholder row: the data group is hidden but keeps its space, and the empty text is
        // shown. Any listener from an earlier row is cleared here.
        if (filterItemList.size == 0) {
            holder.context.visibility = View.INVISIBLE
            holder.empty.visibility = View.VISIBLE
            holder.itemView.setOnClickListener(null)
            return
        } else {
            val data = filterItemList[position]
            // Both visibilities are set again because a recycled holder may have been the
            // placeholder.
            holder.context.visibility = View.VISIBLE
            holder.empty.visibility = View.GONE
            holder.id.text = data.bankCode
            holder.title.text = data.bankName
            holder.itemView.setOnClickListener { listener.invoke(data) }
        }
    }

    /**
     * An empty search restores a full copy. Otherwise the bank code is uppercased with the default
     * locale before a case-sensitive contains check. The search text is not uppercased, so code
     * "abc1" becomes "ABC1" and matches "BC" but not "bc". Names are matched exactly as typed.
     */
    override fun onKey(searchText: String) {
        if (searchText.isEmpty()) {
            filterItemList = ArrayList(itemList)
            notifyDataSetChanged()

        } else {
            // 篩選條件符合銀行代碼或者銀行名稱的選項
            val list = itemList.filter { item ->
                item.bankCode.uppercase(Locale.getDefault()).contains(searchText) || item.bankName.contains(searchText)
            }
            filterItemList = ArrayList(list)
            // A full refresh is used because the count may change, including the drop to the
            // single placeholder row.
            notifyDataSetChanged()
        }
    }

}
