package ixravio

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Click listener of list rows; kind is fixed by the constructor: 4 expands or collapses a Q&A
 * question. The other kinds wait in ItemClickListener.2.kt until their adapters are in the build.
 */
class ItemClickListener : View.OnClickListener {
    val kind: Int
    val owner: Any
    val target: Any
    val index: Int
    val holder: RecyclerView.ViewHolder?

    constructor(adapter: QaSubjectAdapter, position: Int, holder: QaViewHolder, type: Int) {
        this.kind = type
        this.owner = adapter
        this.index = position
        this.target = holder
        this.holder = holder
    }

    override fun onClick(view: View) {
        when (this.kind) {
            4 -> onQADetailClick(owner as QaSubjectAdapter, holder as QaViewHolder, index)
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
