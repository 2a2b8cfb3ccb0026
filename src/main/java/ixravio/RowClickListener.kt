/*
 * Handles taps on RecyclerView rows by dispatching on type and casting the adapter and holder to
 * what that type expects. Type 1 keeps a single choice in a donation list and passes it to the
 * activity. Type 5 toggles a row open or shut and announces this for accessibility.
 */
package ixravio

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalverix.android.forms.network.dataModule.RequestCodeList
import com.dalverix.android.forms.ui.activity.query.DonateListActivity

class RowClickListener(
    val adapter: RecyclerView.Adapter<*>,
    val viewHolder: Any?,
    val position: Int,
    val type: Int
) : View.OnClickListener {

    constructor(adapter: RecyclerView.Adapter<*>, position: Int, viewHolder: Any?, type: Int) :
        this(adapter, viewHolder, position, type)

    override fun onClick(v: View) {
        // Types 1 and 5 pick a handler; any other value does nothing.
        when(type) {
            1 -> onDonateClick((adapter as DonateListAdapter), (viewHolder as DonateFragment), position)
            5 -> onQATypeClick((adapter as QaTypeAdapter), (viewHolder as QaTypeViewHolder), position)
        }
    }

    private fun onDonateClick(adapter: DonateListAdapter, holder: DonateFragment, position: Int) {
        // The previous row is redrawn so it can drop its check mark.
        val previous = adapter.selectedPosition
        if (holder.checkButton().isChecked) {
            adapter.selectedPosition = holder.adapterPosition
            adapter.notifyItemChanged(previous)
        }
        // The code comes from the captured position, and unchecking stores null.
        val code = adapter.codes[position] as RequestCodeList
        val checked = holder.checkButton().isChecked
        val listener = adapter.listener
        (listener.activity as DonateListActivity).selectedCode = if (!checked) null else code
    }

    private fun onQATypeClick(adapter: QaTypeAdapter, holder: QaTypeViewHolder, position: Int) {
        val context = adapter.context
        // A null state counts as collapsed, so the text names the action being taken.
        val string = if (adapter.expandedStates[position] == true) {
            context.getString(StringIds.accessibility_collapse, adapter.titles[position])
        } else {
            context.getString(StringIds.accessibility_expand, adapter.titles[position])
        }
        val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        if (manager.isEnabled) {
            val event = AccessibilityEvent.obtain()
            AccessibilityEvents.send(event, 16384, string, manager, event)
        }
        val states = adapter.expandedStates
        // The state toggles after the announcement, so null becomes true and true becomes false.
        states[position] = states[position] != true
        adapter.updateArrow(holder, adapter.expandedStates[position] == true)
    }
}
