/*
 * Shows a list of tax entries, each with a header (memo number and total amount) and a block of
 * per-charge rows that can be opened or closed. Open state is kept per position in expandList,
 * apart from the data. A tap on the toggle button flips that flag, updates its icon, announces the
 * change to accessibility services and rebinds the whole list, which rebuilds or hides the block.
 * When an entry has a PDF, its view and send links pass that PDF to the caller's TaxListener;
 * otherwise a note is shown instead.
 */
package com.dalverix.android.forms.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dalverix.android.forms.R
import com.dalverix.android.forms.network.dataModule.ResponseTaxDetail
import com.dalverix.android.forms.network.dataModule.ResponseTaxPDF
import com.dalverix.android.forms.util.CommonUtil

class MessageDialogTaxListAdapter(
    private val context: Context,
    private val layout: Int = R.layout.layout_custom_tax_detail,
    private val itemList: ArrayList<ResponseTaxDetail>,
    private val itemCallback: TaxListener
) :
    RecyclerView.Adapter<MessageDialogTaxListAdapter.ViewHolder>() {
    /**
     * One open flag per item, and every item starts open. It is sized from itemList only here, so
     * index i belongs to itemList position i.
     */
    private val expandList: MutableList<Boolean> = MutableList(itemList.size) { true }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val item = LayoutInflater.from(context).inflate(layout, parent, false)
        return ViewHolder(item)
    }

    override fun getItemCount() = itemList.size


    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        itemList[position].let { taxDetail ->
            val isExpand = expandList[position]
            holder.taxId.text = taxDetail.dutyMemoNo
            holder.taxPrice.text = taxDetail.totDutyAmt
            holder.taxPrice.contentDescription =
                holder.taxPrice.context.getString(R.string.payment_nt, taxDetail.totDutyAmt)
            // A recycled holder still holds the charge rows of the item it showed before. Clearing
            // the block first keeps rows from piling up on each rebind.
            holder.taxDetailLayout.removeAllViews()
            if (isExpand) {
                // A null tax list leaves the open block empty but still visible.
                taxDetail.tax?.forEach { data ->
                    val detailItem =
                        LayoutInflater.from(context).inflate(R.layout.item_detail, null, false)
                    detailItem.findViewById<TextView>(R.id.confirm_tax).text = data.dutyChargeDesc
                    detailItem.findViewById<TextView>(R.id.confirm_tax_price).apply {
                        text = data.dutyAmt
                        contentDescription = context.getString(R.string.payment_nt, data.dutyAmt)
                    }
                    holder.taxDetailLayout.addView(detailItem)
                }
                holder.taxDetailLayout.visibility = View.VISIBLE
            } else {
                holder.taxDetailLayout.visibility = View.GONE
            }
            // The icon and accessibility label follow the stored flag, so a rebound holder shows
            // its position's state. Open shows the up arrow and offers collapse; closed shows the
            // down arrow and offers expand.
            holder.btnTax.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    if (isExpand) R.drawable.btn_up else R.drawable.btn_down
                )
            )
            CommonUtil.updateAccessibilityContentDescription(holder.btnTax) {
                if (isExpand) {
                    context.getString(R.string.accessibility_customs_collapse)
                } else {
                    context.getString(R.string.accessibility_customs_expand)
                }
            }
            // The listener captures the bound position. Flipping the flag and then calling
            // notifyDataSetChanged rebinds every row, and that rebind is what actually shows or
            // hides the block. Setting the icon here only changes it before the rebind runs.
            holder.btnTax.setOnClickListener { view ->
                expandList[position] = !expandList[position]
                // The announcement names the new state. For example, a flag that goes from false
                // to true sends the expand message built with the customs tax content text.
                if (expandList[position]) { // if expand ,it equal true
                    CommonUtil.sendAccessibilityEvent(
                        context,
                        context.getString(
                            R.string.accessibility_expand,
                            context.getString(R.string.customs_tax_content)
                        )
                    )
                    holder.btnTax.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.btn_up
                        )
                    )
                } else {
                    CommonUtil.sendAccessibilityEvent(
                        context,
                        context.getString(
                            R.string.accessibility_collapse,
                            context.getString(R.string.customs_tax_content)
                        )
                    )
                    holder.btnTax.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.btn_down
                        )
                    )
                }
                notifyDataSetChanged()
            }
            // Both PDF links read taxPdf again when clicked. In the null branch the listener is
            // cleared, so a recycled holder keeps no action for an earlier item's PDF.
            holder.viewPdf.apply {
                if (itemList[position].taxPdf != null) {
                    visibility = View.VISIBLE
                    // The note is the alternative to the view link and is shown only when there is
                    // no PDF.
                    holder.notePdf.visibility = View.GONE
                    setOnClickListener {
                        itemList[position].taxPdf?.let { pdf ->
                            itemCallback.onDownloadPdf(pdf)
                        }
                    }
                } else {
                    visibility = View.GONE
                    holder.notePdf.visibility = View.VISIBLE
                    setOnClickListener(null)
                }
            }

            holder.sendPdf.apply {
                if (itemList[position].taxPdf != null) {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        itemList[position].taxPdf?.let { pdf ->
                            itemCallback.onSendEmailWithPdf(pdf)
                        }
                    }
                } else {
                    visibility = View.GONE
                    setOnClickListener(null)
                }
            }
            // Only the exact value "Y" shows the declaration marker; null or any other value hides
            // it.
            if (taxDetail.initiativeToDeclare == "Y") {
                holder.declare.visibility = View.VISIBLE
            } else {
                holder.declare.visibility = View.GONE
            }
            if (!taxDetail.memo.isNullOrEmpty()) {
                holder.memo.visibility = View.VISIBLE
                holder.memo.text = taxDetail.memo
            } else {
                holder.memo.visibility = View.GONE
                // The text is cleared too, so a recycled holder shows no old memo if it is made
                // visible later.
                holder.memo.text = ""
            }
        }
    }

    /**
     * The caller implements this to handle the PDF actions. It is only called with a non-null PDF.
     */
    interface TaxListener {
        fun onDownloadPdf(pdf: ResponseTaxPDF)
        fun onSendEmailWithPdf(pdf: ResponseTaxPDF)
    }

    /**
     * Finds every row view once, at creation, so binding does not repeat the lookups.
     */
    class ViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {
        val taxId: TextView = view.findViewById(R.id.tax_id)
        val taxPrice: TextView = view.findViewById(R.id.confirm_tax_amount)
        val btnTax: ImageView = view.findViewById(R.id.btn_tax)
        val taxDetailLayout: LinearLayout = view.findViewById(R.id.confirm_tax_layout)
        val declare: View = view.findViewById(R.id.confirm_tax_declare)
        val memo: TextView = view.findViewById(R.id.confirm_tax_memo)
        val viewPdf: TextView = view.findViewById(R.id.confirm_tax_pdf_view)
        val sendPdf: TextView = view.findViewById(R.id.confirm_tax_pdf_view_send)
        val notePdf: TextView = view.findViewById(R.id.confirm_tax_note2)
    }
}
