/*
 * Shows a numbered question-and-answer list in which each entry can be opened to reveal its
 * answer. Open state lives in each QAItem's expan field, so it stays with the item object when
 * rows are recycled. onBindViewHolder resets the row and then applies that state through
 * expanView. A tap announces the change, flips the field and restyles only the tapped row, while
 * update swaps in a whole new list and redraws every row.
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
import com.dalverix.android.forms.util.CommonUtil

class MoreFunctionQAAdapter(private val context:Context, private var item: List<QAItem>):
    RecyclerView.Adapter<MoreFunctionQAAdapter.ViewHolder>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_qa_subject,parent,false)

        return ViewHolder(view)
    }
    /**
     * Swaps in a new list and refreshes all rows; each row's open state then comes from the new
     * items.
     */
    fun update(item: List<QAItem>) {
        this.item = item
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int = item.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
      // Numbers come from the position, not the item: position 0 shows Q1 and position 4 shows Q5.
      holder.seqNo.text = String.format("Q%s", position + 1)
        holder.title.text = item[position].subject
        holder.content.text = item[position].content
        holder.content.contentDescription = item[position].content
        // These are hidden first so a recycled row starts closed, and expanView then opens it if
        // the item's flag is set.
        holder.line.visibility = View.GONE
        holder.content.visibility = View.GONE
        expanView(holder, item[position].expan)
        holder.itemView.setOnClickListener{
            // The message is chosen from the state before the flip, so tapping an open item
            // announces collapse. The empty argument fills the string's format slot.
            val text = if (item[position].expan) {
                context.getString(R.string.accessibility_collapse, "")
            } else {
                context.getString(R.string.accessibility_expand, "")
            }

            CommonUtil.sendAccessibilityEvent(context,text)
            item[position].expan = !item[position].expan
            // Only this holder is restyled, and no notify call is made, because the new state is
            // already stored in the item.
            expanView(holder, item[position].expan)



        }
    }



    /**
     * Open rows use the background color, the up arrow and a visible answer and divider. Closed
     * rows use the hint color, the btn_to icon and hide both.
     */
    private fun expanView( holder:ViewHolder,expan:Boolean){
        if(expan) {
            holder.seqNo.setTextColor(ContextCompat.getColor(context, R.color.background))
            holder.title.setTextColor(ContextCompat.getColor(context, R.color.background))
            holder.btn.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.btn_up))
            holder.line.visibility = View.VISIBLE
            holder.content.visibility = View.VISIBLE
            holder.content.isFocusable = true
        }else{
            holder.seqNo.setTextColor(ContextCompat.getColor(context, R.color.textHint))
            holder.title.setTextColor(ContextCompat.getColor(context, R.color.textHint))
            holder.btn.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.btn_to))
            holder.line.visibility = View.GONE
            holder.content.visibility = View.GONE
        }
    }



    class ViewHolder(view: View):RecyclerView.ViewHolder(view){
        val seqNo: TextView = view.findViewById(R.id.setting_qa_seq)
        val title: TextView = view.findViewById(R.id.setting_qa_title)
        val content: TextView = view.findViewById(R.id.setting_qa_content)
        val line :View = view.findViewById(R.id.setting_qa_line)
        val btn:ImageView = view.findViewById(R.id.btn_expan)
    }
}
