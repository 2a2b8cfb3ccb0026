/*
 * Routes every click on the registration verification screen through one listener, choosing
 * behaviour from the action code fixed at construction. Each instance holds the
 * RegisterVerifyActivity and reads or changes its state directly: checkbox bindings, retryCount,
 * isPhonePermissionPending, the activity's own intent extras and secure storage. Several codes
 * build dialogs whose buttons are new listeners of this class with other codes, so one click can
 * lead to a second dispatch; for example, code 1 opens a dialog wired to 12 and 13. Any code
 * outside 0 to 20 falls through to the default exit dialog.
 */
package ixravio

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.CheckBox
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.dalverix.android.forms.ui.activity.BaseActivity
import com.dalverix.android.forms.ui.activity.SMSActivity
import com.dalverix.android.forms.ui.activity.register.RegisterIdCardActivity
import com.dalverix.android.forms.util.LogType
import com.dalverix.android.forms.util.MsgFuncCode
import com.dalverix.android.forms.ui.activity.register.RegisterVerifyActivity
import java.util.Locale

/**
 * 註冊驗證 Activity 的統一點擊監聽器
 */
class RegisterVerifyClickListener(
    val activity: RegisterVerifyActivity,
    val action: Int
) : View.OnClickListener {

    /**
     * The clicked view is ignored; only action decides what happens, so an instance behaves the
     * same on any view it is attached to.
     */
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // Sends the user to RegisterIdCardActivity marked PHONE_FAIL and replaces this
                // screen with it.
                val intent = Intent(activity, RegisterIdCardActivity::class.java)
                intent.putExtra("verifyState", "PHONE_FAIL")

                // Pass through update account data
                activity.intent.getStringExtra("msgFuncCode")?.let {
                    intent.putExtra("msgFuncCode", it)
                }
                activity.intent.getStringExtra("updateAccountPhone")?.let {
                    intent.putExtra("updateAccountPhone", it)
                }
                activity.intent.getStringExtra("updateAccountName")?.let {
                    intent.putExtra("updateAccountName", it)
                }
                activity.intent.getStringExtra("updateAccountIdno")?.let {
                    intent.putExtra("updateAccountIdno", it)
                }
                // Unlike the strings above, this flag is always written, defaulting to false when
                // the caller never set it.
                val skipUploadIdCard = activity.intent.getBooleanExtra("skipUploadIdCard", false)
                intent.putExtra("skipUploadIdCard", skipUploadIdCard)
                activity.startActivityAndFinish(intent)
            }
            1 -> {
                // Builds the leave-confirmation dialog, whose button text depends on whether this
                // is an account update. Its listeners are code 12, which only dismisses, and code
                // 13, which logs P06 and then leaves.
                val dialogContent = ResourceIdConstants.message_dialog_view_question
                val title = activity.getString(StringIds2.dialog_title)
                val btn = if (activity.isUpdateAccount) {
                    activity.getString(StringIds2.sms_account_update_back)
                } else {
                    activity.getString(StringIds2.sms_register_back)
                }
                activity.showTwoButtonDialog(activity, dialogContent, title, btn,
                    RegisterVerifyClickListener(activity, 12),
                    RegisterVerifyClickListener(activity, 13))
            }
            2 -> {
                LogType.APPOINT_CONFIRM_SUCCESS
                // Records transaction P05 before opening the SMS step.
                BaseActivity.logTransaction(activity, "P05", "", null, 12)
                val intent = Intent(activity, SMSActivity::class.java)
                // msgFuncCode is the string "2" for an account update and "1" for a new
                // registration.
                val msgFuncCodeValue = if (activity.isUpdateAccount) {
                    MsgFuncCode.NEW_REGISTER
                    2.toString()
                } else {
                    MsgFuncCode.NEW_REGISTER
                    1.toString()
                }
                intent.putExtra("msgFuncCode", msgFuncCodeValue)
                // Only the phone and ID number are forwarded here; the name extra is not.
                activity.intent.getStringExtra("updateAccountPhone")?.let {
                    intent.putExtra("updateAccountPhone", it)
                }
                activity.intent.getStringExtra("updateAccountIdno")?.let {
                    intent.putExtra("updateAccountIdno", it)
                }
                // The SMS screen's result comes back to this activity under request code 1025.
                activity.startActivityForResult(intent, 1025)
            }
            // performClick on a CheckBox toggles it and runs its own click handling, as if the box
            // itself had been tapped.
            3 -> {
                (activity.smsVerifyBinding.fourth as CheckBox).performClick()
            }
            4 -> {
                // Announces the new checked state through accessibility only when the service is
                // enabled, then swaps the box background to the matching drawable.
                if ((activity.smsVerifyBinding.fourth as CheckBox).isChecked) {
                    val announcement = activity.getString(StringIds2.accessibility_reg_checked)
                    val manager = activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                    if (manager.isEnabled) {
                        val event = AccessibilityEvent.obtain()
                        FormHelpers.sendAccessibilityAnnouncement(event, AccessibilityEvent.TYPE_ANNOUNCEMENT, announcement, manager, event)
                    }
                    (activity.smsVerifyBinding.fourth as CheckBox).setBackground(ContextCompat.getDrawable(activity, DrawableIds2.check_active))
                } else {
                    val announcement = activity.getString(StringIds2.accessibility_reg_checked_close)
                    val manager = activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                    if (manager.isEnabled) {
                        val event = AccessibilityEvent.obtain()
                        FormHelpers.sendAccessibilityAnnouncement(event, AccessibilityEvent.TYPE_ANNOUNCEMENT, announcement, manager, event)
                    }
                    (activity.smsVerifyBinding.fourth as CheckBox).setBackground(ContextCompat.getDrawable(activity, DrawableIds2.check))
                }

                // Next is enabled only when both boxes are checked; for example, third checked and
                // fourth unchecked leaves it disabled.
                if ((activity.smsVerifyBinding.third as CheckBox).isChecked && (activity.smsVerifyBinding.fourth as CheckBox).isChecked) {
                    activity.setNextButtonEnabled(true)
                } else {
                    activity.setNextButtonEnabled(false)
                }
            }
            // Same as code 3, but for the third box.
            5 -> {
                (activity.smsVerifyBinding.third as CheckBox).performClick()
            }
            6 -> {
                // Mirror of code 4 for the third box; the Next rule still needs both boxes
                // checked.
                if ((activity.smsVerifyBinding.third as CheckBox).isChecked) {
                    val announcement = activity.getString(StringIds2.accessibility_reg_checked)
                    val manager = activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                    if (manager.isEnabled) {
                        val event = AccessibilityEvent.obtain()
                        FormHelpers.sendAccessibilityAnnouncement(event, AccessibilityEvent.TYPE_ANNOUNCEMENT, announcement, manager, event)
                    }
                    (activity.smsVerifyBinding.third as CheckBox).setBackground(ContextCompat.getDrawable(activity, DrawableIds2.check_active))
                } else {
                    val announcement = activity.getString(StringIds2.accessibility_reg_checked_close)
                    val manager = activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                    if (manager.isEnabled) {
                        val event = AccessibilityEvent.obtain()
                        FormHelpers.sendAccessibilityAnnouncement(event, AccessibilityEvent.TYPE_ANNOUNCEMENT, announcement, manager, event)
                    }
                    (activity.smsVerifyBinding.third as CheckBox).setBackground(ContextCompat.getDrawable(activity, DrawableIds2.check))
                }

                if ((activity.smsVerifyBinding.third as CheckBox).isChecked && (activity.smsVerifyBinding.fourth as CheckBox).isChecked) {
                    activity.setNextButtonEnabled(true)
                } else {
                    activity.setNextButtonEnabled(false)
                }
            }
            // Codes 7, 9 and 12 only close the current dialog; they are the dismiss-only listeners
            // of the dialogs built by the default branch, code 10 and code 1.
            7 -> {
                activity.dismissDialog()
            }
            // Leaves the flow: an account update goes back through navigateBackWithCancel, and a
            // new registration returns to the main activity. Code 11 does the same.
            8 -> {
                activity.dismissDialog()
                if (activity.isUpdateAccount) {
                    RegisterVerifyActivity.navigateBackWithCancel(activity, false)
                } else {
                    activity.goToMainActivity()
                }
            }
            9 -> {
                activity.dismissDialog()
            }
            10 -> {
                // Same dialog as code 1, but wired to 9 and 11, so leaving through it logs
                // nothing.
                val dialogContent = ResourceIdConstants.message_dialog_view_question
                val title = activity.getString(StringIds2.dialog_title)
                val btn = if (activity.isUpdateAccount) {
                    activity.getString(StringIds2.sms_account_update_back)
                } else {
                    activity.getString(StringIds2.sms_register_back)
                }
                activity.showTwoButtonDialog(activity, dialogContent, title, btn,
                    RegisterVerifyClickListener(activity, 9),
                    RegisterVerifyClickListener(activity, 11))
            }
            11 -> {
                activity.dismissDialog()
                if (activity.isUpdateAccount) {
                    RegisterVerifyActivity.navigateBackWithCancel(activity, false)
                } else {
                    activity.goToMainActivity()
                }
            }
            12 -> {
                activity.dismissDialog()
            }
            13 -> {
                activity.dismissDialog()
                // Unlike codes 8 and 11, this exit records transaction P06 before leaving.
                LogType.APPOINT_CONFIRM_SUCCESS
                BaseActivity.logTransaction(activity, "P06", "", null, 12)
                if (activity.isUpdateAccount) {
                    RegisterVerifyActivity.navigateBackWithCancel(activity, false)
                } else {
                    activity.goToMainActivity()
                }
            }
            14 -> {
                // Acts only when refreshWifiState returns true. retryCount counts the warnings
                // shown: starting from 0, three such taps show the message and raise it to 3, and
                // the fourth finishes the activity and restarts it with verifyState set to 2.
                if (activity.refreshWifiState()) {
                    val count = activity.retryCount
                    if (count >= 3) {
                        // The extra is written into this activity's own intent, which is then
                        // reused to start a fresh copy of the screen.
                        val intent = activity.intent
                        intent.putExtra("verifyState", 2)
                        activity.finish()
                        activity.startActivityWithAnim(activity.intent)
                    } else {
                        activity.retryCount = count + 1
                        val s = activity.getString(StringIds2.register_close_wifi_msg)
                        activity.showErrorMessage(s)
                    }
                }
            }
            15 -> {
                // Codes 15 and 16 behave the same: account updates cancel back, and new
                // registrations simply finish this screen.
                if (activity.isUpdateAccount) {
                    RegisterVerifyActivity.navigateBackWithCancel(activity, false)
                } else {
                    activity.finish()
                }
            }
            16 -> {
                if (activity.isUpdateAccount) {
                    RegisterVerifyActivity.navigateBackWithCancel(activity, false)
                } else {
                    activity.finish()
                }
            }
            17 -> {
                // The flag is set before any work, so further taps are ignored while it stays
                // true; this listener never clears it.
                if (!activity.isPhonePermissionPending) {
                    activity.isPhonePermissionPending = true
                    // When refreshWifiState returns true the user only sees a message with a
                    // RetryCallback; otherwise the "R" announcement request starts with action-1
                    // callbacks.
                    if (activity.refreshWifiState()) {
                        val s = activity.getString(StringIds2.register_close_wifi_msg)
                        activity.showMessageWithCallback(s, RetryCallback(activity, 0))
                    } else {
                        activity.requestAnnouncement("R", RegisterVerifyAction(activity, 1), PublishLauncher(activity, 1))
                    }
                }
            }
            18 -> {
                (activity.phoneVerifyBinding.thirdView as CheckBox).performClick()
            }
            19 -> {
                if ((activity.phoneVerifyBinding.thirdView as CheckBox).isChecked) {
                    val announcement = activity.getString(StringIds2.accessibility_reg_checked)
                    val manager = activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                    if (manager.isEnabled) {
                        val event = AccessibilityEvent.obtain()
                        FormHelpers.sendAccessibilityAnnouncement(event, AccessibilityEvent.TYPE_ANNOUNCEMENT, announcement, manager, event)
                    }
                    (activity.phoneVerifyBinding.thirdView as CheckBox).setBackground(ContextCompat.getDrawable(activity, DrawableIds2.check_active))
                } else {
                    val announcement = activity.getString(StringIds2.accessibility_reg_checked_close)
                    val manager = activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                    if (manager.isEnabled) {
                        val event = AccessibilityEvent.obtain()
                        FormHelpers.sendAccessibilityAnnouncement(event, AccessibilityEvent.TYPE_ANNOUNCEMENT, announcement, manager, event)
                    }
                    (activity.phoneVerifyBinding.thirdView as CheckBox).setBackground(ContextCompat.getDrawable(activity, DrawableIds2.check))
                }

                if ((activity.phoneVerifyBinding.thirdView as CheckBox).isChecked) {
                    activity.setNextButtonEnabled(true)
                } else {
                    activity.setNextButtonEnabled(false)
                }
            }
            20 -> {
                if (!activity.isPhonePermissionPending) {
                    activity.isPhonePermissionPending = true
                    val checkPhoneNumberCallback = RetryCallback(activity, 1)
                    // Phone and ID number are read as typed from the helper and queue fields.
                    val binding = activity.mTWIDAgainBinding
                    val phone = Strings.textOf(binding.helper as EditText)
                    val binding2 = activity.mTWIDAgainBinding
                    val idNo = Strings.textOf(binding2.queue as EditText)

                    // Checks run in a fixed order and stop at the first failure, each showing its
                    // message with the same RetryCallback: empty phone, phone format, empty ID,
                    // then isValidNationalId.
                    if (phone.isEmpty()) {
                        val hintPhoneString = activity.getString(StringIds2.hint_phone)
                        activity.showMessageWithCallback(hintPhoneString, checkPhoneNumberCallback)
                    } else {
                        // Validate phone format (10 digits starting with 09)
                        if (phone.length == 10 && phone.substring(0, 2) == "09") {
                            if (idNo.isEmpty()) {
                                val hintIdCardString = activity.getString(StringIds2.hint_idCard)
                                activity.showMessageWithCallback(hintIdCardString, checkPhoneNumberCallback)
                                return
                            }
                            if (!isValidNationalId(idNo)) {
                                val checkIdErrorString = activity.getString(StringIds2.error_idNo)
                                activity.showMessageWithCallback(checkIdErrorString, checkPhoneNumberCallback)
                                return
                            }
                            // Store phone and ID number
                            if (activity.isUpdateAccount) {
                                activity.intent.putExtra("updateAccountPhone", phone)
                                activity.intent.putExtra("updateAccountIdno", idNo)
                            } else {
                                activity.putSecureValue("phone", phone)
                                // The ID is uppercased with locale-independent rules before
                                // storing; the update path stores it as typed.
                                val uppercaseIdNumber = idNo.uppercase(Locale.ROOT)
                                activity.putSecureValue("idNumber", uppercaseIdNumber)
                            }
                            val publishActionCallback = PublishLauncher(activity, 0)
                            // The "R" announcement request starts only after every check has
                            // passed, with PublishLauncher action 0 as its callback.
                            activity.requestAnnouncement("R", ServiceFactory.PLACEHOLDER_4, publishActionCallback)
                            return
                        }
                        val checkPhoneErrorString = activity.getString(StringIds2.phone_error)
                        activity.showMessageWithCallback(checkPhoneErrorString, checkPhoneNumberCallback)
                    }
                }
            }
            else -> {
                // Default exit confirmation dialog
                val dialogContent = ResourceIdConstants.message_dialog_view_question
                // The fallback for any other code shows the leave dialog wired to 7 and 8.
                val title = activity.getString(StringIds2.dialog_title)
                val btn = if (activity.isUpdateAccount) {
                    activity.getString(StringIds2.sms_account_update_back)
                } else {
                    activity.getString(StringIds2.sms_register_back)
                }
                activity.showTwoButtonDialog(activity, dialogContent, title, btn,
                    RegisterVerifyClickListener(activity, 7),
                    RegisterVerifyClickListener(activity, 8))
            }
        }
    }
}
