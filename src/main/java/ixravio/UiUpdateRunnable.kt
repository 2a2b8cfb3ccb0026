/*
 * Defers a UI update on an activity, choosing the work by kind and casting the four untyped fields
 * to what that work expects, so a mismatch fails with ClassCastException when run. Kind 4 opens
 * the login role-selection dialog from two strings and the response's msg. Every other kind fills
 * the payment detail screen's binding from a ResponseQueryPaymentDetail plus two prebuilt
 * StringBuilders used as the item name and amount texts.
 */
package ixravio

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.View
import com.dalverix.android.forms.R
import com.dalverix.android.forms.network.dataModule.ResponseData
import com.dalverix.android.forms.network.dataModule.ResponseQueryPaymentDetail
import com.dalverix.android.forms.ui.activity.query.QueryPaymentDetailActivity
import java.text.SimpleDateFormat
import java.util.Locale
import com.dalverix.android.forms.ui.activity.login.LoginActivity

// Runs one of several deferred tasks, selected by kind
class UiUpdateRunnable(
    val target: Any?,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : Runnable {
    override fun run() {
        val third = this.third
        val second = this.second
        val first = this.first
        val target = this.target
        // Only 4 is matched, so any other value takes the payment-detail branch.
        when (kind) {
            4 -> (target as LoginActivity).showRoleSelectionDialog(
                first as String,
                second as String,
                (third as ResponseData<*>).msg
            )
            else -> {
                val activity = target as QueryPaymentDetailActivity
                val detail = first as ResponseQueryPaymentDetail
                val paymentItemName = second as StringBuilder
                val paymentAmount = third as StringBuilder
                activity.binding.apply {
                    // GONE here can be reversed below, because statuses W and E set this group
                    // VISIBLE again.
                    if (detail.paymentTool.isNullOrEmpty()) {
                        groupPaymentMethod.visibility = View.GONE
                    } else {
                        groupPaymentMethod.visibility = View.VISIBLE
                        queryPaymentMethod.text = detail.paymentTool
                        // Both sides are lowercased with Locale.ROOT so the match ignores case
                        // without depending on the device locale. On a match the method text is
                        // replaced by the virtual account number and the due-date group is shown.
                        if (detail.paymentTool.lowercase(Locale.ROOT) ==
                            activity.getString(R.string.payment_virtual_account).lowercase(Locale.ROOT)
                        ) {
                            queryPaymentMethod.text = detail.virAccNo
                            groupVirDueDate.visibility = View.VISIBLE
                            val virAccDueDate = detail.virAccDueDate
                            // A null due date leaves whatever text was there. Example: 12340506
                            // becomes 1234/05/06.
                            if (virAccDueDate != null) {
                                // Show the due date as yyyy/MM/dd, or as received if it cannot be parsed
                                queryVirDueDate.text = try {
                                    SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(
                                        virAccDueDate
                                    )?.let {
                                        SimpleDateFormat(
                                            "yyyy/MM/dd",
                                            Locale.getDefault()
                                        ).format(
                                            it
                                        )
                                    } ?: virAccDueDate
                                } catch (e: Exception) {
                                    virAccDueDate
                                }
                            }
                        }
                    }
                    confirmPaymentAmount.text = activity.getString(R.string.payment_nt, detail.totalAmount)
                    confirmPaymentName.text = paymentItemName
                    confirmPayment.text = paymentAmount
                    queryPaymentTxnSeqNo.text = detail.txnSeqNo
                    queryPaymentTxnDate.text = detail.txnDateTime
                    // Known status codes map to string resources, and any other code is shown as
                    // received. Y and E also show the transaction group, which this code never
                    // hides, and W and E show the payment method group.
                    queryPaymentState.text = when (detail.status) {
                        "P" -> activity.getString(R.string.payment_state_p)
                        "W" -> {
                            groupPaymentMethod.visibility = View.VISIBLE
                            activity.getString(R.string.payment_state_w)
                        }
                        "Y" -> {
                            groupTransaction.visibility = View.VISIBLE
                            activity.getString(R.string.payment_state_y)
                        }
                        "E" -> {
                            groupPaymentMethod.visibility = View.VISIBLE
                            groupTransaction.visibility = View.VISIBLE
                            // Bank error text appears only when both code and message are
                            // non-empty, joined as code-message; a code 51 with message Declined
                            // shows 51-Declined.
                            if (!detail.bankRc.isNullOrEmpty() && !detail.bankMsg
                                    .isNullOrEmpty()
                            ) {
                                paymentSeqLayout.visibility = View.VISIBLE
                                textPaymentError.text = String.format(
                                    "%s-%s",
                                    detail.bankRc,
                                    detail.bankMsg
                                )
                                queryPaymentTxnDate.text = detail.txnDateTime
                            }
                            activity.getString(R.string.payment_state_e)
                        }
                        "X" -> activity.getString(R.string.payment_state_x)
                        "T" -> activity.getString(R.string.payment_state_t)
                        "N" -> activity.getString(R.string.payment_state_n)
                        else -> detail.status
                    }
                    queryPaymentBroker.text = detail.brokerName
                    val brokerTel = detail.brokerTel
                    // Only an empty, non-null number hides the view. A null brokerTel takes the
                    // else branch, so the view is shown.
                    if (brokerTel != null && brokerTel.isEmpty()) {
                        queryPaymentBrokerTel.visibility = View.GONE
                    } else {
                        queryPaymentBrokerTel.visibility = View.VISIBLE
                        queryPaymentBrokerTel.text = detail.brokerTel
                        queryPaymentBrokerTel.movementMethod = LinkMovementMethod.getInstance()
                        queryPaymentBrokerTel.contentDescription =
                            activity.getString(R.string.accessibility_tel, detail.brokerTel)
                        // The cast relies on the text being a Spannable, which setting a movement
                        // method on the TextView causes. The span covers the whole number, and
                        // with SPAN_EXCLUSIVE_EXCLUSIVE it does not grow when text is inserted at
                        // its edges.
                        val spannable = queryPaymentBrokerTel.text as Spannable
                        val spanText = spannable.toString()
                        spannable.setSpan(
                            DetailLinkSpan(activity, detail),
                            0,
                            spanText.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    queryOrderId.text = detail.paymentNo
                    queryHawbNo.text = detail.hawbNo
                    queryTrackId.text =
                        detail.trackingNo?.joinToString("\n")
                    val importDate = detail.importDate
                    // Parsed as year, hour and minute and rewritten with slashes, so 12341530
                    // becomes 1234/15/30. A null import date leaves the text unchanged.
                    if (importDate != null) {
                        // Reformat the import date, or show it as received if it cannot be parsed
                        queryPaymentDate.text = try {
                            SimpleDateFormat("yyyyHHmm", Locale.getDefault()).parse(
                                importDate
                            )?.let {
                                SimpleDateFormat("yyyy/HH/mm", Locale.getDefault()).format(
                                    it
                                )
                            } ?: importDate
                        } catch (e: Exception) {
                            importDate
                        }
                    }

                    // The tip is formatted with brokerName and brokerTel as they are, null values
                    // included.
                    tipLayout.textBroker.text =
                        activity.getString(
                            R.string.payment_passbook_amount_tip1,
                            detail.brokerName,
                            detail.brokerTel
                        )
                }
            }
        }
    }
}
