/*
 * Shows payment rows with a check mark and lets the user select several of them. What can be
 * selected depends on what is already selected. Three adapter fields hold the selection: multiple,
 * paymentMethod and checkCount. Selecting a row copies that row's multiple and paymentMethod into
 * the fields and raises the count; deselecting lowers it. The fields reset when the count reaches
 * zero or cancelAll runs. isCheckClick uses these fields to decide whether an unselected row may
 * be picked, and isOverLimitCount caps how many are picked. Every change calls
 * notifyDataSetChanged so all rows re-check their eligibility.
 */
package com.dalverix.android.forms.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.recyclerview.widget.RecyclerView

import com.dalverix.android.forms.R
import com.dalverix.android.forms.network.dataModule.ResponseQueryPayment
import com.dalverix.android.forms.util.CommonUtil

class QueryPaymentMultipleAdapter (private val context: Context, private val item: List<QueryPaymentMultipleItem>, private val limit: Int, private val limitListener: () -> Unit) : RecyclerView.Adapter<QueryPaymentMultipleAdapter.ViewHolder>() {
    /**
     * Empty means nothing is selected, so isCheckClick lets any row be picked.
     */
    private var multiple = ""
    private var paymentMethod = ""
    /**
     * Counts selected rows; it goes up and down only in the row click handler and is reset by
     * cancelAll.
     */
    private var checkCount = 0

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.query_payment_title)!!
        val date: TextView = view.findViewById(R.id.query_payment_date)!!
        val broker: TextView = view.findViewById(R.id.query_payment_broker)!!
        val state: TextView = view.findViewById(R.id.query_payment_state)!!
        val btnExpand: ImageView = view.findViewById(R.id.btn_expand)!!
        val trackingNo: TextView = view.findViewById(R.id.text_tracking_no)!!
        val btnRange: View = view.findViewById(R.id.btn_range)!!
        val check: ImageView = view.findViewById(R.id.payment_check)!!
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_query_payment_multiple, parent, false))
    }

    /**
     * Clears isClick on every item; the fields are reset and the list redrawn only if at least one
     * item was selected, so a call with nothing selected changes nothing.
     */
    fun cancelAll() {
        var isClear = false
        item.forEach {
            if (it.isClick) {
                isClear = true
                it.isClick = false
            }
        }
        if (isClear) {
            multiple = ""
            paymentMethod = ""
            checkCount = 0
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return item.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = item[position]
        holder.title.text = item.title
        holder.date.text = item.date
        holder.broker.text = item.broker

        // Only status "W" sets the label text and background here.
        if (item.data.status == "W") {
            holder.state.text = context.getString(R.string.payment_state_w)
            holder.state.background = ContextCompat.getDrawable(context, R.drawable.corners_setting_verify_progress)
        }

        if (item.isExpand) {
            holder.btnExpand.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.arrow_up))
            holder.trackingNo.text = item.data.trackingNo.joinToString("\n")
        } else {
            holder.btnExpand.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.arrow_down))
            // Needs at least one tracking number, or indexing the first one throws.
            holder.trackingNo.text = item.data.trackingNo[0]
        }
        // With a single tracking number the arrow is hidden and any toggle left by a recycled
        // holder is removed.
        if (item.data.trackingNo.size > 1) {
            holder.btnExpand.visibility = View.VISIBLE
            holder.btnRange.setOnClickListener {
                item.isExpand = !item.isExpand
                if (item.isExpand) {
                    holder.btnExpand.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.arrow_up))
                    holder.trackingNo.text = item.data.trackingNo.joinToString("\n")
                } else {
                    holder.btnExpand.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.arrow_down))
                    holder.trackingNo.text = item.data.trackingNo[0]
                }
            }
        } else {
            holder.btnExpand.visibility = View.GONE
            holder.btnRange.setOnClickListener(null)
            holder.btnRange.isClickable = false
        }

        holder.check.setImageDrawable(ContextCompat.getDrawable(context, if (item.isClick) R.drawable.check_active else R.drawable.check))

        // Selected rows stay visible so they can be deselected; INVISIBLE keeps the check's space
        // so rows stay aligned.
        holder.check.visibility = if (isCheckClick(item.data) || item.isClick) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }

        holder.itemView.setOnClickListener {
            // A tap on a row that is neither selected nor selectable does nothing.
            if (item.isClick || isCheckClick(item.data)) {
                // The limit is checked only when selecting; deselecting is always allowed.
                if (!item.isClick && isOverLimitCount()) {
                    limitListener()
                    return@setOnClickListener
                }

                item.isClick = !item.isClick

                if (item.isClick) {
                    CommonUtil.sendAccessibilityEvent(context, context.getString(R.string.accessibility_customs_check))
                    holder.check.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.check_active))
                    // The last selected row's values become the rule for the rows after it.
                    multiple = item.data.multiple
                    paymentMethod = item.data.paymentMethod
                    checkCount++
                } else {
                    CommonUtil.sendAccessibilityEvent(context, context.getString(R.string.accessibility_customs_check_close))
                    holder.check.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.check))
                    // Once the count reaches zero the fields are cleared, so isCheckClick again
                    // accepts every row.
                    checkCount --
                    if (checkCount == 0) {
                        multiple = ""
                        paymentMethod = ""
                    }
                }
                // Redraws every row, because one selection can change which other rows may be
                // picked.
                notifyDataSetChanged()
            }
        }

        ViewCompat.setAccessibilityDelegate(holder.itemView, object : AccessibilityDelegateCompat() {
            // Reads item.isClick each time node info is built, so the role text follows the
            // current selection.
            override fun onInitializeAccessibilityNodeInfo(v: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(v, info)
                info.roleDescription =
                        context.getString(if (item.isClick) R.string.accessibility_customs_check else R.string.accessibility_customs_check_close)
            }
        })
    }

    // Nothing selected yet, or the selection allows multiple items with the same payment method
    private fun isCheckClick(item: ResponseQueryPayment): Boolean {
        // Example: selecting a row with multiple "M" and method "A" leaves only other "A" rows
        // selectable; any other non-empty multiple value blocks every row that is not already
        // selected.
        return (multiple.isEmpty() || (multiple == "M" && item.paymentMethod == paymentMethod))
    }

    // A limit of 0 or less means no limit
    private fun isOverLimitCount(): Boolean {
        // Example: with limit 3 and checkCount 3 this returns true, so the next selection triggers
        // limitListener instead; with checkCount 2 it returns false.
        return limit in 1..checkCount
    }
}
