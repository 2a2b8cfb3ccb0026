/*
 * Handles every click on the customs reject-confirmation screen, with the branch chosen by the
 * integer action fixed at construction. The reason buttons write a two-digit reply code into the
 * activity and redraw its check icons. The submit path (16) checks that code and the memo. It then
 * either opens the affidavit screen or shows a two-button dialog whose buttons are new instances
 * of this listener with actions 6 to 9. Other actions forward clicks to binding buttons, toggle
 * the reason list, dismiss dialogs or move to the finish screen, and all shared state (replyCode,
 * pending, declType, binding) lives on the activity.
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
import com.dalverix.android.forms.ui.activity.customs.CustomsConfirmNoActivity

/**
 * Create one instance per button. Because action never changes, the same listener always takes the
 * same branch, and dialogs get fresh instances to route their buttons back into this class.
 */
class CustomsConfirmNoClickListener(
    val activity: CustomsConfirmNoActivity,
    val action: Int
) : View.OnClickListener {

    /**
     * The clicked view v is ignored and only action decides what happens. Any value not matched
     * below, such as 20 or -1, leaves the screen through the final else.
     */
    override fun onClick(v: View) {
        when (action) {
            // Action 0 closes the screen without changing replyCode.
            0 -> {
                activity.finish()
            }
            // Actions 1, 2, 3, 18 and 19 share one sequence: announce the checked message, show a
            // dialog, store the reply code, then redraw the icons. Here 1 stores "03", 2 stores
            // "04" and 3 stores "05".
            1 -> {
                val message =
                    activity.getString(R.string.accessibility_reg_checked)
                val am =
                    activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                // The announcement runs only when the AccessibilityManager reports enabled.
                // Otherwise only the dialog and icon update happen.
                if (am.isEnabled) {
                    val e = AccessibilityEvent.obtain()
                    FormHelpers.sendAccessibilityAnnouncement(e, AccessibilityEvent.TYPE_ANNOUNCEMENT, message, am, e)
                }
                activity.showConfirmTipDialog()
                activity.replyCode = "03"
                // updateCheckIcons is given the value just stored on the activity, so the icons
                // always match the code that submit (16) will check.
                activity.updateCheckIcons(activity.replyCode)
            }
            2 -> {
                val message =
                    activity.getString(R.string.accessibility_reg_checked)
                val am =
                    activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                if (am.isEnabled) {
                    val e = AccessibilityEvent.obtain()
                    FormHelpers.sendAccessibilityAnnouncement(e, AccessibilityEvent.TYPE_ANNOUNCEMENT, message, am, e)
                }
                activity.showConfirmTipDialog()
                activity.replyCode = "04"
                activity.updateCheckIcons(activity.replyCode)
            }
            3 -> {
                val message =
                    activity.getString(R.string.accessibility_reg_checked)
                val am =
                    activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                if (am.isEnabled) {
                    val e = AccessibilityEvent.obtain()
                    FormHelpers.sendAccessibilityAnnouncement(e, AccessibilityEvent.TYPE_ANNOUNCEMENT, message, am, e)
                }
                activity.showConfirmTipDialog()
                activity.replyCode = "05"
                activity.updateCheckIcons(activity.replyCode)
            }
            // Action 4 stores "06", the only code for which submit later requires a memo. It is
            // also the only reason choice that passes a title to showConfirmTipDialog.
            4 -> {
                val message =
                    activity.getString(R.string.accessibility_reg_checked)
                val am =
                    activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                if (am.isEnabled) {
                    val e = AccessibilityEvent.obtain()
                    FormHelpers.sendAccessibilityAnnouncement(e, AccessibilityEvent.TYPE_ANNOUNCEMENT, message, am, e)
                }
                val title = activity.getString(R.string.message_confirm_no_title)
                activity.showConfirmTipDialog(title)
                activity.replyCode = "06"
                activity.updateCheckIcons(activity.replyCode)
            }
            5 -> {
                // Action 5 simulates a click on option3Button, so that button's own listener runs
                // instead of logic duplicated here.
                activity.binding.option3Button.performClick()
            }
            6 -> {
                // Actions 6, 8 and 10 only dismiss the current dialog and leave replyCode as it
                // was. Actions 6 and 8 are the positive buttons of the submit dialogs, and 10 is
                // the OK button of the action 18 dialog.
                activity.dismissDialog()
            }
            7 -> {
                // Actions 7 and 9 are the negative buttons of the submit dialogs. Each dismisses
                // first, then builds a fresh update request, converts it with toMap and passes it
                // to sendVerifyRequest.
                activity.dismissDialog()
                activity.sendVerifyRequest(activity.buildUpdateRequest().toMap())
            }
            8 -> {
                activity.dismissDialog()
            }
            9 -> {
                activity.dismissDialog()
                activity.sendVerifyRequest(activity.buildUpdateRequest().toMap())
            }
            10 -> {
                activity.dismissDialog()
            }
            11 -> {
                // Actions 11 to 15 also delegate by performClick: 11 is cancel, 12 is option2, 13
                // is option1, 14 is back and 15 is submit.
                activity.binding.cancelButton.performClick()
            }
            12 -> {
                activity.binding.option2Button.performClick()
            }
            13 -> {
                activity.binding.option1Button.performClick()
            }
            14 -> {
                activity.binding.backButton.performClick()
            }
            15 -> {
                activity.binding.submitButton.performClick()
            }
            16 -> {
                // Submit validation runs these checks in order, and exactly one branch runs. So an
                // empty code never reaches the memo check, and a failed check never opens a dialog
                // or sends anything.
                with(activity) {
                    // No reject reason selected
                    if (replyCode.isEmpty()) {
                        val errorMessage =
                            activity.getString(R.string.confirm_reject_reason_empty)
                        // With no reason chosen, only an error message is shown and nothing is
                        // sent.
                        activity.showErrorMessage(errorMessage)
                    }

                    // Reason 6, must input reason memo
                    else if (replyCode == "06"
                        && binding.reasonInput.text.toString().trim().isEmpty()
                    ) {
                        // The memo is trimmed before the empty test. For example, replyCode "06"
                        // with reasonInput "   " trims to "" and shows memo_notify.
                        val errorMessage = activity.getString(R.string.memo_notify)
                        activity.showErrorMessage(errorMessage)
                    }

                    // Reason 1 with declType set
                    else if (replyCode == "01"
                        && declType.isNotEmpty()
                    ) {
                        // Reply "01" with a non-empty declType asks for confirmation, with hawbNo
                        // formatted into the text. Only the negative button (7) sends the request.
                        val messageDialogViewId = LayoutIds.message_dialog_view_question
                        val messageDialogTitle =
                            activity.getString(R.string.message_confirm_no_title)
                        val messageDialogContent =
                            activity.getString(
                                R.string.message_confirm_no_reason_tips,
                                hawbNo
                            )
                        val onPositiveClickListener =
                            CustomsConfirmNoClickListener(
                                activity,
                                6
                            )
                        val onNegativeClickListener =
                            CustomsConfirmNoClickListener(
                                activity,
                                7
                            )

                        activity.showTwoButtonDialog(
                            activity,
                            messageDialogViewId,
                            messageDialogTitle,
                            messageDialogContent,
                            onPositiveClickListener,
                            onNegativeClickListener
                        )
                    } else if (replyCode == "01"
                        && declType.isEmpty()
                    ) {
                        // Reply "01" with an empty declType skips the dialog and opens
                        // CustomsAffidavitActivity. The intent carries transactionId, a tip
                        // string, and the update request's data converted to JSON by Gson under
                        // customsParams.
                        val intent = Intent(activity, CustomsAffidavitActivity::class.java)
                        intent.putExtra("transactionId", transactionId)
                        val customsConfirmNoMsg =
                            activity.getString(R.string.customs_pre_affidavit_tip_confirm)
                        intent.putExtra(
                            "customsConfirmNoMsg",
                            customsConfirmNoMsg
                        )
                        intent.putExtra(
                            "customsParams",
                            Gson().toJson(activity.buildUpdateRequest().data)
                        )

                        // startActivity is called without finishing this activity, so this screen
                        // stays below the affidavit screen.
                        activity.startActivity(intent)
                    } else {
                        // This branch takes every other code, for example "04", or "06" with a
                        // memo. It shows the same confirmation dialog as the "01" branch but wires
                        // it to actions 8 and 9, which behave like 6 and 7.
                        val messageDialogViewId = LayoutIds.message_dialog_view_question
                        val messageDialogTitle =
                            activity.getString(R.string.message_confirm_no_title)
                        val messageDialogContent =
                            activity.getString(
                                R.string.message_confirm_no_reason_tips,
                                hawbNo
                            )
                        val onPositiveClickListener =
                            CustomsConfirmNoClickListener(
                                activity,
                                8
                            )
                        val onNegativeClickListener =
                            CustomsConfirmNoClickListener(
                                activity,
                                9
                            )

                        activity.showTwoButtonDialog(
                            activity,
                            messageDialogViewId,
                            messageDialogTitle,
                            messageDialogContent,
                            onPositiveClickListener,
                            onNegativeClickListener
                        )
                    }
                }
            }
            17 -> {
                // Action 17 toggles the reason list, and pending true means collapsed. A click
                // while pending expands the list: it announces the expand message, clears pending,
                // shows reasonList and switches the icon to btn_up.
                if (activity.pending) {
                    val message = activity.getString(
                        R.string.accessibility_expand,
                        activity.getString(R.string.confirm_no_reason_item)
                    )
                    val am =
                        activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                    if (am.isEnabled) {
                        val e = AccessibilityEvent.obtain()
                        FormHelpers.sendAccessibilityAnnouncement(e, AccessibilityEvent.TYPE_ANNOUNCEMENT, message, am, e)
                    }
                    activity.pending = false
                    activity.binding.reasonList.visibility = View.VISIBLE
                    activity.binding.expandIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            activity,
                            DrawableIds.btn_up
                        )
                    )
                } else {
                    // The collapse path sets pending to true and hides reasonList with GONE, so it
                    // takes no layout space. It also sets the icon back to btn_down.
                    val message = activity.getString(
                        R.string.accessibility_collapse,
                        activity.getString(R.string.confirm_no_reason_item)
                    )
                    val am =
                        activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                    if (am.isEnabled) {
                        val e = AccessibilityEvent.obtain()
                        FormHelpers.sendAccessibilityAnnouncement(e, AccessibilityEvent.TYPE_ANNOUNCEMENT, message, am, e)
                    }
                    activity.pending = true
                    activity.binding.reasonList.visibility = View.GONE
                    activity.binding.expandIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            activity,
                            DrawableIds.btn_down
                        )
                    )
                }
            }
            18 -> {
                val message =
                    activity.getString(R.string.accessibility_reg_checked)
                val am =
                    activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                if (am.isEnabled) {
                    val e = AccessibilityEvent.obtain()
                    FormHelpers.sendAccessibilityAnnouncement(e, AccessibilityEvent.TYPE_ANNOUNCEMENT, message, am, e)
                }
                // Action 18 selects reason "01" and shows a one-button dialog whose OK is action
                // 10. The dialog text follows the same declType split that submit uses to choose
                // between its two "01" branches.
                val messageDialogTitle =
                    activity.getString(R.string.customs_confirm_no_tip_title)
                val messageDialogContent = if (activity.declType.isNotEmpty()) {
                    activity.getString(R.string.customs_confirm_no_tip)
                } else {
                    activity.getString(R.string.customs_pre_affidavit_tip)
                }

                // Tip dialog; its text depends on whether declType is set
                activity.showDialogWithMessage(
                    activity,
                    LayoutIds.message_dialog_view_ok,
                    messageDialogTitle,
                    messageDialogContent,
                    CustomsConfirmNoClickListener(
                        activity,
                        10
                    )
                )
                // The code is stored while the dialog is still open. Dismissing it with OK
                // therefore keeps "01" selected for submit.
                activity.replyCode = "01"
                activity.updateCheckIcons(activity.replyCode)
            }
            19 -> {
                val message =
                    activity.getString(R.string.accessibility_reg_checked)
                val am =
                    activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                if (am.isEnabled) {
                    val e = AccessibilityEvent.obtain()
                    FormHelpers.sendAccessibilityAnnouncement(e, AccessibilityEvent.TYPE_ANNOUNCEMENT, message, am, e)
                }
                // Action 19 stores "02" with the same announce, dialog and icon sequence as
                // actions 1 to 3.
                activity.showConfirmTipDialog()
                activity.replyCode = "02"
                activity.updateCheckIcons(activity.replyCode)
            }
            else -> {
                // Any unmatched action dismisses the dialog and goes to
                // CustomsConfirmFinishActivity with customConfirmPage set to true. It uses
                // startActivityAndFinish rather than startActivity.
                activity.dismissDialog()

                val confirmFinishIntent =
                    Intent(
                        activity,
                        CustomsConfirmFinishActivity::class.java
                    )
                confirmFinishIntent.putExtra("customConfirmPage", true)

                activity.startActivityAndFinish(confirmFinishIntent)
            }
        }
    }
}
