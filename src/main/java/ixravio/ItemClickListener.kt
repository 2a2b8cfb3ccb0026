package ixravio

import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * One click listener for two adapters. kind is fixed by the constructor: 0 toggles a customs
 * receipt row, 1 opens a person message.
 */
class ItemClickListener : View.OnClickListener {
    val kind: Int
    val owner: Any
    val target: Any
    val index: Int
    val holder: RecyclerView.ViewHolder

    constructor(owner: PersonListAdapter, index: Int, target: MessageItem, holder: PersonViewHolder) {
        this.kind = 1
        this.owner = owner
        this.index = index
        this.target = target
        this.holder = holder
    }

    override fun onClick(view: View) {
        when (this.kind) {
            0 -> {
                val  flagHolder = this.owner as FlagHolder
                val  multipleAdapter = this.target as CustomsMultipleAdapter
                val  receiptViewHolder = this.holder as ReceiptViewHolder
                // The announcement describes the new state. An already-clicked row announces the
                // close message, then clears its flag and shows the plain check.
                if (flagHolder.clicked) {
                    val  string: String = multipleAdapter.context.getString(StringIds2.accessibility_customs_check_close)
                    val  systemService: Any? = multipleAdapter.context.getSystemService("accessibility")
                    val  accessibilityManager: AccessibilityManager = systemService as AccessibilityManager
                    if (accessibilityManager.isEnabled()) {
                        val  accessibilityEvent: AccessibilityEvent = AccessibilityEvent.obtain()
                        FormHelpers.sendAccessibilityAnnouncement(accessibilityEvent, 16384, string, accessibilityManager, accessibilityEvent)
                    }
                    flagHolder.clicked = false
                    (multipleAdapter.items.get(index) as CustomsMultipleItem).clicked = false
                    receiptViewHolder.checkImage.setImageDrawable(ContextCompat.getDrawable(multipleAdapter.context, DrawableIds2.check))
                } else {
                    val  string2: String = multipleAdapter.context.getString(StringIds2.accessibility_customs_check)
                    val  systemService2: Any? = multipleAdapter.context.getSystemService("accessibility")
                    val  accessibilityManager2: AccessibilityManager = systemService2 as AccessibilityManager
                    if (accessibilityManager2.isEnabled()) {
                        val  accessibilityEvent2: AccessibilityEvent = AccessibilityEvent.obtain()
                        FormHelpers.sendAccessibilityAnnouncement(accessibilityEvent2, 16384, string2, accessibilityManager2, accessibilityEvent2)
                    }
                    flagHolder.clicked = true
                    (multipleAdapter.items.get(index) as CustomsMultipleItem).clicked = true
                    receiptViewHolder.checkImage.setImageDrawable(ContextCompat.getDrawable(multipleAdapter.context, DrawableIds2.check_active))
                }
                return
            }
            else -> {
                val  adapter = this.owner as PersonListAdapter
                val  messageItem: MessageItem = this.target as MessageItem
                val  vh = this.holder as PersonViewHolder
                val  item: Any? = adapter.items.get(index)
                // The listener receives the item before it is marked read, so it still sees the
                // unread state. The title and date colours then switch to textInput to show the
                // row as read.
                adapter.listener.invoke(item)
                messageItem.markedRead = true
                vh.person_title.setTextColor(ContextCompat.getColor(adapter.context, ColorIds.textInput))
                vh.person_date.setTextColor(ContextCompat.getColor(adapter.context, ColorIds.textInput))
                return
            }
        }
    }

    constructor(owner: FlagHolder, target: CustomsMultipleAdapter, index: Int, holder: ReceiptViewHolder) {
        this.kind = 0
        this.owner = owner
        this.target = target
        this.index = index
        this.holder = holder
    }
}
