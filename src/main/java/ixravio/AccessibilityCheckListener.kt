/*
 * Responds to clicks on one checkbox. After the box has toggled, it speaks a checked or unchecked
 * announcement through the system accessibility service when that service is on, then sets a
 * background that matches the new state. Mode 0 uses the yellow drawables and mode 1 the plain
 * ones. Any other mode changes no background, announces only a check, and answers an uncheck by
 * clicking the box again.
 */
package ixravio

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import com.dalverix.android.forms.ui.activity.query.QueryPaymentSelectActivity

/**
 * The mode is read on every click, so each instance keeps the behaviour it was built with, and
 * every value other than 0 and 1 falls to the last branch.
 */
class AccessibilityCheckListener(val checkbox: CheckBox, val activity: QueryPaymentSelectActivity, val mode: Int):View.OnClickListener {
    override fun onClick(view: View?) {
        when(mode) {
            0 -> {
                // A CheckBox toggles itself before its click listeners run, so isChecked already
                // holds the state the user just chose.
                if (checkbox.isChecked) {
                    val text = activity.getString(R.string.accessibility_reg_checked)
                    val accessibilityManager = activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                    // When no accessibility service is on, no event is built and only the
                    // background changes.
                    if (accessibilityManager.isEnabled) {
                        val event = AccessibilityEvent.obtain()
                        AccessibilityUtils.sendAccessibilityAnnouncement(event, AccessibilityEvent.TYPE_ANNOUNCEMENT, text, accessibilityManager, event)
                    }
                    checkbox.background = ContextCompat.getDrawable(activity, R.drawable.check_yellow_active)
                } else {
                    val text = activity.getString(R.string.accessibility_reg_checked_close)
                    val accessibilityManager = activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                    if (accessibilityManager.isEnabled) {
                        val event = AccessibilityEvent.obtain()
                        AccessibilityUtils.sendAccessibilityAnnouncement(event, AccessibilityEvent.TYPE_ANNOUNCEMENT, text, accessibilityManager, event)
                    }
                    checkbox.background = ContextCompat.getDrawable(activity, R.drawable.check_yellow)
                }
            }
            1 -> {
                if (checkbox.isChecked) {
                    val text = activity.getString(R.string.accessibility_reg_checked)
                    val accessibilityManager = activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                    if (accessibilityManager.isEnabled) {
                        val event = AccessibilityEvent.obtain()
                        AccessibilityUtils.sendAccessibilityAnnouncement(event, AccessibilityEvent.TYPE_ANNOUNCEMENT, text, accessibilityManager, event)
                    }
                    // Mode 1 uses the same announcement strings as mode 0; only the drawables
                    // differ.
                    checkbox.background = ContextCompat.getDrawable(activity, R.drawable.check_active)
                } else {
                    val text = activity.getString(R.string.accessibility_reg_checked_close)
                    val accessibilityManager = activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                    if (accessibilityManager.isEnabled) {
                        val event = AccessibilityEvent.obtain()
                        AccessibilityUtils.sendAccessibilityAnnouncement(event, AccessibilityEvent.TYPE_ANNOUNCEMENT, text, accessibilityManager, event)
                    }
                    checkbox.background = ContextCompat.getDrawable(activity, R.drawable.check)
                }
            }
            else -> {
                // This branch never sets a background, so the box keeps whatever drawable it
                // already has.
                if (checkbox.isChecked) {
                    val text = activity.getString(R.string.accessibility_reg_checked)
                    val accessibilityManager = activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                    if (accessibilityManager.isEnabled) {
                        val event = AccessibilityEvent.obtain()
                        AccessibilityUtils.sendAccessibilityAnnouncement(event, AccessibilityEvent.TYPE_ANNOUNCEMENT, text, accessibilityManager, event)
                    }
                } else {
                    // performClick toggles the box back to checked. If this listener is the one
                    // set on the box, onClick runs again, takes the checked branch and announces.
                    checkbox.performClick()
                }
            }
        }
    }
}
