/*
 * Routes every click on the account data settings screen and its dialogs through one listener,
 * whose integer actionId picks the behaviour. The activity builds instances with different ids and
 * hands them to views and to its dialog helpers, so dialog buttons are themselves instances of
 * this class carrying a follow-up id, such as 9 and 11 for the release question or 16 and 8 for
 * the notices. Most branches change the activity's binding views, its enabledFlag and chinaCitizen
 * fields or its secure store, and many first speak the change through the accessibility manager
 * when it is enabled. The save branch, id 24, reads stored values and the form fields and starts
 * at most one update path.
 */
package ixravio

import android.Manifest
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.Button

import androidx.core.content.ContextCompat

import com.dalverix.android.forms.ui.activity.setting.SettingAccountDataActivity
import com.dalverix.android.forms.ui.activity.setting.SettingActivity

import java.util.Date

import com.dalverix.android.forms.util.MsgFuncCode

/**
 * Holds no state beyond the activity and actionId, so one instance always does the same thing; an
 * id with no branch (below 0 or above 27) falls to the else branch that opens the ID card
 * registration screen.
 */
class SettingAccountDataClickListener(val activity: SettingAccountDataActivity, val actionId: Int) : View.OnClickListener {

    /**
     * The clicked view is ignored; only actionId decides what happens.
     */
    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                // Starts SettingActivity without finishing this activity.
                val it = Intent(activity, SettingActivity::class.java)
                activity.startActivity(it)
            }
            1 -> {
                // Forwards the tap to the checkbox's performClick, which toggles the box and runs
                // any click listener set on it, so tapping the surrounding area acts like tapping
                // the box.
                activity.binding.contentBinding.registerCheckCustomReleased.performClick()
            }
            2 -> {
                // When the box reads as checked, the choice is left to a question dialog: listener
                // id 9 unchecks the box and restores the plain drawable, and id 11 keeps it
                // checked and shows check_active.
                if (activity.binding.contentBinding.registerCheckCustomReleased.isChecked) {
                    val layoutId = LayoutIds.message_dialog_view_question
                    val title = activity.getString(StringResources.message_system)
                    val msg = activity.getString(StringResources.register_check_released_msg)
                    activity.showTwoButtonDialog(activity, layoutId, title, msg, SettingAccountDataClickListener(activity, 9), SettingAccountDataClickListener(activity, 11))
                } else {
                    val message = activity.getString(StringResources.accessibility_reg_checked_close)
                    val accessibilityManager = activity
                        .getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                    if (accessibilityManager.isEnabled) {
                        // A fresh event from obtain() goes to the announcement helper; this
                        // announce-then-update pattern repeats in most branches below and only
                        // speaks while accessibility is enabled.
                        val e = AccessibilityEvent.obtain()
                        AccessibilityUtils.sendAccessibilityAnnouncement(e, AccessibilityEvent.TYPE_ANNOUNCEMENT, message, accessibilityManager, e)
                    }
                    // The box's look comes from this background drawable, which is swapped by hand
                    // here and in ids 9, 11 and 26, so the drawable must be kept in step with
                    // isChecked.
                    activity.binding.contentBinding.registerCheckCustomReleased.setBackground(ContextCompat.getDrawable(activity, DrawableIds.check))
                }
            }
            3 -> {
                // Ids 3, 8, 16 and 27 all only close the activity's current dialog.
                activity.dismissDialog()
            }
            4 -> {
                // enabledFlag true means the cancel-reason section is open; each tap flips it,
                // speaks collapse or expand with the section title, and swaps the arrow and area
                // background. The fallback branch also sets this flag to true, so the first tap
                // here after that branch runs collapses the section even if it was never opened.
                if (activity.enabledFlag) {
                    activity.enabledFlag = false
                    val message = activity.getString(StringResources.accessibility_collapse, activity.getString(StringResources.setting_verify_cancel_reason))
                    val accessibilityManager = activity
                        .getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                    if (accessibilityManager.isEnabled) {
                        val e = AccessibilityEvent.obtain()
                        AccessibilityUtils.sendAccessibilityAnnouncement(e, AccessibilityEvent.TYPE_ANNOUNCEMENT, message, accessibilityManager, e)
                    }
                    // 收合
                    activity.binding.contentBinding.settingVerifyCancelReason.setVisibility(View.GONE)
                    activity.binding.contentBinding.btnCancelReason.setImageDrawable(ContextCompat.getDrawable(activity, DrawableIds.btn_down))
                    // A colour resource id is passed to getDrawable, which yields a plain colour
                    // drawable for the area background.
                    activity.binding.contentBinding.settingVerifyCancelReasonArea.setBackground(ContextCompat.getDrawable(activity, ColorResources.registerInputBackground))

                } else {

                    activity.enabledFlag = true
                    val message = activity.getString(StringResources.accessibility_expand, activity.getString(StringResources.setting_verify_cancel_reason))
                    val accessibilityManager = activity
                        .getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                    if (accessibilityManager.isEnabled) {
                        val e = AccessibilityEvent.obtain()
                        AccessibilityUtils.sendAccessibilityAnnouncement(e, AccessibilityEvent.TYPE_ANNOUNCEMENT, message, accessibilityManager, e)
                    }
                    // 展開
                    activity.binding.contentBinding.settingVerifyCancelReason.setVisibility(View.VISIBLE)
                    activity.binding.contentBinding.btnCancelReason.setImageDrawable(ContextCompat.getDrawable(activity, DrawableIds.btn_up))
                    activity.binding.contentBinding.settingVerifyCancelReasonArea.setBackground(ContextCompat.getDrawable(activity, ColorResources.white))
                }
            }
            5 -> {
                // Ids 5 and 6 both only call saveSettings.
                activity.saveSettings()
            }
            6 -> {
                activity.saveSettings()
            }
            7 -> {
                val btnHint1 = activity.binding.contentBinding.edSettingMrzDate
                val datePickerDialog = activity.createDatePicker(btnHint1)
                // Clicks the first touchable view inside the picker before showing it; the picker
                // must hold at least one touchable view or indexing [0] throws
                // IndexOutOfBoundsException.
                val calendarView = (datePickerDialog.datePicker.touchables[0]) as View
                calendarView.performClick()
                datePickerDialog.show()
            }
            8 -> {
                activity.dismissDialog()
            }
            9 -> {
                activity.dismissDialog()
                // Undoes the check left by the question in id 2: the box is unchecked and its
                // plain drawable put back.
                activity.binding.contentBinding.registerCheckCustomReleased.setChecked(false)
                activity.binding.contentBinding.registerCheckCustomReleased.setBackground(ContextCompat.getDrawable(activity, DrawableIds.check))
            }
            10 -> {
                // Speaks the agree choice, lets setReleaseYesState update the screen, then shows
                // an OK notice whose button is id 16, which only dismisses.
                val message = activity.getString(StringResources.accessibility_check_msg, activity.getString(StringResources.register_agree))
                val accessibilityManager = activity
                    .getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                if (accessibilityManager.isEnabled) {
                    val e = AccessibilityEvent.obtain()
                    AccessibilityUtils.sendAccessibilityAnnouncement(e, AccessibilityEvent.TYPE_ANNOUNCEMENT, message, accessibilityManager, e)
                }
                SettingAccountDataActivity.setReleaseYesState(activity)
                val layoutId = LayoutIds.message_dialog_view_ok
                val title = activity.getString(StringResources.message_system)
                val msg = activity.getString(StringResources.register_pre_confirm_alert_agree)
                activity.showDialogWithMessage(activity, layoutId, title, msg, SettingAccountDataClickListener(activity, 16))
            }
            11 -> {
                activity.dismissDialog()
                val message = activity.getString(StringResources.accessibility_reg_checked)
                val accessibilityManager = activity
                    .getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                if (accessibilityManager.isEnabled) {
                    val e = AccessibilityEvent.obtain()
                    AccessibilityUtils.sendAccessibilityAnnouncement(e, AccessibilityEvent.TYPE_ANNOUNCEMENT, message, accessibilityManager, e)
                }
                // Confirms the check from id 2: the dialog closes, the box is forced checked and
                // shows the active drawable.
                activity.binding.contentBinding.registerCheckCustomReleased.setChecked(true)
                activity.binding.contentBinding.registerCheckCustomReleased.setBackground(ContextCompat.getDrawable(activity, DrawableIds.check_active))
            }
            12 -> {
                activity.dismissDialog()
                // Ids 12 and 13 differ only in the flag value and the "N" or "Y" passed to
                // updateChinaCitizenUi; both save straight away, unlike 17 and 18, which click the
                // cancel button instead.
                activity.chinaCitizen = false
                activity.updateChinaCitizenUi("N")
                activity.saveSettings()
            }
            13 -> {
                activity.dismissDialog()
                activity.chinaCitizen = true
                activity.updateChinaCitizenUi("Y")
                activity.saveSettings()
            }
            14 -> {
                // Ids 14 and 15 mirror each other: the picked button gets corners_btn, white text
                // and a visible tick, the other gets corners_ed, black text and a hidden tick.
                // They change chinaCitizen only in memory, calling neither updateChinaCitizenUi
                // nor saveSettings.
                val message = activity.getString(StringResources.accessibility_check_msg, activity.getString(StringResources.yes))
                val accessibilityManager = activity
                    .getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                if (accessibilityManager.isEnabled) {
                    val e = AccessibilityEvent.obtain()
                    AccessibilityUtils.sendAccessibilityAnnouncement(e, AccessibilityEvent.TYPE_ANNOUNCEMENT, message, accessibilityManager, e)
                }
                activity.binding.contentBinding.btnSettingHkYes.setBackground(ContextCompat.getDrawable(activity, DrawableIds.corners_btn))
                activity.binding.contentBinding.textSettingHkYes.setTextColor(ContextCompat.getColor(activity, ColorResources.white))
                activity.binding.contentBinding.imgSettingHkYes.setVisibility(View.VISIBLE)

                activity.binding.contentBinding.btnSettingHkNo.setBackground(ContextCompat.getDrawable(activity, DrawableIds.corners_ed))
                activity.binding.contentBinding.textSettingHkNo.setTextColor(ContextCompat.getColor(activity, ColorResources.black))
                activity.binding.contentBinding.imgSettingHkNo.setVisibility(View.GONE)

                activity.chinaCitizen = true

                // Only the name title differs between the two choices (name here, name_option for
                // id 15); the English title is name_en in both.
                activity.binding.contentBinding.titleSettingName.setText(activity.getString(StringResources.name))
                activity.binding.contentBinding.titleSettingNameEn.setText(activity.getString(StringResources.name_en))
            }
            15 -> {
                val message = activity.getString(StringResources.accessibility_check_msg, activity.getString(StringResources.no))
                val accessibilityManager = activity
                    .getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                if (accessibilityManager.isEnabled) {
                    val e = AccessibilityEvent.obtain()
                    AccessibilityUtils.sendAccessibilityAnnouncement(e, AccessibilityEvent.TYPE_ANNOUNCEMENT, message, accessibilityManager, e)
                }
                activity.binding.contentBinding.btnSettingHkYes.setBackground(ContextCompat.getDrawable(activity, DrawableIds.corners_ed))
                activity.binding.contentBinding.textSettingHkYes.setTextColor(ContextCompat.getColor(activity, ColorResources.black))
                activity.binding.contentBinding.imgSettingHkYes.setVisibility(View.GONE)

                activity.binding.contentBinding.btnSettingHkNo.setBackground(ContextCompat.getDrawable(activity, DrawableIds.corners_btn))
                activity.binding.contentBinding.textSettingHkNo.setTextColor(ContextCompat.getColor(activity, ColorResources.white))
                activity.binding.contentBinding.imgSettingHkNo.setVisibility(View.VISIBLE)

                activity.chinaCitizen = false

                activity.binding.contentBinding.titleSettingName.setText(activity.getString(StringResources.name_option))
                activity.binding.contentBinding.titleSettingNameEn.setText(activity.getString(StringResources.name_en))
            }
            16 -> {
                activity.dismissDialog()
            }
            17 -> {
                // Ids 17 and 18 set citizenship like 12 and 13 but finish by clicking
                // updateInfoCancelButton; the cast throws ClassCastException if that view is not a
                // Button.
                activity.dismissDialog()
                activity.chinaCitizen = false
                activity.updateChinaCitizenUi("N")
                (activity.binding.updateInfoCancelButton as Button).performClick()
            }
            18 -> {
                activity.dismissDialog()
                activity.chinaCitizen = true
                activity.updateChinaCitizenUi("Y")
                (activity.binding.updateInfoCancelButton as Button).performClick()
            }
            19 -> {
                // Mirrors id 10 for the disagree choice, using setReleaseNoState and an OK notice
                // whose button is id 8.
                val message = activity.getString(StringResources.accessibility_check_msg, activity.getString(StringResources.register_no_agree))
                val accessibilityManager = activity
                    .getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                if (accessibilityManager.isEnabled) {
                    val e = AccessibilityEvent.obtain()
                    AccessibilityUtils.sendAccessibilityAnnouncement(e, AccessibilityEvent.TYPE_ANNOUNCEMENT, message, accessibilityManager, e)
                }
                SettingAccountDataActivity.setReleaseNoState(activity)
                val layoutId = LayoutIds.message_dialog_view_ok
                val title = activity.getString(StringResources.message_system)
                val msg = activity.getString(StringResources.register_pre_confirm_alert_no_agree)
                activity.showDialogWithMessage(activity, layoutId, title, msg, SettingAccountDataClickListener(activity, 8))
            }
            20 -> {
                // Closes this activity.
                activity.finish()
            }
            21 -> {
                // Ids 21 and 22 ask for CAMERA with the same request code 1002 and differ only in
                // the id given to CameraPermissionCallback (19 or 21).
                activity.requestPermissions(Manifest.permission.CAMERA, 1002, CameraPermissionCallback(activity, 19))
            }
            22 -> {
                activity.requestPermissions(Manifest.permission.CAMERA, 1002, CameraPermissionCallback(activity, 21))
            }
            23 -> {
                val btnHint1 = activity.binding.contentBinding.edSettingBirth
                val datePickerDialog = activity.createDatePicker(btnHint1)
                val calendarView = (datePickerDialog.datePicker.touchables[0]) as View
                calendarView.performClick()
                // Caps the birth picker at the current time so no future date can be chosen; id
                // 7's MRZ date picker has no such cap.
                datePickerDialog.datePicker.maxDate = Date().time
                datePickerDialog.show()
            }
            24 -> {
                // Any of the status codes C, W or A blocks the save with setting_validating, and a
                // stored changeNameStatus of W blocks it with setting_validating_name;
                // validateInputs runs only after both checks pass.
                activity.pendingValue = activity.getSecureValue("verifyStatus", "")
                val changeNameStatus = (activity.getSecureValue("changeNameStatus", "") == "W")
                if (activity.pendingValue == "C" || activity.pendingValue == "W" || activity.pendingValue == "A") {
                    activity.showErrorMessage(activity.getString(StringResources.setting_validating))
                } else if (changeNameStatus) {  //  判斷是否在改名路上
                    activity.showErrorMessage(activity.getString(StringResources.setting_validating_name))
                } else if (activity.validateInputs()) {
                    val verifyFlag = activity.getSecureValue("verifyFlag", "")
                    // Trimmed stored citizen value with "Y" as the default argument; c is true
                    // only for "Y".
                    val c = activity.getSecureValue("citizen", "Y").trim() == "Y"

                    /* 手機號碼*/
                    val phone = FormHelpers.getTrimmedText(activity.binding.contentBinding.edSettingPhone.text)
                    val name = FormHelpers.getTrimmedText(activity.binding.contentBinding.edSettingName.text)
                    val englishName = FormHelpers.getTrimmedText(activity.binding.contentBinding.edSettingNameEn.text)

                    val idNumber = activity.getIdNumber()

                    // MRZ date and birth come from each field's tag, not its text, so the
                    // comparisons below use the tag form; a missing tag gives an empty string.
                    val mrzValidDate = activity.binding.contentBinding.edSettingMrzDate.tag?.toString()?.trim() ?: ""
                    val mrzBirth = activity.binding.contentBinding.edSettingBirth.tag?.toString()?.trim() ?: ""

                    // True when any of name, English name, MRZ date or birth differs from its
                    // stored value; changing only the birth date is enough.
                    val mrzChanged = (name != activity.getSecureValue(
                        "name", "")) || (englishName != activity.getSecureValue("englishName", "")) || !mrzValidDate.equals(
                        activity.getSecureValue("mrzValidDate", "")) || !mrzBirth.equals(activity.getSecureValue("birth", ""))

                    // The checks below run in a fixed order (editable ID, phone, citizen name, MRZ
                    // data, NHI number, birth) and each match sets pendingRequest and starts one
                    // path. A citizen who changed both phone and name goes down the phone path
                    // with TEL_NO.
                    if (c && activity.binding.contentBinding.edSettingIdNumber.isEnabled) {
                        activity.pendingRequest = VerifyField.ID_NO
                        SettingAccountDataActivity.submitUpdate(activity, name, phone, idNumber)
                        return
                    }
                    // For a non-citizen whose certificateType is not "R", a changed phone does not
                    // return: it falls through with pendingRequest at TEL_NO, and if NHI and birth
                    // are also unchanged it ends at prepareVerification with id 7 and TEL_NO still
                    // set.
                    if (phone != activity.getSecureValue("phone", "")) {
                        activity.pendingRequest = VerifyField.TEL_NO
                        if (c) {
                            // Citizen phone changes first ask which verification type the user
                            // has; the callback carries phone, name and idNumber for the next
                            // step.
                            activity.fetchUserVerifiedType(VerifyCallback2(activity, phone, name, idNumber, true) as (Boolean, Boolean) -> Unit)
                            return
                        }
                        if (activity.certificateType == "R") {
                            activity.needUpdate = true
                            // An "R" holder with unchanged MRZ data who is already verified only
                            // needs phone verification; otherwise the registration ID card screen
                            // gets every MRZ field.
                            if (!mrzChanged && verifyFlag == "Y") {
                                activity.startVerification(phone, AccountUpdateAction(activity, phone, englishName, name, idNumber, 1))
                                return
                            }
                            activity.openRegisterIdCard(phone, name, idNumber, englishName, mrzBirth, mrzValidDate)
                            return
                        }
                    }
                    if (c && name != activity.getSecureValue("name", "")) {
                        activity.pendingRequest = VerifyField.USER_NAME
                        activity.needUpdate = true
                        if (verifyFlag == "Y") {
                            // Writing verifyStatus W before verifying means later saves hit the C,
                            // W or A block at the top until that status is replaced.
                            if (activity.getSecureValue("verifyType", "").equals("C")) {
                                activity.putSecureValue("verifyStatus", "W")
                                activity.prepareVerification(SettingAccountLambda(activity, 3))
                                return
                            }
                            activity.openIdCardUploadPage(phone, name, idNumber, false)
                            return
                        }
                        SettingAccountDataActivity.submitUpdate(activity, name, phone, idNumber)
                        return
                    }
                    if (activity.certificateType == "R" && mrzChanged) {
                        activity.pendingRequest = VerifyField.MRZ_INFO
                        activity.needUpdate = true
                        // The phone is passed as null when verifyFlag is "Y" and as the entered
                        // value otherwise.
                        activity.openRegisterIdCard(if (verifyFlag == "Y") null else phone, name, idNumber, englishName, mrzBirth, mrzValidDate)
                    } else {
                        val nhiBefore = activity.getSecureValue("accountNnhiCard", "")

                        val inputNhi1 = FormHelpers.getTrimmedText(activity.binding.contentBinding.edSettingNhi1.text)
                        val inputNhi2 = FormHelpers.getTrimmedText(activity.binding.contentBinding.edSettingNhi2.text)
                        val inputNhi3 = FormHelpers.getTrimmedText(activity.binding.contentBinding.edSettingNhi3.text)

                        // The NHI number is the three trimmed parts joined, so "12", "34" and "56"
                        // give "123456", compared with the stored accountNnhiCard.
                        val spicaleNhi = inputNhi1 + inputNhi2 + inputNhi3

                        val beforeBirth = activity.getSecureValue("birth", "")
                        if (nhiBefore != spicaleNhi) {
                            activity.pendingRequest = VerifyField.NHI_CARD
                            if (verifyFlag == "Y") {
                                val qn = SettingAccountLambda(activity, 5)
                                // Verification goes to the stored phone, not the one in the field.
                                activity.startVerification(activity.getSecureValue("phone", ""), qn)
                            } else {
                                activity.needUpdate = true
                                activity.openIdCardUploadPage(phone, name, idNumber, false)
                            }
                        } else if (beforeBirth != mrzBirth) {
                            activity.pendingRequest = VerifyField.BIRTH_DATE
                            activity.needUpdate = true
                            val verifyType = activity.getSecureValue("verifyType", "")
                            // Of the four birth-date paths, only the first (citizen, verified,
                            // verifyType C) leaves verifyStatus alone; the other three set it to W
                            // before moving on.
                            if (c && verifyFlag == "Y" && verifyType.equals("C")) {
                                activity.prepareVerification(SettingAccountLambda(activity, 6))
                            } else if (c && verifyFlag == "Y") {
                                activity.putSecureValue("verifyStatus", "W")
                                activity.openIdCardUploadPage(phone, name, idNumber, false)
                            } else if (c) {
                                activity.putSecureValue("verifyStatus", "W")
                                SettingAccountDataActivity.submitUpdate(activity, name, phone, idNumber)
                            } else {
                                activity.putSecureValue("verifyStatus", "W")
                                activity.openRegisterIdCard(if (verifyFlag == "Y") null else phone, name, idNumber, englishName, mrzBirth, mrzValidDate)
                            }
                        } else {
                            // Reached when none of the checked fields changed; verification still
                            // starts, with lambda id 7.
                            activity.prepareVerification(SettingAccountLambda(activity, 7))
                        }
                    }
                }
            }
            25 -> {
                // Id 25 does for the ID agree box what id 1 does for the release box.
                activity.binding.contentBinding.registerCheckIdAgree.performClick()
            }
            26 -> {
                // The box's new state picks the spoken message and the drawable; unlike id 2, no
                // dialog asks for confirmation.
                if (activity.binding.contentBinding.registerCheckIdAgree.isChecked) {
                    val message = activity.getString(StringResources.accessibility_reg_checked)
                    val accessibilityManager = activity
                        .getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                    if (accessibilityManager.isEnabled) {
                        val e = AccessibilityEvent.obtain()
                        AccessibilityUtils.sendAccessibilityAnnouncement(e, AccessibilityEvent.TYPE_ANNOUNCEMENT, message, accessibilityManager, e)
                    }
                    activity.binding.contentBinding.registerCheckIdAgree.setBackground(ContextCompat.getDrawable(activity, DrawableIds.check_active))
                } else {
                    val message = activity.getString(StringResources.accessibility_reg_checked_close)
                    val accessibilityManager = activity
                        .getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                    if (accessibilityManager.isEnabled) {
                        val e = AccessibilityEvent.obtain()
                        AccessibilityUtils.sendAccessibilityAnnouncement(e, AccessibilityEvent.TYPE_ANNOUNCEMENT, message, accessibilityManager, e)
                    }
                    activity.binding.contentBinding.registerCheckIdAgree.setBackground(ContextCompat.getDrawable(activity, DrawableIds.check))
                }
            }
            27 -> {
                activity.dismissDialog()
            }
            else -> {
                // Fallback for ids outside 0 to 27: phone and idNumber come from the secure store,
                // and the names go out empty.
                val phone = activity.getSecureValue("phone", "")
                val idNumber = activity.getSecureValue("idNumber", "")
                // Explicit intent by class name string, so a renamed or moved activity class fails
                // only when this starts.
                val it = Intent().setClassName(activity, "com.dalverix.android.forms.ui.activity.register.RegisterIdCardActivity")
                it.putExtra("verifyState", "NONE")
                val msgFuncCode = MsgFuncCode.NEW_REGISTER
                it.putExtra("msgFuncCode", 2.toString())
                it.putExtra("updateAccountPhone", phone)
                it.putExtra("updateAccountName", "")
                it.putExtra("updateAccountNameE", "")
                it.putExtra("updateAccountIdno", idNumber)
                // IsMrz is "Y" only when certificateType is "R".
                it.putExtra("updateAccountIsMrz", if ((activity.certificateType == "R")) "Y" else "N")
                // As in openIdCardUploadPage: on the verify screen's success, onNewIntent uploads
                // the cards and sends the update with the name that screen stored.
                activity.enabledFlag = true
                // Starts the screen through the activity's own helper rather than startActivity.
                activity.startActivityWithAnim(it)
            }
        }
    }

}
