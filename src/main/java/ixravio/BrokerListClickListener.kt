/*
 * Handles clicks on the appointment broker list screen, with the behaviour fixed by the action
 * code given at construction. The layout toggle flips gridMode, announces the new mode to
 * accessibility services, changes the toggle's drawable and saves the choice. It then rebuilds the
 * list from cached broker data, or fetches attorneys when nothing is cached. Any code other than 0
 * to 2 dismisses the dialog.
 */
package ixravio

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.core.content.ContextCompat
import com.dalverix.android.forms.ui.activity.appointment.AppointmentBrokerListActivity
import com.dalverix.android.forms.ui.activity.appointment.AppointmentFavoriteActivity

internal class BrokerListClickListener(
    private val activity: AppointmentBrokerListActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            ACTION_BACK -> {
                activity.finish()
            }
            ACTION_FAVORITE -> {
                activity.startActivityAndFinish(
                    Intent(activity, AppointmentFavoriteActivity::class.java)
                )
            }
            ACTION_TOGGLE_LAYOUT -> {
                // Both halves follow the same steps and differ only in the announcement string,
                // the drawable and the saved value.
                if (activity.gridMode) {
                    activity.gridMode = false
                    val message = activity.getString(StringIds2.accessibility_list)
                    val am = activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                    // The announcement is sent only when accessibility is enabled, so there is no
                    // event when no service is listening.
                    if (am.isEnabled) {
                        val event = AccessibilityEvent.obtain()
                        AccessibilityUtils.sendAccessibilityAnnouncement(event, AccessibilityEvent.TYPE_ANNOUNCEMENT, message, am, event)
                    }
                    activity.binding.brokerListLayout.background =
                        ContextCompat.getDrawable(activity, DrawableIds2.toggle_list)
                    // "Y" is saved under brokerListLayout for list mode, and "G" for grid mode in
                    // the other branch.
                    activity.putSecureValue("brokerListLayout", "Y")
                    // Broker data that is null or empty counts as not loaded and triggers a fetch
                    // with BrokerListCallback code 1; otherwise the cached data is rebuilt
                    // directly.
                    if (!activity.brokerData.isNullOrEmpty()) {
                        activity.initBrokerList()
                    } else {
                        activity.fetchAttorneys(BrokerListCallback(activity, 1))
                    }
                } else {
                    activity.gridMode = true
                    val message = activity.getString(StringIds2.accessibility_grid)
                    val am = activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                    if (am.isEnabled) {
                        val event = AccessibilityEvent.obtain()
                        AccessibilityUtils.sendAccessibilityAnnouncement(event, AccessibilityEvent.TYPE_ANNOUNCEMENT, message, am, event)
                    }
                    activity.binding.brokerListLayout.background =
                        ContextCompat.getDrawable(activity, DrawableIds2.toggle_block)
                    activity.putSecureValue("brokerListLayout", "G")
                    if (!activity.brokerData.isNullOrEmpty()) {
                        activity.initBrokerList()
                    } else {
                        activity.fetchAttorneys(BrokerListCallback(activity, 1))
                    }
                }
            }
            else -> {
                // Every action code other than 0, 1 and 2 ends up here.
                activity.dismissDialog()
            }
        }
    }

    private companion object {
        const val ACTION_BACK = 0
        const val ACTION_FAVORITE = 1
        const val ACTION_TOGGLE_LAYOUT = 2
    }
}
