/*
 * Reacts to clicks by announcing the check box's checked state to accessibility services and, in
 * some modes, restyling the box. The integer mode picks the branch: 0 uses the yellow drawables, 1
 * only announces or clicks the box, and any other value uses the plain drawables. Each announcing
 * branch repeats the same steps: read isChecked, look up a string from the activity, send a
 * TYPE_ANNOUNCEMENT event if the AccessibilityManager is enabled, then set the background.
 */
package ixravio

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import com.dalverix.android.forms.ui.activity.query.QueryPaymentSelectAchActivity

/**
 * The activity supplies the strings, the system service and the drawable context, while type
 * selects the branch in onClick and stays fixed for the listener's life.
 */
class CheckBoxAccessibilityClickListener(
    private val checkBox: CheckBox,
    private val activity: QueryPaymentSelectAchActivity,
    private val type: Int
) : View.OnClickListener {
    /**
     * The clicked view v is ignored and all state is read from checkBox, so isChecked is whatever
     * the box holds at the moment the click is handled.
     */
    override fun onClick(v: View?) {
        when(type) {
            0 -> {
                if (checkBox.isChecked) {
                    val message =
                        activity.getString(com.dalverix.android.forms.R.string.accessibility_reg_checked)
                    val am =
                        activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                    // sendAccessibilityEvent throws IllegalStateException when accessibility is
                    // off, so the event is built and sent only behind isEnabled. The background
                    // below changes either way.
                    if (am.isEnabled) {
                        val event = AccessibilityEvent.obtain()
                        event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                        event.text.add(message)
                        am.sendAccessibilityEvent(event)
                    }
                    // The active drawable goes with checked and the plain yellow drawable with
                    // unchecked, so the look follows the state just announced.
                    checkBox.background = ContextCompat.getDrawable(activity, com.dalverix.android.forms.R.drawable.check_yellow_active)
                } else {
                    val message =
                        activity.getString(com.dalverix.android.forms.R.string.accessibility_reg_checked_close)
                    val am =
                        activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                    if (am.isEnabled) {
                        val event = AccessibilityEvent.obtain()
                        event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                        event.text.add(message)
                        am.sendAccessibilityEvent(event)
                    }
                    checkBox.background = ContextCompat.getDrawable(activity, com.dalverix.android.forms.R.drawable.check_yellow)
                }
            }
            // Mode 1 never changes the background.
            1 -> {
                if(checkBox.isChecked){
                    val message =
                        activity.getString(com.dalverix.android.forms.R.string.accessibility_reg_checked)
                    val am =
                        activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                    if (am.isEnabled) {
                        val event = AccessibilityEvent.obtain()
                        event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                        event.text.add(message)
                        am.sendAccessibilityEvent(event)
                    }
                }else{
                    // performClick on a CheckBox toggles it and dispatches its click listener, so
                    // an unchecked box becomes checked here instead of being announced as
                    // unchecked.
                    checkBox.performClick()
                }
            }
            else -> {
                // This branch matches mode 0 but uses the check_active and check drawables. A type
                // of 2 or -1, for example, lands here.
                if (checkBox.isChecked) {
                    val message =
                        activity.getString(com.dalverix.android.forms.R.string.accessibility_reg_checked)
                    val am =
                        activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                    if (am.isEnabled) {
                        val event = AccessibilityEvent.obtain()
                        event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                        event.text.add(message)
                        am.sendAccessibilityEvent(event)
                    }
                    checkBox.background = ContextCompat.getDrawable(activity, com.dalverix.android.forms.R.drawable.check_active)
                } else {
                    val message =
                        activity.getString(com.dalverix.android.forms.R.string.accessibility_reg_checked_close)
                    val am =
                        activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                    if (am.isEnabled) {
                        val event = AccessibilityEvent.obtain()
                        event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                        event.text.add(message)
                        am.sendAccessibilityEvent(event)
                    }
                    checkBox.background = ContextCompat.getDrawable(activity, com.dalverix.android.forms.R.drawable.check)
                }
            }
        }
    }
}
