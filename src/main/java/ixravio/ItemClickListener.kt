package ixravio

import android.view.View
import android.widget.ImageView
import com.dalverix.android.forms.adapter.PersonMessageItem
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Click listener of the person-message rows. kind is fixed by the constructor: 1 opens a person
 * message, 6 toggles a row's check box in edit mode. Kind 0 (a customs receipt row) waits in
 * ItemClickListener.2.kt until the customs adapter is in the build.
 */
class ItemClickListener : View.OnClickListener {
    val kind: Int
    val owner: Any
    val target: Any
    val index: Int
    val holder: RecyclerView.ViewHolder?

    constructor(owner: PersonListAdapter, index: Int, target: PersonMessageItem, holder: MessageViewHolder2) {
        this.kind = 1
        this.owner = owner
        this.index = index
        this.target = target
        this.holder = holder
    }

    override fun onClick(view: View) {
        when (this.kind) {
            1 -> {
                val  adapter = this.owner as PersonListAdapter
                val  messageItem: PersonMessageItem = this.target as PersonMessageItem
                val  vh = this.holder as MessageViewHolder2
                val  item: Any? = adapter.items.get(index)
                // The listener receives the item before it is marked read, so it still sees the
                // unread state. The title and date colours then switch to textInput to show the
                // row as read.
                adapter.listener.invoke(item)
                messageItem.isRead = true
                vh.personTitle.setTextColor(ContextCompat.getColor(adapter.context, ColorIds.textInput))
                vh.personDate.setTextColor(ContextCompat.getColor(adapter.context, ColorIds.textInput))
                return
            }
            else -> onTravelClick(owner as PersonListAdapter, target as ImageView, index)
        }
    }

    constructor(adapter: PersonListAdapter, position: Int, checkIcon: ImageView, type: Int) {
        this.kind = type
        this.owner = adapter
        this.index = position
        this.target = checkIcon
        this.holder = null
    }

    private fun onTravelClick(adapter: PersonListAdapter, checkIcon: ImageView, position: Int) {
        val selected = adapter.selectedPositions
        val selectAll = adapter.emptyView
        val items = adapter.items
        // isAllSelected is recomputed by comparing the selected count with the item count, e.g. 3
        // of 3 marks all selected.
        if (selected.contains(position)) {
            selected.remove(position)
            checkIcon.setImageDrawable(adapter.getCheckIcon(false))
            if (selected.size != items.size) {
                adapter.selectable = false
                // The select-all control only changes its icon when it is an ImageView.
                if (selectAll is ImageView) {
                    selectAll.setImageDrawable(adapter.getCheckIcon(false))
                }
            }
        } else {
            selected.add(position)
            checkIcon.setImageDrawable(adapter.getCheckIcon(true))
            if (selected.size == items.size) {
                adapter.selectable = true
                if (selectAll is ImageView) {
                    selectAll.setImageDrawable(adapter.getCheckIcon(true))
                }
            }
        }
    }

}
