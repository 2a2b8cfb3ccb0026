/*
 * Handles the buttons of a contact screen: action 0 closes the activity, 1 selects import and any
 * other value selects export. Selecting a mode writes contactMode on the activity and announces
 * the chosen button's label to accessibility services. It then swaps the two buttons' backgrounds
 * and text colours so the chosen one is highlighted.
 */
package ixravio

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.core.content.ContextCompat
import com.dalverix.android.forms.ui.activity.moreFunction.MoreFunctionBrokerContactActivity
import com.dalverix.android.forms.util.IEType

/**
 * Works directly on the activity's contactMode and binding, and both buttons are looked up through
 * binding on every click.
 */
class ContactActionClickListener(private val activity: MoreFunctionBrokerContactActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> activity.finish()
            1 -> {
                activity.contactMode = IEType.IMPORT

                // The selected string is formatted with the button's current text, so the
                // announcement follows whatever label the button shows.
                val message = activity.getString(StringIds2.accessibility_selected, activity.binding.btnContactImport.text)
                val am = activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                // sendAccessibilityEvent throws IllegalStateException when accessibility is off,
                // hence the isEnabled guard. The restyling below runs either way.
                if (am.isEnabled) {
                    val event = AccessibilityEvent.obtain()
                    event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                    event.text.add(message)
                    am.sendAccessibilityEvent(event)
                }

                // The other button is reset to corners_ed with black text before the chosen one
                // gets corners_btn with white, so only one button looks selected.
                activity.binding.btnContactExport.background = ContextCompat.getDrawable(activity, DrawableIds.corners_ed)
                activity.binding.btnContactExport.setTextColor(ContextCompat.getColor(activity, ColorResources.black))

                activity.binding.btnContactImport.background = ContextCompat.getDrawable(activity, DrawableIds.corners_btn)
                activity.binding.btnContactImport.setTextColor(ContextCompat.getColor(activity, ColorResources.white))
            }

            else -> {
                // Any action other than 0 or 1, such as 2, chooses export.
                activity.contactMode = IEType.EXPORT

                val message = activity.getString(StringIds2.accessibility_selected, activity.binding.btnContactExport.text)
                val am = activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                if (am.isEnabled) {
                    val event = AccessibilityEvent.obtain()
                    event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                    event.text.add(message)
                    am.sendAccessibilityEvent(event)
                }

                activity.binding.btnContactImport.background = ContextCompat.getDrawable(activity, DrawableIds.corners_ed)
                activity.binding.btnContactImport.setTextColor(ContextCompat.getColor(activity, ColorResources.black))

                activity.binding.btnContactExport.background = ContextCompat.getDrawable(activity, DrawableIds.corners_btn)
                activity.binding.btnContactExport.setTextColor(ContextCompat.getColor(activity, ColorResources.white))
            }
        }
    }
}
