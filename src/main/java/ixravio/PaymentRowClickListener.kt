/*
 * Handles clicks on a payment list row in one of two modes, chosen by which constructor built the
 * listener: expanding or collapsing the row's tracking-number text, or toggling the row's check
 * mark. The check mode reads and writes selection state kept on the owning adapter: the selected
 * count, the limit, and the selected multiple and payment method. It announces each toggle to
 * accessibility services when they are enabled. It then rebinds the whole list.
 */
package ixravio

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager

import androidx.core.content.ContextCompat

class PaymentRowClickListener private constructor(
    val kind: Int,
    val paymentItem: PaymentItem,
    val holder: PaymentViewHolder,
    val owner: PaymentAdapter
) : View.OnClickListener {
    /**
     * The argument order picks the mode: item, holder, owner builds the expand listener (kind 0).
     */
    constructor(paymentItem: PaymentItem, holder: PaymentViewHolder, owner: PaymentAdapter) : this(0, paymentItem, holder, owner)

    /**
     * Item, owner, holder builds the check listener (kind 1); onClick treats every kind other than
     * 0 as a check click.
     */
    constructor(paymentItem: PaymentItem, owner: PaymentAdapter, holder: PaymentViewHolder) : this(1, paymentItem, holder, owner)

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val isExpanded = !paymentItem.isExpanded
                paymentItem.isExpanded = isExpanded
                val trackingNo = paymentItem.payment.trackingNo
                val trackingNoText = holder.trackingNoText
                val expandButton = holder.expandButton
                val context = owner.context
                if (isExpanded) {
                    expandButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.arrow_up))
                    // Expanded shows every tracking number, one per line, so a list of two numbers
                    // becomes two lines.
                    trackingNoText.text = trackingNo.joinToString("\n")
                } else {
                    expandButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.arrow_down))
                    // Collapsed shows only the first tracking number, so the list must not be
                    // empty here.
                    trackingNoText.text = trackingNo[0]
                }
            }
            else -> {
                val item = paymentItem
                val checkGroup = owner
                val isChecked = item.isChecked
                val payment = item.payment
                // Both limits apply only when checking a row; unchecking always goes through.
                if (!isChecked) {
                    if (!checkGroup.canSelect(payment)) {
                        return
                    } else if (checkGroup.maxSelection in 1..checkGroup.selectedCount) {
                        checkGroup.onLimitReached.invoke()
                        return
                    }
                }
                item.isChecked = !item.isChecked
                val isCheckedToggled = item.isChecked
                val ctx = checkGroup.context
                val checkImage = holder.checkImage
                if (isCheckedToggled) {
                    val text = ctx.getString(R.string.accessibility_customs_check)
                    val service = ctx.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                    // The announcement is sent only while accessibility is enabled; the image and
                    // counts change either way.
                    if (service.isEnabled) {
                        @Suppress("DEPRECATION")
                        val event = AccessibilityEvent.obtain()
                        FormHelpers.sendAccessibilityAnnouncement(event, AccessibilityEvent.TYPE_ANNOUNCEMENT, text, service, event)
                    }
                    checkImage.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.check_active))
                    // The most recently checked payment's multiple and payment method are recorded
                    // on the adapter as the group's selection.
                    checkGroup.selectedMultiple = payment.multiple
                    checkGroup.selectedPaymentMethod = payment.paymentMethod
                    checkGroup.selectedCount++
                } else {
                    val text = ctx.getString(R.string.accessibility_customs_check_close)
                    val service = ctx.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                    if (service.isEnabled) {
                        @Suppress("DEPRECATION")
                        val event = AccessibilityEvent.obtain()
                        FormHelpers.sendAccessibilityAnnouncement(event, AccessibilityEvent.TYPE_ANNOUNCEMENT, text, service, event)
                    }
                    checkImage.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.check))
                    checkGroup.selectedCount--
                    if (checkGroup.selectedCount == 0) {
                        checkGroup.selectedMultiple = ""
                        checkGroup.selectedPaymentMethod = ""
                    }
                }
                // Every row is rebound after any toggle, not only the clicked one.
                owner.notifyDataSetChanged()
            }
        }
    }
}
