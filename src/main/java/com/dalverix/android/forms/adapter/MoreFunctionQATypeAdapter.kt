/*
 * Shows question-and-answer groups as a list with one row per map key, sorted alphabetically, and
 * one footer row at the end. Each row holds a nested, non-scrolling list of that key's items. The
 * open or closed state of each row is kept in an array indexed by position. Tapping a row flips
 * its state, and update resets every row to the same state. A recycled row reuses its nested
 * adapter, and the divider decoration is added only when that adapter is first created.
 */
package com.dalverix.android.forms.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalverix.android.forms.R
import com.dalverix.android.forms.util.CommonUtil
import kotlin.math.roundToInt

class MoreFunctionQATypeAdapter(private val context: Context, private var qaItem: Map<String, List<QAItem>>) :
    RecyclerView.Adapter<MoreFunctionQATypeAdapter.ViewHolder>() {

    companion object {
        const val TYPE_CONTENT = 0
        const val TYPE_FOOTER = 1
    }

    /**
     * Sorting fixes the row order, so map keys "B" and "A" always show as A, then B.
     */
    private var keys: MutableList<String> = qaItem.keys.sorted().toMutableList()
    /**
     * Entries start as null and are read as collapsed, because only true expands. The array must
     * be rebuilt whenever keys changes, or positions will index past its end.
     */
    private var isExpanded: Array<Boolean?> = arrayOfNulls(keys.size)

    /**
     * Replaces the data and sets every row to isAllExpanded. The full refresh is needed because
     * the number of rows may change.
     */
    fun update(qaItem: Map<String, List<QAItem>>, isAllExpanded: Boolean) {
        this.qaItem = qaItem
        this.keys = qaItem.keys.sorted().toMutableList()
        isExpanded = Array(keys.size) { isAllExpanded }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = when (viewType) {
            TYPE_FOOTER ->
                inflater.inflate(R.layout.item_footer, parent, false)
            else ->
                inflater.inflate(R.layout.item_qa_type, parent, false)
        }
        return ViewHolder(view)
    }

    /**
     * The position just past the last key is the footer. With 3 keys, positions 0–2 are content
     * and 3 is the footer.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == keys.size)
            TYPE_FOOTER
        else
            TYPE_CONTENT
    }

    override fun getItemCount(): Int {
        // One extra row for the footer, so an empty map still shows the footer.
        return keys.size + 1
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The footer row has nothing to bind
        if (position == keys.size) {
            return
        } else {
            holder.title.text = keys[position]
            expanView(holder, isExpanded[position] == true)
            // Vertical scrolling is disabled, so the nested list never scrolls inside the row.
            holder.list.layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            qaItem[keys[position]]?.let {
                // A recycled holder already has an adapter and a decoration. Reusing them avoids
                // stacking a second divider decoration on the same list.
                if (holder.list.adapter is MoreFunctionQAAdapter) {
                    (holder.list.adapter as MoreFunctionQAAdapter).update(it)
                } else {
                    holder.list.adapter = MoreFunctionQAAdapter(context, it)
                    val itemDecoration = BrokerItemDecoration(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.recyclerview_divider,
                        )!!
                    )
                    holder.list.addItemDecoration(itemDecoration)
                }
            }

            // The listener captures this bind's position. It announces the action about to happen,
            // for example collapse when the row is open, before flipping the state.
            holder.itemView.setOnClickListener {
                val title = if (isExpanded[position] == true)
                    context.getString(R.string.accessibility_collapse, keys[position])
                else
                    context.getString(R.string.accessibility_expand, keys[position])
                CommonUtil.sendAccessibilityEvent(context, title)
                // Null counts as collapsed, so the first tap on a null entry expands the row.
                isExpanded[position] = isExpanded[position] != true
                expanView(holder, isExpanded[position] == true)
            }

        }
    }

    /**
     * Shows or hides the nested list and the spacer together. The icon is minus when the row is
     * open and plus when it is closed.
     */
    private fun expanView(holder: ViewHolder, expan: Boolean) {
        if (expan) {
            holder.list.visibility = View.VISIBLE
            holder.space.visibility = View.VISIBLE
            holder.btnPlus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_minus))
        } else {
            holder.list.visibility = View.GONE
            holder.space.visibility = View.GONE
            holder.btnPlus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_plus))
        }
    }

    /**
     * Each view is looked up on first access and then cached.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView by lazy { view.findViewById(R.id.setting_qa_title) }
        val list: RecyclerView by lazy { view.findViewById(R.id.setting_qa_list) }
        val space: Space by lazy { view.findViewById(R.id.setting_qa_space) }
        val btnPlus: ImageView by lazy { view.findViewById(R.id.btn_plus) }
    }

    /**
     * Draws a full-width divider under each visible nested item except the last visible child.
     */
    inner class BrokerItemDecoration(private val divider: Drawable) : RecyclerView.ItemDecoration() {

        private val bounds = Rect()
        override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val left = 0
            val right = parent.width
            // Stops one short, so with 4 children the dividers go under children 0, 1 and 2.
            for (i in 0 until parent.childCount - 1) {
                val child = parent.getChildAt(i)

                parent.getDecoratedBoundsWithMargins(child, bounds)

                // Adding translationY makes the divider follow a moving child. The divider fills
                // the bottom intrinsicHeight pixels that getItemOffsets reserved.
                val bottom: Int = bounds.bottom + child.translationY.roundToInt()
                val top: Int = bottom - divider.intrinsicHeight
                divider.setBounds(left, top, right, bottom)
                divider.draw(canvas)
            }
        }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val index = parent.getChildAdapterPosition(view)
            // Reserves bottom space for every adapter item except the last one. A view with no
            // adapter position (-1) also gets the space.
            if (index < parent.adapter!!.itemCount - 1) {
                outRect.set(0, 0, 0, divider.intrinsicHeight)
            }

        }
    }

}
