/*
 * Handles clicks on the payment-account query screen, with the action number fixed at construction
 * choosing what a click does. Cases 2 and 3 switch between two input panels, set isNormalMode,
 * announce the choice and recolor the two tabs. Cases 4 and 5 drive and report the checkbox in
 * frameView, 6 and 7 open bank list dialogs, and 8 and 9 check trimmed input before inserting or
 * verifying an account. Each case reaches its views through activity.binding, and announcements
 * are sent only when the accessibility manager is enabled.
 */
package ixravio

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dalverix.android.forms.ui.activity.query.QueryPaymentAccountActivity
import com.dalverix.android.forms.util.AccountPayType

/**
 * One instance is made per clickable element with a fixed action. Case 7 also uses this class for
 * the dialog's listener with action 10, which falls to the else branch and only dismisses the
 * dialog.
 */
class PaymentAccountClickListener(
    val activity: QueryPaymentAccountActivity,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> activity.finish()
            1 -> {
                activity.resetUi()
                activity.dismissDialog()
            }
            2 -> {
                val binding = activity.binding
                ((binding.secondView as ContentBinding).rootView as ScrollView).visibility = View.VISIBLE
                ((binding.fourthView as FcmSender).firstView as ScrollView).visibility = View.GONE
                activity.isNormalMode = true
                // The announcement text is built from fifthView's text, so it names the tab that
                // was just selected.
                val label = activity.getString(
                    StringIds2.accessibility_selected,
                    (binding.fifthView as TextView).text
                )
                val manager = activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                // obtain and send run only when accessibility is on, so nothing is announced
                // otherwise.
                if (manager.isEnabled) {
                    val event = AccessibilityEvent.obtain()
                    AccessibilityUtils.sendAccessibilityAnnouncement(
                        event, AccessibilityEvent.TYPE_ANNOUNCEMENT, label, manager, event
                    )
                }
                (binding.fifthView as TextView).setTextColor(
                    ContextCompat.getColor(
                        activity, ColorResources.message_toggle_on
                    )
                )
                (binding.sixthView as TextView).setTextColor(
                    ContextCompat.getColor(
                        activity, ColorResources.message_toggle_off
                    )
                )
            }
            // Mirror of case 2: it shows the fourthView panel, hides the secondView panel, clears
            // isNormalMode, announces sixthView's text and swaps the on and off colors.
            3 -> {
                val binding = activity.binding
                ((binding.secondView as ContentBinding).rootView as ScrollView).visibility = View.GONE
                ((binding.fourthView as FcmSender).firstView as ScrollView).visibility = View.VISIBLE
                activity.isNormalMode = false
                val label = activity.getString(
                    StringIds2.accessibility_selected,
                    (binding.sixthView as TextView).text
                )
                val manager = activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                if (manager.isEnabled) {
                    val event = AccessibilityEvent.obtain()
                    AccessibilityUtils.sendAccessibilityAnnouncement(
                        event,
                        AccessibilityEvent.TYPE_ANNOUNCEMENT,
                        label,
                        manager,
                        event
                    )
                }
                (binding.fifthView as TextView).setTextColor(
                    ContextCompat.getColor(
                        activity,
                        ColorResources.message_toggle_off
                    )
                )
                (binding.sixthView as TextView).setTextColor(
                    ContextCompat.getColor(activity, ColorResources.message_toggle_on)
                )
            }
            4 -> {
                // performClick toggles the checkbox the way a tap would, so any listener on it
                // runs too.
                val binding = activity.binding
                ((binding.secondView as ContentBinding).frameView as CheckBox).performClick()
            }
            5 -> {
                val binding = activity.binding
                // The state is read at click time. Each state has its own announcement string and
                // background: check_active when checked, check otherwise.
                if (((binding.secondView as ContentBinding).frameView as CheckBox).isChecked) {
                    val label = activity.getString(StringIds2.accessibility_reg_checked)
                    val manager = activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                    if (manager.isEnabled) {
                        val event = AccessibilityEvent.obtain()
                        AccessibilityUtils.sendAccessibilityAnnouncement(
                            event, AccessibilityEvent.TYPE_ANNOUNCEMENT, label, manager, event
                        )
                    }
                    ((binding.secondView as ContentBinding).frameView as CheckBox).setBackground(
                        ContextCompat.getDrawable(activity, DrawableIds.check_active)
                    )
                } else {
                    val label = activity.getString(StringIds2.accessibility_reg_checked_close)
                    val manager = activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                    if (manager.isEnabled) {
                        val event = AccessibilityEvent.obtain()
                        AccessibilityUtils.sendAccessibilityAnnouncement(
                            event, AccessibilityEvent.TYPE_ANNOUNCEMENT, label, manager, event
                        )
                    }
                    ((binding.secondView as ContentBinding).frameView as CheckBox).setBackground(
                        ContextCompat.getDrawable(activity, DrawableIds.check)
                    )
                }
            }
            6 -> {
                // While bankList2 is empty, the list is requested first, either through
                // requestEachBankList or requestPaymentBanks depending on isEachEnabled, with a
                // PaymentAccountCallback2 of action 0 passed in. Once the list is filled, later
                // clicks show the dialog directly.
                if (activity.bankList2.isEmpty()) {
                    val onSuccess = PaymentAccountCallback2(activity, 0)
                    if (activity.isEachEnabled()) {
                        activity.requestEachBankList(onSuccess)
                    } else {
                        activity.requestPaymentBanks(onSuccess)
                    }
                } else {
                    activity.showBankListDialog()
                }
            }
            7 -> {
                // The adapter gets a new ArrayList copied from emptyBankList, so adding to or
                // removing from the adapter's list leaves the activity's list unchanged.
                activity.showRecyclerDialog(
                    activity,
                    LayoutIds.message_dialog_view_list,
                    Color.argb(245, 0, 66, 128),
                    PaymentAccountAdapter(
                        activity,
                        ArrayList(activity.emptyBankList),
                        ActivityCallback(activity, 2)
                    ),
                    PaymentAccountClickListener(activity, 10)
                )
            }
            // The fields are checked in order and the first failure stops the rest. Display name
            // is required only while the checkbox is checked, then bank id, then account. All
            // values are trimmed first, so input of only spaces counts as empty; for example, an
            // unchecked box and a bank id of "  " shows hint_bank_id.
            8 -> {
                val binding = activity.binding
                val displayNameTrimmed =
                    ((binding.secondView as ContentBinding).contentView as EditText).text.toString().trim()
                val bankIdTrimmed =
                    ((binding.secondView as ContentBinding).secondImageView as EditText).text.toString().trim()
                val accountTrimmed =
                    ((binding.secondView as ContentBinding).inputView as EditText).text.toString().trim()
                if (((binding.secondView as ContentBinding).frameView as CheckBox).isChecked &&
                    displayNameTrimmed.length == 0
                ) {
                    activity.showErrorMessage(
                        activity.getString(StringIds2.hint_display_name)
                    )
                } else if (bankIdTrimmed.length == 0) {
                    activity.showErrorMessage(
                        activity.getString(StringIds2.hint_bank_id)
                    )
                } else if (accountTrimmed.length == 0) {
                    activity.showErrorMessage(activity.getString(StringIds2.hint_account))
                } else if (activity.isEachEnabled()) {
                    if (((binding.secondView as ContentBinding).frameView as CheckBox).isChecked) {
                        activity.insertAccount(AccountPayType.EACH, PaymentAccountSupplier(activity, 0))
                    } else {
                        activity.openSelectAch()
                    }
                } else {
                    // first throws NoSuchElementException if emptyTip.value has no non-empty
                    // string, so this branch needs at least one.
                    activity.verifyIfRequired(activity.emptyTip.value.first { it.length > 0 })
                }
            }
            // Follows the same flow as case 8 for the fourthView panel, but only that panel's
            // account field is checked. The each-enabled branch still reads the checkbox from the
            // secondView panel, and it passes a supplier of action 1.
            9 -> {
                val binding = activity.binding
                val accountTrimmed =
                    ((binding.fourthView as FcmSender).fourthView as EditText).text.toString().trim()
                if (accountTrimmed.length == 0) {
                    activity.showErrorMessage(
                        activity.getString(StringIds2.payment_account_use_tip)
                    )
                } else {
                    if (activity.isEachEnabled()) {
                        if (((binding.secondView as ContentBinding).frameView as CheckBox).isChecked) {
                            activity.insertAccount(
                                AccountPayType.EACH,
                                PaymentAccountSupplier(activity, 1)
                            )
                        } else {
                            activity.openSelectAch()
                        }
                    } else {
                        // Same lookup as in case 8: the first non-empty entry of emptyTip.value
                        // goes to verifyIfRequired, and the call throws if there is none.
                        activity.verifyIfRequired(
                            activity.emptyTip.value.first { it.length > 0 })
                    }
                }
            }
            else -> activity.dismissDialog()
        }
    }
}
