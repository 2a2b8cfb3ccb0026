/*
 * Handles clicks on the payment detail screen, with `type` choosing the action: 0 closes the
 * activity, 3 starts the payment flow, and 1, 2 and every other value toggle a collapsible
 * section. Each toggle reads a Boolean flag on the activity, inverts it, shows or hides the
 * section's views, swaps the arrow icon between btn_up and btn_down, and announces "expand" or
 * "collapse" when accessibility is enabled. The flags live on the activity, so all listeners with
 * the same type share one open or closed state. Expanding sections 1 and 2 also scrolls them into
 * view.
 */
package ixravio

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager

import androidx.core.content.ContextCompat

import com.dalverix.android.forms.network.dataModule.ResponseQueryPayment
import com.dalverix.android.forms.ui.activity.query.QueryPaymentDetailActivity

class PaymentSectionClickListener(
    val activity: QueryPaymentDetailActivity,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> activity.finish()
            1 -> {
                // When pendingRefresh is true the payment items are hidden, so this click expands
                // them; setting the flag to false makes the next click collapse them.
                if (activity.pendingRefresh) {
                    val msg = activity.getString(R.string.accessibility_expand, activity.getString(R.string.accessibility_payment_item))
                    val manager = activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                    // Uses the same announcement pattern as every toggle: it is built only when
                    // the accessibility service is enabled, so no event is sent otherwise.
                    if (manager.isEnabled) { val event = AccessibilityEvent.obtain(); event.text.add(msg); event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT; manager.sendAccessibilityEvent(event) }
                    activity.pendingRefresh = false
                    activity.binding.paymentLayout.visibility = View.VISIBLE
                    activity.binding.spaceAmount.visibility = View.VISIBLE
                    val icon = ContextCompat.getDrawable(activity, R.drawable.btn_up)
                    activity.binding.btnPaymentItem.setImageDrawable(icon)
                    // Posting defers the scroll to a later run of the UI thread, after this
                    // handler has made the section visible; index 0 selects the payment item
                    // section in PaymentDetailScrollTask.
                    activity.binding.scrollView.post(PaymentDetailScrollTask(activity, 0))
                } else {
                    val msg2 = activity.getString(R.string.accessibility_collapse, activity.getString(R.string.accessibility_payment_item))
                    val manager2 = activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                    if (manager2.isEnabled) { val event2 = AccessibilityEvent.obtain(); event2.text.add(msg2); event2.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT; manager2.sendAccessibilityEvent(event2) }
                    activity.pendingRefresh = true
                    // Collapsing also hides spaceAmount, matching the expand branch, which shows
                    // both views together.
                    activity.binding.paymentLayout.visibility = View.GONE
                    activity.binding.spaceAmount.visibility = View.GONE
                    val icon2 = ContextCompat.getDrawable(activity, R.drawable.btn_down)
                    activity.binding.btnPaymentItem.setImageDrawable(icon2)
                }
            }
            2 -> {
                // Same toggle as type 1 for the other-payment section, using pendingPayment as its
                // flag and layoutReceiptDetail as its content.
                if (activity.pendingPayment) {
                    val msg3 = activity.getString(R.string.accessibility_expand, activity.getString(R.string.accessibility_payment_other))
                    val manager3 = activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                    if (manager3.isEnabled) { val event3 = AccessibilityEvent.obtain(); event3.text.add(msg3); event3.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT; manager3.sendAccessibilityEvent(event3) }
                    activity.pendingPayment = false
                    activity.binding.layoutReceiptDetail.visibility = View.VISIBLE
                    val upIcon = ContextCompat.getDrawable(activity, R.drawable.btn_up)
                    activity.binding.btnReceiptItem.setImageDrawable(upIcon)
                    // Index 1 scrolls to this section instead of the payment items.
                    activity.binding.scrollView.post(PaymentDetailScrollTask(activity, 1))
                } else {
                    val msg4 = activity.getString(R.string.accessibility_collapse, activity.getString(R.string.accessibility_payment_other))
                    val manager4 = activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                    if (manager4.isEnabled) { val event4 = AccessibilityEvent.obtain(); event4.text.add(msg4); event4.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT; manager4.sendAccessibilityEvent(event4) }
                    activity.pendingPayment = true
                    activity.binding.layoutReceiptDetail.visibility = View.GONE
                    val icon3 = ContextCompat.getDrawable(activity, R.drawable.btn_down)
                    activity.binding.btnReceiptItem.setImageDrawable(icon3)
                }
            }
            3 -> {
                val page = activity
                // paymentLazy may hold no response yet, so data and its paymentMsg can both be
                // null.
                val data = page.paymentLazy.value as ResponseQueryPayment?
                val msg = data?.paymentMsg
                // A null or empty message skips the confirmation and pays at once; any other text
                // is shown in a yes/no dialog first.
                if (msg == null || msg.length == 0) {
                    page.handlePaymentAction()
                } else {
                    val yesText = page.getString(R.string.dialog_yes)
                    val noText = page.getString(R.string.dialog_no)
                    // The two PaymentDetailListener instances, with kinds 0 and 1, are passed
                    // after the yes and no labels, in that order.
                    page.showConfirmDialog(msg, yesText, noText,
                        PaymentDetailListener(page, 0),
                        PaymentDetailListener(page, 1))
                }
            }
            else -> {
                // Unlike the other toggles, a true shouldReload means the bank error text is
                // showing, so this branch hides it and switches the arrow to btn_down.
                if (activity.shouldReload) {
                    val msg5 = activity.getString(R.string.accessibility_collapse, activity.getString(R.string.payment_bank_error_msg))
                    val manager5 = activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                    if (manager5.isEnabled) { val event5 = AccessibilityEvent.obtain(); event5.text.add(msg5); event5.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT; manager5.sendAccessibilityEvent(event5) }
                    activity.shouldReload = false
                    activity.binding.textPaymentError.visibility = View.GONE
                    val icon4 = ContextCompat.getDrawable(activity, R.drawable.btn_down)
                    activity.binding.btnPaymentSeq.setImageDrawable(icon4)
                } else {
                    // Here the error text is currently hidden: the flag becomes true, the text is
                    // shown and the arrow switches to btn_up.
                    val msg6 = activity.getString(R.string.accessibility_expand, activity.getString(R.string.payment_bank_error_msg))
                    val manager6 = activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                    if (manager6.isEnabled) { val event6 = AccessibilityEvent.obtain(); event6.text.add(msg6); event6.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT; manager6.sendAccessibilityEvent(event6) }
                    activity.shouldReload = true
                    activity.binding.textPaymentError.visibility = View.VISIBLE
                    val icon5 = ContextCompat.getDrawable(activity, R.drawable.btn_up)
                    activity.binding.btnPaymentSeq.setImageDrawable(icon5)
                }
            }
        }
    }
}
