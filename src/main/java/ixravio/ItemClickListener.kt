package ixravio

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.dalverix.android.forms.adapter.PersonMessageItem
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Click listener of list rows. kind is fixed by the constructor: 1 opens a person message, 2 picks a payment account, 4 expands
 * or collapses a Q&A question, 6 toggles a person-message row's check box in edit mode. Kind 0 (a
 * customs receipt row) and the others wait in ItemClickListener.2.kt until their adapters are in the build.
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

    constructor(adapter: QaSubjectAdapter, position: Int, holder: QaViewHolder, type: Int) {
        this.kind = type
        this.owner = adapter
        this.index = position
        this.target = holder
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
            2 -> (owner as PaymentAccountAdapter).callback.invoke(target, index)
            4 -> onQADetailClick(owner as QaSubjectAdapter, holder as QaViewHolder, index)
            else -> onTravelClick(owner as PersonListAdapter, target as ImageView, index)
        }
    }

    /** A payment account row (kind 2): the adapter's callback gets the row's text and position. */
    constructor(adapter: PaymentAccountAdapter, displayAccount: String, position: Int, type: Int) {
        this.kind = type
        this.owner = adapter
        this.index = position
        this.target = displayAccount
        this.holder = null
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

    private fun onQADetailClick(adapter: QaSubjectAdapter, holder: QaViewHolder, position: Int) {
        val context = adapter.context
        // Chosen from the state before the toggle below: an expanded item announces collapse.
        val string = if ((adapter.items[position] as QaItem).expanded) {
            context.getString(StringIds2.accessibility_collapse, "")
        } else {
            context.getString(StringIds2.accessibility_expand, "")
        }
        val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        if (manager.isEnabled) {
            val event = AccessibilityEvent.obtain()
            FormHelpers.sendAccessibilityAnnouncement(event, 16384, string, manager, event)
        }
        (adapter.items[position] as QaItem).expanded = !(adapter.items[position] as QaItem).expanded
        adapter.applyCheckedState(holder, (adapter.items[position] as QaItem).expanded)
    }
}
