/*
 * Turns button taps on a multi-item reject screen into actions, chosen by an integer code fixed
 * when the listener is built. Reason codes 01 to 06 each mark one check box, save the code in the
 * activity's loginId, show that box's background as active and send an accessibility announcement.
 * Action 14 reads loginId to check the choice and submit it. Dialogs opened here get new listeners
 * with codes 6, 7 and 8, so those codes close or confirm them. The activity's submitting flag
 * records whether the amount list is folded, and action 15 toggles it.
 */
package ixravio

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager

import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.dalverix.android.forms.ui.activity.customs.CustomsAffidavitActivity
import com.dalverix.android.forms.ui.activity.customs.CustomsConfirmFinishActivity
import com.dalverix.android.forms.databinding.ActivityCustomsMultipleConfirmNoBinding
import com.dalverix.android.forms.ui.activity.customs.CustomsMultipleConfirmNoActivity

// The reject screen's views under the names this listener gives them: the reason check boxes by
// their codes (01 buy, 02 goods, 03 price, 04 amount, 05 paper, 06 other), the memo, the count and
// the house numbers folded by the expand arrow.
private val ActivityCustomsMultipleConfirmNoBinding.reasonCheck01 get() = reasonBuy
private val ActivityCustomsMultipleConfirmNoBinding.reasonCheck02 get() = reasonGoods
private val ActivityCustomsMultipleConfirmNoBinding.reasonCheck03 get() = reasonPrice
private val ActivityCustomsMultipleConfirmNoBinding.reasonCheck04 get() = reasonAmount
private val ActivityCustomsMultipleConfirmNoBinding.reasonCheck05 get() = reasonPaper
private val ActivityCustomsMultipleConfirmNoBinding.reasonCheck06 get() = reasonOther
private val ActivityCustomsMultipleConfirmNoBinding.memoInput get() = edReasonNote
/**
 * Action 14 parses this text as an Int, so it must hold a plain whole number.
 */
private val ActivityCustomsMultipleConfirmNoBinding.countText get() = confirmHawbNoAmount
/**
 * Action 15 shows or hides this layout, and expandArrow gets a matching up or down image.
 */
private val ActivityCustomsMultipleConfirmNoBinding.amountLayout get() = confirmHawbNo
private val ActivityCustomsMultipleConfirmNoBinding.expandArrow get() = btnConfirmNoAmount

/**
 * The action code is fixed for the listener's lifetime, so each button or dialog gets its own
 * instance. The listener keeps a strong reference to the activity for as long as the view holds
 * it.
 */
class ConfirmNoClickListener(val activity: CustomsMultipleConfirmNoActivity,
                             val action: Int) : View.OnClickListener {

    /**
     * The clicked view is never read. Any code with no branch below, such as 18 or a negative
     * number, goes to the else branch, which leaves the screen for the finish activity.
     */
    override fun onClick(view: View) {
        val instance = activity

        when(action) {
            0 -> {
                // Closes the screen without saving a reason or sending anything.
                instance.finish()
            }
            // Action codes differ from reason codes: 1 sets 03, 2 sets 04, 3 sets 05, 4 sets 06,
            // 16 sets 01 and 17 sets 02 (17 shares 1's branch).
            1, 17 -> {
                /** 無障礙 */
                val announcementText = instance.getString(R.string.accessibility_reg_checked)
                // The announcement is sent only when the system accessibility manager is enabled.
                // The same obtained event is passed as both the first and the last argument to the
                // helper.
                val accessibilityManager = instance.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                if (accessibilityManager.isEnabled) {
                    val accessibilityEvent = AccessibilityEvent.obtain()
                    AccessibilityUtils.sendAccessibilityAnnouncement(accessibilityEvent, AccessibilityEvent.TYPE_ANNOUNCEMENT, announcementText, accessibilityManager, accessibilityEvent)
                }

                /** 無障礙 */
                CustomsMultipleConfirmNoActivity.showTipDialog(instance)
                (if (action == 17) instance.binding.reasonCheck02 else instance.binding.reasonCheck03).isChecked = true
                // loginId is the only record of the chosen reason that action 14 reads. Setting it
                // here replaces any earlier choice.
                instance.loginId = if (action == 17) "02" else "03"
                // Exactly one box shows check_active after this block. For action 17 that is 02
                // and the rest show check. For action 1 it is 03.
                instance.binding.reasonCheck01.background = ContextCompat.getDrawable(instance, R.drawable.check)
                instance.binding.reasonCheck02.background = ContextCompat.getDrawable(instance, if (action == 17) R.drawable.check_active else R.drawable.check)
                instance.binding.reasonCheck03.background = ContextCompat.getDrawable(instance, if (action == 17) R.drawable.check else R.drawable.check_active)
                instance.binding.reasonCheck04.background = ContextCompat.getDrawable(instance, R.drawable.check)
                instance.binding.reasonCheck05.background = ContextCompat.getDrawable(instance, R.drawable.check)
                instance.binding.reasonCheck06.background = ContextCompat.getDrawable(instance, R.drawable.check)

            }
            // Same steps as the branch above, for reason 04.
            2 -> {
                /** 無障礙 */
                val announcementText = instance.getString(R.string.accessibility_reg_checked)
                val accessibilityManager = instance.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                if (accessibilityManager.isEnabled) {
                    val accessibilityEvent = AccessibilityEvent.obtain()
                    AccessibilityUtils.sendAccessibilityAnnouncement(accessibilityEvent, AccessibilityEvent.TYPE_ANNOUNCEMENT, announcementText, accessibilityManager, accessibilityEvent)
                }

                /** 無障礙 */
                CustomsMultipleConfirmNoActivity.showTipDialog(instance)
                instance.binding.reasonCheck04.isChecked = true
                instance.loginId = "04"
                instance.binding.reasonCheck01.background = ContextCompat.getDrawable(instance, R.drawable.check)
                instance.binding.reasonCheck02.background = ContextCompat.getDrawable(instance, R.drawable.check)
                instance.binding.reasonCheck03.background = ContextCompat.getDrawable(instance, R.drawable.check)
                instance.binding.reasonCheck04.background = ContextCompat.getDrawable(instance, R.drawable.check_active)
                instance.binding.reasonCheck05.background = ContextCompat.getDrawable(instance, R.drawable.check)
                instance.binding.reasonCheck06.background = ContextCompat.getDrawable(instance, R.drawable.check)
            }
            // Same steps for reason 05.
            3 -> {
                /** 無障礙 */
                val announcementText = instance.getString(R.string.accessibility_reg_checked)
                val accessibilityManager = instance.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                if (accessibilityManager.isEnabled) {
                    val accessibilityEvent = AccessibilityEvent.obtain()
                    AccessibilityUtils.sendAccessibilityAnnouncement(accessibilityEvent, AccessibilityEvent.TYPE_ANNOUNCEMENT, announcementText, accessibilityManager, accessibilityEvent)
                }

                /** 無障礙 */
                CustomsMultipleConfirmNoActivity.showTipDialog(instance)
                instance.binding.reasonCheck05.isChecked = true
                instance.loginId = "05"
                instance.binding.reasonCheck01.background = ContextCompat.getDrawable(instance, R.drawable.check)
                instance.binding.reasonCheck02.background = ContextCompat.getDrawable(instance, R.drawable.check)
                instance.binding.reasonCheck03.background = ContextCompat.getDrawable(instance, R.drawable.check)
                instance.binding.reasonCheck04.background = ContextCompat.getDrawable(instance, R.drawable.check)
                instance.binding.reasonCheck05.background = ContextCompat.getDrawable(instance, R.drawable.check_active)
                instance.binding.reasonCheck06.background = ContextCompat.getDrawable(instance, R.drawable.check)
            }
            // Reason 06 is the one choice that action 14 later refuses to submit while the memo is
            // blank.
            4 -> {
                /** 無障礙 */
                val announcementText = instance.getString(R.string.accessibility_reg_checked)
                val accessibilityManager = instance.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                if (accessibilityManager.isEnabled) {
                    val accessibilityEvent = AccessibilityEvent.obtain()
                    AccessibilityUtils.sendAccessibilityAnnouncement(accessibilityEvent, AccessibilityEvent.TYPE_ANNOUNCEMENT, announcementText, accessibilityManager, accessibilityEvent)
                }

                /** 無障礙 */
                val titleString = instance.getString(R.string.message_confirm_no_title)
                // Only reason 06 passes a title to showTipDialog. The other reasons take its default.
                CustomsMultipleConfirmNoActivity.showTipDialog(instance, titleString)
                instance.binding.reasonCheck06.isChecked = true
                instance.loginId = "06"
                instance.binding.reasonCheck01.background = ContextCompat.getDrawable(instance, R.drawable.check)
                instance.binding.reasonCheck02.background = ContextCompat.getDrawable(instance, R.drawable.check)
                instance.binding.reasonCheck03.background = ContextCompat.getDrawable(instance, R.drawable.check)
                instance.binding.reasonCheck04.background = ContextCompat.getDrawable(instance, R.drawable.check)
                instance.binding.reasonCheck05.background = ContextCompat.getDrawable(instance, R.drawable.check)
                instance.binding.reasonCheck06.background = ContextCompat.getDrawable(instance, R.drawable.check_active)
            }
            // Actions 5 and 9 to 13 do no work themselves. They click a reason box, so that box's
            // own click listener runs: 5 clicks 02, 9 clicks 03, 10 clicks 04, 11 clicks 05, 12
            // clicks 01 and 13 clicks 06.
            5 -> {
                instance.binding.reasonCheck02.performClick()
            }
            6 -> {
                // Action 6 is the first listener passed to the question dialog from action 14. It
                // only closes that dialog, so loginId and the check boxes stay as they were.
                instance.dismissDialog()
            }
            7 -> {
                // The dialog is dismissed before the request is built, so it closes even when
                // nothing is sent.
                instance.dismissDialog()

                /** --- 海關 --- */
                val verifyId = instance.getSecureValue("queryCustomsVerified", "")
                if (verifyId.isNotEmpty()) {
                    // A request goes out only when a non-empty value is stored under
                    // "queryCustomsVerified". With the default "" this branch sends nothing.
                    instance.submitVerifyRequest(instance.buildVerifyRequest(verifyId).toMap())
                }
                /** --- 海關 --- */
            }
            8 -> {
                // Action 8 is the OK button of the tip dialog shown by action 16, and it only
                // closes that dialog.
                instance.dismissDialog()
            }
            9 -> {
                instance.binding.reasonCheck03.performClick()
            }
            10 -> {
                instance.binding.reasonCheck04.performClick()
            }
            11 -> {
                instance.binding.reasonCheck05.performClick()
            }
            12 -> {
                instance.binding.reasonCheck01.performClick()
            }
            13 -> {
                instance.binding.reasonCheck06.performClick()
            }
            14 -> {
                /** 驗證必填資料 */
                if(instance.loginId.isEmpty()) {
                    val errorMessage = instance.getString(R.string.confirm_reject_reason_empty)
                    instance.showErrorMessage(errorMessage)
                    return
                }

                if (instance.loginId == "06") {
                    // The memo is trimmed first, so input of only spaces, such as "   ", becomes
                    // "" and is rejected like an empty field.
                    if (instance.binding.memoInput.text.toString().trim().isEmpty()) {
                        val errorMessage = instance.getString(R.string.memo_notify)
                        instance.showErrorMessage(errorMessage)
                        return
                    }
                }
                /** 驗證必填資料 */

                /** --- 海關 --- */
                if (instance.loginId == "01") {
                    // Reason 01 skips the confirm dialog and opens the affidavit screen instead.
                    // Its transactionId extra is an empty string.
                    val customsIntent = Intent(instance, CustomsAffidavitActivity::class.java)
                    customsIntent.putExtra("transactionId", "")
                    customsIntent.putExtra("customsConfirmNoMsg", instance.getString(R.string.customs_pre_affidavit_tip_confirm))
                    val verifyId = instance.getSecureValue("queryCustomsVerified", "")
                    if (verifyId.isNotEmpty()) {
                        // The request's data is serialized to JSON with Gson. The extra is left
                        // out when no verify id is stored.
                        customsIntent.putExtra("customsParams", Gson().toJson(instance.buildVerifyRequest(verifyId).data))
                    }
                    instance.startActivity(customsIntent)
                } else {
                    /** --- 海關 --- */

                    val deviceCount = instance.binding.countText.text.toString().toInt()
                    val dialogTitle = instance.getString(R.string.message_confirm_no_title)
                    // The count fills the format argument of the message, so a count of 3 is shown
                    // as 3 in the dialog text.
                    val dialogMessage = instance.getString(R.string.confirm_no_reason_multiple_tips, deviceCount)
                    // The first listener passed runs action 6, which closes the dialog. The second
                    // runs action 7, which closes it and submits.
                    instance.showTwoButtonDialog(instance, LayoutIds.message_dialog_view_question, dialogTitle, dialogMessage,
                            ConfirmNoClickListener(instance, 6),
                            ConfirmNoClickListener(instance, 7))
                }
            }
            15 -> {
                // 展開/收闔
                if (instance.submitting) {
                    /** 無障礙 */
                    val announcementText = instance.getString(R.string.accessibility_expand, instance.getString(R.string.confirm_no_amount))
                    val accessibilityManager = instance.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                    if (accessibilityManager.isEnabled) {
                        val accessibilityEvent = AccessibilityEvent.obtain()
                        AccessibilityUtils.sendAccessibilityAnnouncement(accessibilityEvent, AccessibilityEvent.TYPE_ANNOUNCEMENT, announcementText, accessibilityManager, accessibilityEvent)
                    }

                    /** 無障礙 */
                    instance.submitting = false
                    // Showing the list pairs with the btn_up image, so the arrow points the way
                    // the next tap will fold.
                    instance.binding.amountLayout.visibility = View.VISIBLE
                    instance.binding.expandArrow.setImageDrawable(ContextCompat.getDrawable(instance, R.drawable.btn_up))
                } else {
                    /** 無障礙 */
                    val announcementText = instance.getString(R.string.accessibility_collapse, instance.getString(R.string.confirm_no_amount))
                    val accessibilityManager = instance.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                    if (accessibilityManager.isEnabled) {
                        val accessibilityEvent = AccessibilityEvent.obtain()
                        AccessibilityUtils.sendAccessibilityAnnouncement(accessibilityEvent, AccessibilityEvent.TYPE_ANNOUNCEMENT, announcementText, accessibilityManager, accessibilityEvent)
                    }

                    /** 無障礙 */
                    instance.submitting = true
                    // Hiding the list pairs with btn_down, the reverse of the branch above.
                    instance.binding.amountLayout.visibility = View.GONE
                    instance.binding.expandArrow.setImageDrawable(ContextCompat.getDrawable(instance, R.drawable.btn_down))
                }
            }
            16 -> {
                /** 無障礙 */
                val announcementText = instance.getString(R.string.accessibility_reg_checked)
                val accessibilityManager = instance.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                if (accessibilityManager.isEnabled) {
                    val accessibilityEvent = AccessibilityEvent.obtain()
                    AccessibilityUtils.sendAccessibilityAnnouncement(accessibilityEvent, AccessibilityEvent.TYPE_ANNOUNCEMENT, announcementText, accessibilityManager, accessibilityEvent)
                }

                /** 無障礙 */
                val tipTitle = instance.getString(R.string.customs_confirm_no_tip_title)
                val tipContent = instance.getString(R.string.customs_pre_affidavit_tip)
                // The tip dialog's single button is wired to action 8. The dialog opens before box
                // 01 is marked, and the marking below runs right after the call.
                instance.showDialogWithMessage(instance, LayoutIds.message_dialog_view_ok, tipTitle, tipContent, ConfirmNoClickListener(instance, 8))

                // Same marking pattern as the other reasons, with 01 active. Action 14 then routes
                // code 01 to the affidavit screen.
                instance.binding.reasonCheck01.isChecked = true
                instance.loginId = "01"
                instance.binding.reasonCheck01.background = ContextCompat.getDrawable(instance, R.drawable.check_active)
                instance.binding.reasonCheck02.background = ContextCompat.getDrawable(instance, R.drawable.check)
                instance.binding.reasonCheck03.background = ContextCompat.getDrawable(instance, R.drawable.check)
                instance.binding.reasonCheck04.background = ContextCompat.getDrawable(instance, R.drawable.check)
                instance.binding.reasonCheck05.background = ContextCompat.getDrawable(instance, R.drawable.check)
                instance.binding.reasonCheck06.background = ContextCompat.getDrawable(instance, R.drawable.check)
            }
            else -> {
                // Any open dialog is dismissed before the finish screen is started.
                instance.dismissDialog()

                val intent = Intent(instance, CustomsConfirmFinishActivity::class.java)
                // Unlike action 0, this path opens the finish activity instead of only closing the
                // screen.
                instance.startActivityAndFinish(intent)
            }
        }
    }
}
