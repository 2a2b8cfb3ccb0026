/*
 * Handles clicks on the multiple-payment confirmation screen by an action code: 0 closes it, 1
 * toggles the amount panel with a spoken announcement, and any other code confirms the payment,
 * asking first when a tip message is pending.
 */
package ixravio

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.core.content.ContextCompat
import com.dalverix.android.forms.R
import com.dalverix.android.forms.ui.activity.query.QueryPaymentMultipleConfirmActivity

class QueryPaymentMultipleClickListener(val activity: QueryPaymentMultipleConfirmActivity, val action: Int) : View.OnClickListener {
  override fun onClick(v: View) {
    when (action) {
      0 -> {
        activity.finish()
      }

      1 -> {
        // isConfirmed acts as the collapsed flag here: true means the panel is hidden, so this
        // click shows it and clears the flag.
        if (activity.isConfirmed) {
          // The announcement is sent only when an accessibility service is enabled and before the
          // views change.
          val announce = activity.getString(R.string.accessibility_expand, activity.getString(R.string.payment_multiple_amount))
          val manager = activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
          if (manager.isEnabled) {
            val event = AccessibilityEvent.obtain()
            AccessibilityUtils.sendAccessibilityAnnouncement(event, AccessibilityEvent.TYPE_ANNOUNCEMENT, announce, manager, event)
          }

          // After showing fourthView and the up arrow, ActionRunnable code 4 is posted to
          // eighthView so it runs once this click has returned and the visibility change is
          // applied.
          activity.isConfirmed = false
          (activity.binding.fourthView as View).visibility = View.VISIBLE
          (activity.binding.firstView as android.widget.ImageView).setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.btn_up))
          (activity.binding.eighthView as View).post(ActionRunnable(activity, 4))
        } else {
          val announce = activity.getString(R.string.accessibility_collapse, activity.getString(R.string.payment_multiple_amount))
          val manager = activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
          if (manager.isEnabled) {
            val event = AccessibilityEvent.obtain()
            AccessibilityUtils.sendAccessibilityAnnouncement(event, AccessibilityEvent.TYPE_ANNOUNCEMENT, announce, manager, event)
          }

          activity.isConfirmed = true
          (activity.binding.fourthView as View).visibility = View.GONE
          (activity.binding.firstView as android.widget.ImageView).setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.btn_down))
        }
      }

      else -> {
        // tipText holds an array of strings or null; a null value confirms straight away,
        // otherwise only the first element is shown, so a non-null array needs at least one entry.
        @Suppress("UNCHECKED_CAST")
        val message = activity.tipText.value as Array<String>?
        if (message == null) {
          activity.onPaymentConfirmed()
        } else {
          // The yes and no buttons are MultipleConfirmDialogListener codes 0 and 1.
          activity.showConfirmDialog(message[0], activity.getString(R.string.dialog_yes), activity.getString(R.string.dialog_no), MultipleConfirmDialogListener(activity, 0), MultipleConfirmDialogListener(activity, 1))
        }
      }
    }
  }
}
