package ixravio

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.core.content.ContextCompat
import com.dalverix.android.forms.ui.activity.moreFunction.MoreFunctionBrokerContactActivity

/**
 * Action 0 closes the screen, 1 selects import, and any other value selects export.
 */
class ContactActionClickListener(private val activity: MoreFunctionBrokerContactActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> activity.finish()
            1 -> {
                activity.contactMode = AppointmentMode.IMPORT

                // The announcement uses the selected button's current text and is sent only while
                // accessibility is enabled.
                val message = activity.getString(StringsProvider.accessibility_selected, activity.binding.importButton.text)
                val am = activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                if (am.isEnabled) {
                    val event = AccessibilityEvent.obtain()
                    event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                    event.text.add(message)
                    am.sendAccessibilityEvent(event)
                }

                // The selected button gets corners_btn with white text and the other gets
                // corners_ed with black; the export branch mirrors this.
                activity.binding.exportButton.background = ContextCompat.getDrawable(activity, DrawablesProvider.corners_ed)
                activity.binding.exportButton.setTextColor(ContextCompat.getColor(activity, ColorsProvider.black))

                activity.binding.importButton.background = ContextCompat.getDrawable(activity, DrawablesProvider.corners_btn)
                activity.binding.importButton.setTextColor(ContextCompat.getColor(activity, ColorsProvider.white))
            }

            else -> {
                // This is also the fallback for every action other than 0 or 1.
                activity.contactMode = AppointmentMode.EXPORT

                val message = activity.getString(StringsProvider.accessibility_selected, activity.binding.exportButton.text)
                val am = activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                if (am.isEnabled) {
                    val event = AccessibilityEvent.obtain()
                    event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                    event.text.add(message)
                    am.sendAccessibilityEvent(event)
                }

                activity.binding.importButton.background = ContextCompat.getDrawable(activity, DrawablesProvider.corners_ed)
                activity.binding.importButton.setTextColor(ContextCompat.getColor(activity, ColorsProvider.black))

                activity.binding.exportButton.background = ContextCompat.getDrawable(activity, DrawablesProvider.corners_btn)
                activity.binding.exportButton.setTextColor(ContextCompat.getColor(activity, ColorsProvider.white))
            }
        }
    }
}
