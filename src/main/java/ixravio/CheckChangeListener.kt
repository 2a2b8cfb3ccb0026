/*
 * Reacts to a compound button's checked changes in one of three ways, chosen by mode, and casts
 * target to the type that mode expects. Mode 0 hands the event to the adapter's own
 * checkedChangeListener. Mode 1 speaks an accessibility announcement and swaps the button's
 * background. Every other mode records the new state on the activity's selection state. A target
 * of the wrong type makes the cast throw ClassCastException.
 */
package ixravio

import android.content.Context
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import com.dalverix.android.forms.ui.activity.ImageGridParentActivity

class CheckChangeListener(
    val target: Any,
    val mode: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, q: Boolean) {
        when (mode) {
            0 -> {
                val adapter = target as DonateListAdapter
                adapter.checkedChangeListener.onCheckedChanged(button, q)
            }

            1 -> {
                val adapter = target as DonateListAdapter
                // Only a CheckBox turning checked takes this branch; an unchecked button, or any
                // other checked button type, gets the closing announcement and the plain check
                // drawable.
                if (button is CheckBox && q) {
                    val text = adapter.context.getString(StringIds2.accessibility_reg_checked)
                    val manager = adapter.context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                    // With accessibility off no announcement is sent, but the background below
                    // still changes.
                    if (manager.isEnabled) {
                        val event = AccessibilityEvent.obtain()
                        FormHelpers.sendAccessibilityEvent(event, AccessibilityEvent.TYPE_ANNOUNCEMENT, text, manager, event)
                    }
                    button.background = ContextCompat.getDrawable(
                        adapter.context,
                        DrawableIds2.check_active
                    )
                } else {
                    val text =
                        adapter.context.getString(StringIds2.accessibility_reg_checked_close)
                    val manager = adapter.context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                    if (manager.isEnabled) {
                        val event = AccessibilityEvent.obtain()
                        FormHelpers.sendAccessibilityEvent(event, AccessibilityEvent.TYPE_ANNOUNCEMENT, text, manager, event)
                    }
                    button.background = ContextCompat.getDrawable(
                        adapter.context,
                        DrawableIds2.check
                    )
                }
            }

            else -> {
                val opt = target as ImageGridParentActivity
                opt.selectionState().checked = q
            }
        }
    }
}
