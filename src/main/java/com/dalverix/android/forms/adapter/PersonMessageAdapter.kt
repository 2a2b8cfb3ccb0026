/*
 * Lists person messages in one of two modes: plain rows that report a tap to the listener and turn
 * read, or rows with checkboxes. Checked positions live in checkItem, which the row checkbox
 * handlers, selectAll and updateMsgsRead all share. The select-all view's icon follows whether
 * every row is checked, and enableCheckItemType switches modes and clears the selection.
 */
package com.dalverix.android.forms.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalverix.android.forms.R

class PersonMessageAdapter(
    private val context: Context,
    private val item: List<PersonMessageItem>, private val selectAllView: View,
    private val listener: PersonMessageListener
) :
    RecyclerView.Adapter<PersonMessageAdapter.ViewHolder>() {

    /**
     * Flipped by selectAll, and also set by checkbox taps when the selection becomes full or stops
     * being full.
     */
    private var selectAll = false
    /**
     * Every row shares this one type, so changing it and redrawing swaps the layout of all rows at
     * once.
     */
    private var itemType = TYPE_MSG

    /**
     * Positions of the checked rows. Each appears at most once, since taps add only absent
     * positions and selectAll clears the list before refilling it.
     */
    private val checkItem = arrayListOf<Int>()

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.message_person_title)
        val date: TextView = view.findViewById(R.id.message_person_date)
        val progress: TextView = view.findViewById(R.id.coupon_progress)
        val favorite: ImageView = view.findViewById(R.id.favorite)

        // Only present in the check layout
        val checkbox: ImageView? = view.findViewById(R.id.messageCheckbox)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view: View = if (viewType == TYPE_CHECK) {
            inflater.inflate(R.layout.item_message_person_check, parent, false)
        } else {
            inflater.inflate(R.layout.item_message_person, parent, false)
        }

        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return item.size
    }

    override fun getItemViewType(position: Int): Int {
        return itemType
    }

    /**
     * Both directions clear the selection and reset the select-all icon to unchecked, so no checks
     * carry over between modes.
     */
    internal fun enableCheckItemType(enable: Boolean) {
        itemType = if (enable) TYPE_CHECK else TYPE_MSG

        if (selectAllView is ImageView) {
            selectAllView.setImageDrawable(getCheckDrawable(false))
        }
        checkItem.clear()
        selectAll = false
        notifyDataSetChanged()
    }

    /**
     * Returns the live list rather than a copy, so later taps or mode changes alter what the
     * caller holds.
     */
    internal fun getSelectItems(): ArrayList<Int> {
        return checkItem
    }

    /**
     * Toggles: with 3 items the first call selects 0, 1 and 2 and shows the active icon, and the
     * next call empties the selection.
     */
    internal fun selectAll() {
        selectAll = !selectAll
        if (selectAll) {
            checkItem.clear()
            for (pos in item.indices) {
                checkItem.add(pos)
            }
        } else {
            checkItem.clear()
        }
        notifyDataSetChanged()

        if (selectAllView is ImageView) {
            selectAllView.setImageDrawable(getCheckDrawable(selectAll))
        }
    }

    /**
     * Marks every checked position read but keeps the selection, and the redraw then greys those
     * rows.
     */
    internal fun updateMsgsRead() {
        for(pos in checkItem) {
            item[pos].isRead = true
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = item[position]
        holder.title.text = item.title
        holder.date.text = item.date
        // Both branches set colors because a recycled holder keeps the previous row's colors.
        if (item.isRead) {
            holder.title.setTextColor(ContextCompat.getColor(context, R.color.textInput))
            holder.date.setTextColor(ContextCompat.getColor(context, R.color.textInput))
        } else {
            holder.title.setTextColor(Color.BLACK)
            holder.date.setTextColor(Color.BLACK)

        }
        // A null or empty state hides the label.
        if (item.state.isNullOrEmpty()) {
            holder.progress.visibility = View.GONE
        } else {
            holder.progress.visibility = View.VISIBLE
            holder.progress.text = item.state
        }
        holder.favorite.visibility = if (item.hideBtn) View.GONE else View.VISIBLE

        // When a url is present, title and date are wrapped in the accessibility_link string.
        val contentDescription = String.format("%s %s", item.title, item.date)
        if (item.url.isNotEmpty()) {
            holder.view.contentDescription =
                context.getString(R.string.accessibility_link, contentDescription)
        } else {
            holder.view.contentDescription = contentDescription
        }

        // checkbox is null in the plain layout, so let skips rows inflated from it.
        if (getItemViewType(position) == TYPE_CHECK) {
            holder.checkbox?.let { check ->
                check.setImageDrawable(getCheckDrawable(checkItem.contains(position)))

                check.setOnClickListener {
                    if (checkItem.contains(position)) {
                        checkItem.remove(position)
                        check.setImageDrawable(getCheckDrawable(false))
                        // Going from 3 of 3 checked down to 2 turns select-all off and resets its
                        // icon.
                        if (checkItem.size != this@PersonMessageAdapter.item.size) {
                            selectAll = false
                            if (selectAllView is ImageView) {
                                selectAllView.setImageDrawable(getCheckDrawable(false))
                            }
                        }

                    } else {
                        checkItem.add(position)
                        check.setImageDrawable(getCheckDrawable(true))

                        // Checking the third of three rows makes the selection full, which turns
                        // select-all on as if it had been chosen directly.
                        if (checkItem.size == this@PersonMessageAdapter.item.size) {
                            selectAll = true

                            if (selectAllView is ImageView) {
                                selectAllView.setImageDrawable(getCheckDrawable(true))
                            }
                        }
                    }
                }
            }
        } else {
            // Marks the item read and recolors this holder in place instead of rebinding it.
            holder.itemView.setOnClickListener {
                listener.onItemClick(position)
                item.isRead = true

                holder.title.setTextColor(ContextCompat.getColor(context, R.color.textInput))
                holder.date.setTextColor(ContextCompat.getColor(context, R.color.textInput))
            }
        }
    }

    /**
     * Serves both the row checkboxes and the select-all view.
     */
    private fun getCheckDrawable(check: Boolean): Drawable? {
        val id = if (check) R.drawable.check_active else R.drawable.check

        return ContextCompat.getDrawable(context, id)
    }

    interface PersonMessageListener {
        fun onItemClick(position: Int)
    }

    companion object {
        private const val TYPE_MSG = 1
        private const val TYPE_CHECK = 2
    }
}
