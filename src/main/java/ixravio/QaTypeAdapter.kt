/*
 * Shows a list of question categories, one row per map key, and each row holds a nested list of
 * that category's QaItem entries. A footer row is added after the last category. Each row keeps
 * its expanded state in an array indexed by position. Tapping a row flips that state and shows or
 * hides the nested list.
 */
package ixravio

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class QaTypeAdapter(
    val context: Context,
    qaItem: HashMap<String, List<QaItem>>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var qaItemMap: Map<String, List<QaItem>> = qaItem
    /**
     * Taken from the keys of a HashMap, so the row order follows the map's iteration order and not
     * insertion order.
     */
    var titles = qaItemMap.keys.toTypedArray().toSet().toTypedArray().asIterable().toMutableList()
    /**
     * One slot per title, sized once at construction. A null slot reads as collapsed.
     */
    var expanded = kotlin.arrayOfNulls<Boolean>(titles.size)

    /**
     * Expanded shows the minus icon, the spacer and the nested list. Collapsed shows the plus icon
     * and hides both views with GONE.
     */
    fun setExpanded(holder: QaTypeViewHolder, isExpanded: Boolean) {
        if(isExpanded) {
            holder.arrowIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_minus));
            holder.spacer.visibility = View.VISIBLE
            holder.recyclerView.visibility = View.VISIBLE
        }
        else {
            holder.arrowIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_plus));
            holder.spacer.visibility = View.GONE
            holder.recyclerView.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        // With three titles there are four rows, and position 3 is the footer.
        return titles.size + 1
    }

    // the row after the last title is the footer
    override fun getItemViewType(position: Int): Int {
        return if(position == titles.size) 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Footer holders are built as QaTypeViewHolder too, so the cast holds, but nothing is
        // bound for the footer position.
        holder as QaTypeViewHolder
        if(position != titles.size) {
            holder.titleText.text = titles[position]
            setExpanded(holder, expanded[position] ?: false)
            // The nested list cannot scroll vertically, so the outer list does the scrolling.
            val linearLayoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean = false
            }
            holder.recyclerView.layoutManager = linearLayoutManager
            if(qaItemMap[titles[position]] != null) {
                // A recycled holder keeps its adapter, so only its items are swapped. The divider
                // is added only when the adapter is first created, which keeps dividers from
                // piling up on reuse.
                if(holder.recyclerView.adapter is QaSubjectAdapter) {
                    val adapter: QaSubjectAdapter = holder.recyclerView.adapter as QaSubjectAdapter
                    adapter.items = qaItemMap[titles[position]] ?: arrayListOf<QaItem>()
                    adapter.notifyDataSetChanged()
                }
                else {
                    holder.recyclerView.adapter = QaSubjectAdapter(context, qaItemMap[titles[position]] ?: arrayListOf<QaItem>())
                    val divider = ListDividerDecoration(ContextCompat.getDrawable(context, R.drawable.recyclerview_divider)!!)
                    holder.recyclerView.addItemDecoration(divider)
                }
            }
            // The listener captures the position from bind time and toggles that slot of expanded.
            holder.itemView.setOnClickListener {
                expanded[position] = !(expanded[position] ?: false)
                setExpanded(holder, expanded[position] ?: false)
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = FormHelpers.inflaterFor(parent, "parent")
        val view: View
        // View type 1 is the footer row.
        if(viewType == 1) {
            view = inflater.inflate(R.layout.item_footer, parent, false)
        }
        else {
            view = inflater.inflate(R.layout.item_qa_type, parent, false)
        }
        return QaTypeViewHolder(view)
    }
}
