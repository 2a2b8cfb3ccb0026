/*
 * Handles clicks for the notification alert setting. Kind 0 forwards the click to the frameView
 * checkbox. Any other kind reads the checkbox's new state, announces it for accessibility, swaps
 * its background drawable and saves notifyNoPrompt as Y or N through putSecureValue.
 */
package ixravio

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.CheckBox

import androidx.core.content.ContextCompat

import com.dalverix.android.forms.ui.activity.setting.SettingNotifyAlertActivity

class NotifyAlertCheckListener(private val activity: SettingNotifyAlertActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 0) {
            (activity.alertBinding.frameView as CheckBox).performClick()
            return
        }
        // CompoundButton toggles before calling its click listener, so isChecked already holds the
        // new state here.
        if ((activity.alertBinding.frameView as CheckBox).isChecked) announce(activity.getString(R.string.accessibility_reg_checked))
        else announce(activity.getString(R.string.accessibility_reg_checked_close))
        if ((activity.alertBinding.frameView as CheckBox).isChecked) {
            ContextCompat.getDrawable(activity, R.drawable.check_active).also {
                (activity.alertBinding.frameView as CheckBox).background = it
            }
            // Checked stores Y and unchecked stores N, so the saved flag always matches the box.
            activity.putSecureValue("notifyNoPrompt", "Y")
        }
        else {
            ContextCompat.getDrawable(activity, R.drawable.check).also {
                (activity.alertBinding.frameView as CheckBox).background = it
            }
            activity.putSecureValue("notifyNoPrompt", "N")
        }
    }

    // Sends the text as an accessibility announcement when accessibility is enabled
    private fun announce(text: String) {
        val manager = activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        // sendAccessibilityEvent throws IllegalStateException when accessibility is off, so the
        // event is built and sent only when the manager is enabled.
        if (manager.isEnabled) {
            val event = AccessibilityEvent.obtain()
            event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
            event.text.add(text)
            manager.sendAccessibilityEvent(event)
        }
    }

}
