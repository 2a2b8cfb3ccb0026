/*
 * Runs the account-data settings screen. It fills an editable profile form from secure storage,
 * checks the user's edits, and sends them to the server, either directly or after a detour through
 * the ID-card registration screen. onCreate must load certificateType, releaseFlag, holderFlag and
 * chinaCitizen from storage before bindUserInfo, because binding, validation and submission all
 * branch on these fields. Date fields show a formatted date while their view tag keeps the raw
 * yyyyMMdd value, and the submit and navigation steps read the tag. When the ID-card screen
 * reports back, onNewIntent rebinds the form and, if enabledFlag was set before leaving, continues
 * with the card upload.
 */
package com.dalverix.android.forms.ui.activity.setting

import android.content.Intent
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Patterns
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBindings

import com.dalverix.android.forms.network.dataModule.ReqeustUpdateUserInfo
import com.dalverix.android.forms.network.dataModule.RequestRecognition
import com.dalverix.android.forms.ui.activity.register.RegisterBaseActivity
import com.dalverix.android.forms.util.DeviceUtil

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import ixravio.ComponentSetType
import ixravio.StyleIds
import ixravio.AccountDataActionHandler
import ixravio.AccountFieldWatcher
import ixravio.ActivityCallback
import ixravio.CustomAccessibilityDelegate
import ixravio.ViewIds2
import ixravio.SettingAccountCallback
import ixravio.ServiceFactory
import ixravio.YearPickerDialog
import ixravio.TextCustomBlockBinding
import ixravio.VerifyCallback2
import ixravio.HttpApi
import ixravio.UpdateInfoCallback
import ixravio.SettingAccountDataBinding
import ixravio.AuthHelper
import ixravio.AnimR
import ixravio.ValueSupplier
import ixravio.FormHelpers
import ixravio.ViewTouchListener
import ixravio.ActionRunnable
import ixravio.ResourceIdConstants
import ixravio.BackPressedCallback
import ixravio.MaskToggleHelper
import ixravio.SettingAccountDataClickListener
import ixravio.DateSetListener2
import ixravio.ColorIds
import ixravio.SettingAccountLambda
import ixravio.ConfirmClickListener
import ixravio.VerifyField
import ixravio.MappingFunction
import ixravio.StringIds2
import ixravio.DrawableIds2
import ixravio.ResponseCallback
import ixravio.encodeUriToBase64
import ixravio.fromHtml2
import ixravio.isNetworkAvailable
import ixravio.isValidName
import ixravio.isValidNationalId
import ixravio.isValidResidentId
import ixravio.BindingHolder
import ixravio.RecognizeResponseCallback
import ixravio.TextDetector

class SettingAccountDataActivity : RegisterBaseActivity() {

    /**
     * Assigned once in onCreate, right after every required view is found. Touching it earlier,
     * including through the companion functions, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: BindingHolder
    @JvmField var needUpdate = true
    @JvmField var pendingValue = ""
    @JvmField var pendingRequest: VerifyField? = null
    @JvmField var releaseFlag = ""
    /**
     * Has three states: null until an answer is known, then true or false. onCreate sets it only
     * when registerChinaCitizen in storage is non-empty. While it is null, a non-citizen cannot
     * get past validateInputs or saveSettings without the dialog that asks. sendUpdateRequest
     * sends null as an empty birthYN, true as Y and false as N.
     */
    @JvmField var chinaCitizen: Boolean? = null
    /**
     * Set to true just before the ID-card screen is opened, from saveSettings for type R or from
     * openIdCardUploadPage. On a successful verify result, onNewIntent reads it to decide whether
     * to store holderFlag and upload the cards, then clears it. A result that is not successful
     * leaves it set.
     */
    @JvmField var enabledFlag = false
    /**
     * Copy of isHolder taken in onCreate. After a successful verify, onNewIntent writes it back to
     * storage, where the update request reads isHolder.
     */
    @JvmField var holderFlag = "N"
    /**
     * Certificate type read from storage in onCreate; the code tests it for R, O and C. R turns on
     * the resident-ID rules: a 10-character limit, a required validity date and birth, and the
     * route through the ID-card screen. O relaxes the ID and phone rules. Any other value follows
     * neither set of rules.
     */
    @JvmField var certificateType: String = ""
    /**
     * When false, sendUpdateRequest sends an empty release flag in place of releaseFlag.
     */
    @JvmField var releaseFlagEnabled: Boolean = true

    companion object {
        const val DEFAULT_CODE = 0

        /**
         * Styles the two release buttons so confirm looks selected (filled background, white text,
         * check icon shown) and cancel looks unselected, then sets releaseFlag to Y.
         * setReleaseNoState is its mirror image. onCreate calls one of the two for the stored
         * flag.
         */
        @JvmStatic
        fun setReleaseYesState(activity: SettingAccountDataActivity) {
            val binding = activity.binding
            binding.contentBinding.btnPreCancel.background =
                ContextCompat.getDrawable(activity, DrawableIds2.corners_ed)
            binding.contentBinding.textPreCancel.setTextColor(
                ContextCompat.getColor(
                    activity,
                    ColorIds.black
                )
            )
            binding.contentBinding.imgPreCancel.visibility = View.GONE
            binding.contentBinding.btnPreConfirm.background =
                ContextCompat.getDrawable(activity, DrawableIds2.corners_btn)
            binding.contentBinding.textPreConfirm.setTextColor(
                ContextCompat.getColor(
                    activity,
                    ColorIds.white
                )
            )
            binding.contentBinding.imgPreConfirm.visibility = View.VISIBLE
            // Only the in-memory flag changes here; storage keeps the old value. sendUpdateRequest
            // compares the two to detect that the user changed the choice.
            activity.releaseFlag = "Y"
        }

        @JvmStatic
        fun setReleaseNoState(activity: SettingAccountDataActivity) {
            val binding = activity.binding
            binding.contentBinding.btnPreConfirm.background =
                ContextCompat.getDrawable(activity, DrawableIds2.corners_ed)
            binding.contentBinding.textPreConfirm.setTextColor(
                ContextCompat.getColor(
                    activity,
                    ColorIds.black
                )
            )
            binding.contentBinding.imgPreConfirm.visibility = View.GONE
            binding.contentBinding.btnPreCancel.background =
                ContextCompat.getDrawable(activity, DrawableIds2.corners_btn)
            binding.contentBinding.textPreCancel.setTextColor(
                ContextCompat.getColor(
                    activity,
                    ColorIds.white
                )
            )
            binding.contentBinding.imgPreCancel.visibility = View.VISIBLE
            activity.releaseFlag = "N"
        }

        /**
         * Starts the direct update path: it asks fetchUserVerifiedType for the verified type and
         * hands the answer to a VerifyCallback2 that holds the form values. The cast to a
         * (Boolean, Boolean) -> Unit function type throws ClassCastException at run time if
         * VerifyCallback2 does not implement that type. Watch the argument order: this function
         * takes name before phone, but the callback is built with phone before name.
         */
        @JvmStatic
        fun submitUpdate(
            activity: SettingAccountDataActivity,
            name: String,
            phone: String,
            idNumber: String
        ) {
            activity.fetchUserVerifiedType(VerifyCallback2(activity, phone, name, idNumber, false) as (Boolean, Boolean) -> Unit)
        }

        /**
         * Builds the full update request from the form and from secure storage, then posts it. The
         * network check runs first, so when offline no loading dialog appears and no image file is
         * read. Form text is trimmed, and the ID number goes through getIdNumber so a masked field
         * value is never sent. UpdateInfoCallback receives the same values that went into the
         * request.
         */
        @JvmStatic
        fun sendUpdateRequest(activity: SettingAccountDataActivity) {
            if (!isNetworkAvailable(activity)) {
                activity.showErrorMessage(activity.getString(StringIds2.network_error))
                return
            }

            // The login token authorizes this request; recognizeTvIdCard uses clientToken instead.
            val token = activity.getSecureValue("loginToken", "")
            val name = FormHelpers.getTrimmedText(activity.binding.contentBinding.edSettingName.text)
            val nameEn = FormHelpers.getTrimmedText(activity.binding.contentBinding.edSettingNameEn.text)
            val phone = FormHelpers.getTrimmedText(activity.binding.contentBinding.edSettingPhone.text)
            val email = FormHelpers.getTrimmedText(activity.binding.contentBinding.edSettingEmail.text)
            val address = FormHelpers.getTrimmedText(activity.binding.contentBinding.edSettingAddress.text)
            val idNumber = activity.getIdNumber()
            // Reads the view tag, not the shown text. The text may be a display form (a
            // three-digit ROC year, or yyyy-MM-dd), while the tag holds the stored yyyyMMdd value.
            // A missing tag gives an empty string.
            val birthStr =
                activity.binding.contentBinding.edSettingBirth.tag?.toString()?.trim() ?: ""
            val validDateStr =
                activity.binding.contentBinding.edSettingMrzDate.tag?.toString()?.trim() ?: ""
            val releRem = if (activity.releaseFlagEnabled) {
                activity.releaseFlag
            } else {
                ""
            }
            // Example: a citizen who was never asked has chinaCitizen null, so birthYN is empty. A
            // non-citizen who answered no sends N.
            val birthYN = if (activity.chinaCitizen != null) {
                if (activity.chinaCitizen == true) "Y" else "N"
            } else {
                ""
            }

            val part1 = FormHelpers.getTrimmedText(activity.binding.contentBinding.edSettingNhi1.text)
            val part2 = FormHelpers.getTrimmedText(activity.binding.contentBinding.edSettingNhi2.text)
            val part3 = FormHelpers.getTrimmedText(activity.binding.contentBinding.edSettingNhi3.text)
            // The three NHI parts are joined with no separator. Parts of 4, 4 and 4 digits give
            // the 12-character number that validateInputs requires when it checks. Empty parts
            // simply shorten the result.
            val nhiInput = part1 + part2 + part3
            // securityCode is the stored certificate type, read again here. Its only use is to
            // pick which recognition key fills resultBackIdNo below: R picks the MRZ key, anything
            // else picks the barcode key.
            val securityCode = activity.getSecureValue("certificateType", "")

            var imageBase64 = ""
            var selfie = ""
            // Each image path is read from storage and encoded only when non-empty; an empty path
            // leaves the matching Base64 field as an empty string. Paths are turned into file Uris
            // before encoding.
            val nhiCardFront = activity.getSecureValue("nhiCardFront", "")
            if (nhiCardFront.length > 0) {
                val uri = Uri.fromFile(File(nhiCardFront))
                imageBase64 = encodeUriToBase64(activity, uri)
            }
            val selfieFront = activity.getSecureValue("selfieFront", "")
            if (selfieFront.length > 0) {
                val uri = Uri.fromFile(File(selfieFront))
                selfie = encodeUriToBase64(activity, uri)
            }
            // A changed release choice marks verifyStatus as W in storage. This must happen before
            // the request is built, because the request reads verifyStatus from storage a few
            // lines below and therefore sends W whenever the choice changed.
            val orgReleaseFlag = activity.getSecureValue("releaseFlag", "")
            if (orgReleaseFlag != activity.releaseFlag) {
                activity.putSecureValue("verifyStatus", "W")
            }

            // The first sixteen arguments are positional and must keep this order: account,
            // certificate type, birthYN, ID number, email, Chinese name, English name, birth,
            // validity date, phone, NHI, address, holder, verify flag, verify type, verify status.
            // The recognize keys are passed straight from storage. Missing keys become empty
            // strings, except isHolder and abnormalFlag, which default to N.
            val updateRequest = ReqeustUpdateUserInfo(
                activity.getSecureValue("account", ""),
                activity.certificateType,
                birthYN,
                idNumber,
                email,
                name,
                nameEn,
                birthStr,
                validDateStr,
                phone,
                nhiInput,
                address,
                activity.getSecureValue("isHolder", "N"),
                activity.getSecureValue("verifyFlag", ""),
                activity.getSecureValue("verifyType", ""),
                activity.getSecureValue("verifyStatus", ""),
                releaseFlag = releRem,
                abnormalFlag = activity.getSecureValue("flagAbnormal", "N"),
                nhicardFile = imageBase64,
                selfieFile = selfie,
                resultIdNo = activity.getSecureValue("recognizeIdNumber", ""),
                resultName = activity.getSecureValue("recognizeName", ""),
                resultUserNameE = activity.getSecureValue("recognizeNameE", ""),
                resultBackIdNo = activity.getSecureValue(
                    if (securityCode == "R") "recognizeIDMRZ" else "recognizeBarcode",
                    ""
                ),
                resultBackCode = activity.getSecureValue("recognizeSeqno", ""),
                resultBirthDate = activity.getSecureValue("recognizeBirthDate", ""),
                resultExpiryDate = activity.getSecureValue("recognizeValidDate", "")
            )
            // toMap flattens the request into the parameter map that HttpApi.sendRequest posts.
            val params = updateRequest.toMap()

            // The loading dialog appears only after every value and image has been gathered, so
            // none of the work above runs behind it.
            activity.showLoadingMessage(
                activity,
                activity.getString(StringIds2.dialog_update_info_loading)
            )
            val callback = UpdateInfoCallback(
                activity,
                name,
                nameEn,
                phone,
                email,
                idNumber,
                address,
                releRem,
                birthYN,
                validDateStr,
                birthStr,
                nhiInput
            )
            // Posted with the login token. changeName uses the same shape of call, with the same
            // null arguments and trailing 6.
            HttpApi.sendRequest(
                token,
                null,
                null,
                "https://api.service.example/APECCS/ezway/v5/user/update",
                "POST",
                params,
                callback,
                6
            )
        }
    }

    /**
     * Receives the result when the ID-card flow returns to this existing activity; intents without
     * extras are ignored. Exactly one branch runs. A true settingVerifyStatus wins over
     * settingChangeName, which in turn wins over showing a non-empty settingVerifyMsg. If all
     * three are absent, nothing happens after the status line is passed to handleUpdateFailure.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent == null || intent.extras == null) return

        val settingChangeName = intent.getBooleanExtra("settingChangeName", false)
        val settingVerifyStatus = intent.getBooleanExtra("settingVerifyStatus", false)
        val isChangeName = intent.getBooleanExtra("settingVerifyChangeName", false)
        val message = intent.getStringExtra("settingVerifyMsg")
        handleUpdateFailure("Status: $settingVerifyStatus, msg: $message")

        if (settingVerifyStatus) {
            // Rebinding with fromVerify true refreshes the stored profile fields but leaves the
            // typed email and address, the NHI watcher, the reply status and the release remark
            // alone. Storing the holder flag and uploading the cards happen only if this screen
            // started the flow with enabledFlag set, or if the result reports a name change.
            bindUserInfo(true)
            if (enabledFlag || isChangeName) {
                putSecureValue("isHolder", holderFlag)
                uploadIdCardsIfNeeded(SettingAccountLambda(this, 8) as () -> Unit)
                enabledFlag = false
            }
        } else if (settingChangeName) {
            // runOnUiThread runs the action at once when called on the main thread, which is where
            // onNewIntent is normally called.
            runOnUiThread(ActionRunnable(this, 9))
        } else if (!message.isNullOrEmpty()) {
            showErrorMessage(message)
        }
    }

    /** 驗證畫面欄位，任一不合法則逐項提示並 return false；全部通過才 return true */
    fun validateInputs(): Boolean {
        val verifyType = getSecureValue("verifyType", "")
        val citizenVal =
            getSecureValue("citizen", "Y").trim() == "Y"

        // A non-citizen whose China-citizen answer is still null is asked first. Validation stops
        // there without checking or outlining any field, and the two listeners handle the answer.
        if (!citizenVal && chinaCitizen == null) {
            showTwoButtonDialog(
                this,
                ResourceIdConstants.message_dialog_view_question,
                getString(StringIds2.dialog_title),
                getString(StringIds2.register_check_citizen_msg),
                SettingAccountDataClickListener(this, 17),
                SettingAccountDataClickListener(this, 18)
            )
            return false
        }

        // Errors are collected instead of returned one by one, so the user sees every problem at
        // once in a single message joined with line breaks. Each check sets its field's background
        // on both outcomes, red or normal, which clears outlines left by an earlier attempt. Any
        // new check must do the same.
        val err = mutableListOf<String>()

        // 先把畫面上欄位的文字全拿出來（去除空白）
        val phone = FormHelpers.getTrimmedText(binding.contentBinding.edSettingPhone.text)
        val name = FormHelpers.getTrimmedText(binding.contentBinding.edSettingName.text)
        val engName = FormHelpers.getTrimmedText(binding.contentBinding.edSettingNameEn.text)
        val idNumber = this.getIdNumber()
        val email = FormHelpers.getTrimmedText(binding.contentBinding.edSettingEmail.text)
        val validDate = FormHelpers.getTrimmedText(binding.contentBinding.edSettingMrzDate.text)
        val birthDay = FormHelpers.getTrimmedText(binding.contentBinding.edSettingBirth.text)
        // True when the Chinese-name rules apply: for citizens, and for non-citizens who answered
        // yes to the China-citizen question.
        val nInput = citizenVal || chinaCitizen == true
        val nhi1 = FormHelpers.getTrimmedText(binding.contentBinding.edSettingNhi1.text)
        val nhi2 = FormHelpers.getTrimmedText(binding.contentBinding.edSettingNhi2.text)
        val nhi3 = FormHelpers.getTrimmedText(binding.contentBinding.edSettingNhi3.text)
        val nhiInput = nhi1 + nhi2 + nhi3

        val isOtherId = certificateType == "O"
        // Certificate type R combined with a yes answer. Such users, like citizens and type O
        // holders, need no English name.
        val isRocMrz = certificateType == "R" && chinaCitizen == true

        // 英文姓名
        if (!citizenVal && !isOtherId && !isRocMrz && engName.isEmpty()) {
            err.add(getString(StringIds2.hint_name_e))
            binding.contentBinding.edSettingNameEn.background =
                ContextCompat.getDrawable(this, DrawableIds2.corners_ed_red)
        } else {
            binding.contentBinding.edSettingNameEn.background =
                ContextCompat.getDrawable(this, DrawableIds2.corners_ed)
        }

        // 中文姓名
        if (nInput && name.isEmpty()) {
            err.add(getString(StringIds2.name_input))
            binding.contentBinding.edSettingName.background =
                ContextCompat.getDrawable(this, DrawableIds2.corners_ed_red)
        } else if (nInput && !isValidName(name, getBankList())) {
            err.add(getString(StringIds2.name_check))
            binding.contentBinding.edSettingName.background =
                ContextCompat.getDrawable(this, DrawableIds2.corners_ed_red)
        } else {
            binding.contentBinding.edSettingName.background =
                ContextCompat.getDrawable(this, DrawableIds2.corners_ed)
        }

        // 驗證 idNo：只在欄位可編輯時檢查
        val enabledIdNumber = binding.contentBinding.edSettingIdNumber.isEnabled
        // The ID field is checked only while enabled. bindUserInfo disables it when storage
        // already holds an ID, and a disabled field shows a masked value that would fail these
        // checks.
        if (enabledIdNumber) {
            // Branches are tried in order and only the first failure is reported: empty (not
            // checked for type O), then national-ID format for citizens, then resident-ID format
            // for type R.
            if (certificateType != "O" && idNumber.isEmpty()) {
                err.add(getString(StringIds2.hint_idCard_ROC))
                binding.contentBinding.edSettingIdNumber.background =
                    ContextCompat.getDrawable(this, DrawableIds2.corners_ed_red)
            } else if (citizenVal && !isValidNationalId(idNumber)) {
                // 只在台灣本籍才驗證國民身分證格式
                err.add(getString(StringIds2.error_idNo))
                binding.contentBinding.edSettingIdNumber.background =
                    ContextCompat.getDrawable(this, DrawableIds2.corners_ed_red)
            } else if (certificateType == "R" && !isValidResidentId(idNumber)) {
                err.add(getString(StringIds2.error_mrz))
                binding.contentBinding.edSettingIdNumber.background =
                    ContextCompat.getDrawable(this, DrawableIds2.corners_ed_red)
            } else {
                binding.contentBinding.edSettingIdNumber.background =
                    ContextCompat.getDrawable(this, DrawableIds2.corners_ed)
            }
        }

        // 驗證證件有效日期：R 不可空白
        if (certificateType == "R" && validDate.isEmpty()) {
            err.add(getString(StringIds2.hint_valid_date))
            binding.contentBinding.edSettingMrzDate.background =
                ContextCompat.getDrawable(this, DrawableIds2.corners_ed_red)
        } else {
            binding.contentBinding.edSettingMrzDate.background =
                ContextCompat.getDrawable(this, DrawableIds2.corners_ed)
        }

        // 全民健保卡號長度不足時提示
        val verifyFlag = getSecureValue("verifyFlag", "")
        // Needs a citizen and a joined number shorter than 12, plus either verifyFlag Y with
        // verifyType S in storage or some NHI text typed. Example: a citizen who typed 1234 is
        // flagged. A citizen with all three parts blank, and without that stored pair, passes.
        val shouldCheckNhi = citizenVal && ((verifyFlag == "Y" && verifyType == "S") || nhiInput.isNotEmpty()) && nhiInput.length < 12
        // All three NHI parts are outlined together, because the length rule applies to their
        // joined value.
        if (shouldCheckNhi) {
            err.add(getString(StringIds2.nhi_card_empty))
            binding.contentBinding.edSettingNhi1.background =
                ContextCompat.getDrawable(this, DrawableIds2.corners_ed_red)
            binding.contentBinding.edSettingNhi2.background =
                ContextCompat.getDrawable(this, DrawableIds2.corners_ed_red)
            binding.contentBinding.edSettingNhi3.background =
                ContextCompat.getDrawable(this, DrawableIds2.corners_ed_red)
        } else {
            binding.contentBinding.edSettingNhi1.background =
                ContextCompat.getDrawable(this, DrawableIds2.corners_ed)
            binding.contentBinding.edSettingNhi2.background =
                ContextCompat.getDrawable(this, DrawableIds2.corners_ed)
            binding.contentBinding.edSettingNhi3.background =
                ContextCompat.getDrawable(this, DrawableIds2.corners_ed)
        }

        // 生日：證件類型為 R 或 verifyType 為 S 時必填
        if (certificateType == "R" || verifyType == "S") {
            if (birthDay.isEmpty()) {
                err.add(getString(StringIds2.birth_empty))
                binding.contentBinding.edSettingBirth.background =
                    ContextCompat.getDrawable(this, DrawableIds2.corners_ed_red)
            } else {
                binding.contentBinding.edSettingBirth.background =
                    ContextCompat.getDrawable(this, DrawableIds2.corners_ed)
            }
        } else {
            binding.contentBinding.edSettingBirth.background =
                ContextCompat.getDrawable(this, DrawableIds2.corners_ed)
        }

        // 手機：必填；證件類型不為 O 時須為 09 開頭且 10 碼
        if (phone.isEmpty()) {
            err.add(getString(StringIds2.login_forget_phone_hint))
            binding.contentBinding.edSettingPhone.background =
                ContextCompat.getDrawable(this, DrawableIds2.corners_ed_red)
        } else {
            var phoneInvalid = false

            // Type O skips the format rule, so any non-empty phone passes. For other types,
            // 0912345678 passes, while 912345678 (nine characters) fails and 1912345678 (wrong
            // prefix) also fails.
            if (certificateType != "O") {
                if (phone.length != 10 || !phone.startsWith("09")) phoneInvalid = true
            }

            if (phoneInvalid) {
                err.add(getString(StringIds2.phone_error))
                binding.contentBinding.edSettingPhone.background =
                    ContextCompat.getDrawable(this, DrawableIds2.corners_ed_red)
            } else {
                binding.contentBinding.edSettingPhone.background =
                    ContextCompat.getDrawable(this, DrawableIds2.corners_ed)
            }
        }

        // 驗證 Email：必填 + 格式
        if (email.isEmpty()) {
            err.add(getString(StringIds2.email_empty))
            binding.contentBinding.edSettingEmail.background =
                ContextCompat.getDrawable(this, DrawableIds2.corners_ed_red)
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            err.add(getString(StringIds2.email_error))
            binding.contentBinding.edSettingEmail.background =
                ContextCompat.getDrawable(this, DrawableIds2.corners_ed_red)
        } else {
            binding.contentBinding.edSettingEmail.background =
                ContextCompat.getDrawable(this, DrawableIds2.corners_ed)
        }

        // 若任何錯誤訊息，合併後顯示並回傳 false；否則回傳 true
        if (err.isNotEmpty()) {
            showErrorMessage(err.joinToString("\n"))
            return false
        }
        return true
    }

    /**
     * Puts the form into read-only review mode. All eleven edit fields except the account field
     * are locked, the state title shows the review text, and the verify-cancel area is hidden.
     * message is not displayed here; it goes to the listener that handles touches on the user-info
     * overlay. bindUserInfo can call this after applyVerifyStatus, in which case this later call
     * sets the title.
     */
    fun showReviewStatus(message: String) {
        lockField(binding.contentBinding.edSettingPhone)
        lockField(binding.contentBinding.edSettingName)
        lockField(binding.contentBinding.edSettingIdNumber)
        lockField(binding.contentBinding.edSettingEmail)
        lockField(binding.contentBinding.edSettingAddress)
        lockField(binding.contentBinding.edSettingBirth)
        lockField(binding.contentBinding.edSettingNameEn)
        lockField(binding.contentBinding.edSettingMrzDate)
        lockField(binding.contentBinding.edSettingNhi1)
        lockField(binding.contentBinding.edSettingNhi2)
        lockField(binding.contentBinding.edSettingNhi3)

        val mStr1 = getString(StringIds2.setting_verify_state_review)
        binding.contentBinding.titleSettingVerifyState.visibility = View.VISIBLE
        binding.contentBinding.titleSettingVerifyState.text = mStr1
        binding.contentBinding.titleSettingVerifyState.background =
            ContextCompat.getDrawable(this, DrawableIds2.corners_setting_verify_progress)
        binding.contentBinding.settingVerifyCancelArea.visibility = View.GONE

        // The overlay becomes visible and gets a touch listener built from the lazy userInfoViews
        // value. That value is cast to List<*>, and the cast throws if it is not a list.
        binding.layoutUserInfo.visibility = View.VISIBLE

        val layout = binding.layoutUserInfo
        val viewsToBlock = userInfoViews.value as List<*>
        layout.setOnTouchListener(ViewTouchListener(viewsToBlock, ConfirmClickListener(15, this, message), layout))
    }

    /**
     * Disables the view and gives it the input_blue background, the same look bindUserInfo gives a
     * prefilled ID field. Nothing here re-enables it; the view stays disabled until code sets
     * isEnabled again.
     */
    fun lockField(v: View) {
        v.isEnabled = false

        v.background = ContextCompat.getDrawable(this, DrawableIds2.input_blue)
    }

    /**
     * Uploads one compressed card image for recognition. The network check has two paths. From API
     * 23 it needs an active network that has capabilities; on older versions it accepts only
     * Wi-Fi, mobile or Ethernet. Any failure shows the network error and returns before the
     * overlay appears or a request is built.
     */
    fun recognizeTvIdCard(
        compressedFile: File,
        token: String,
        side: Int,
        type: String,
        pathSegment: ValueSupplier
    ) {
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val networkInfo = connectivityManager.activeNetwork
            if (networkInfo == null || connectivityManager.getNetworkCapabilities(networkInfo) == null) {
                showErrorMessage(getString(StringIds2.network_error))
                return
            }
        } else {
            val networkInfo = connectivityManager.activeNetworkInfo
            if (networkInfo == null) {
                showErrorMessage(getString(StringIds2.network_error))
                return
            }
            when (networkInfo.type) {
                ConnectivityManager.TYPE_WIFI,
                ConnectivityManager.TYPE_MOBILE,
                ConnectivityManager.TYPE_ETHERNET -> {
                    // 允許 WIFI、行動網路、乙太網路連線
                }

                else -> {
                    showErrorMessage(getString(StringIds2.network_error))
                    return
                }
            }
        }
        //檢查網路結束
        val loginToken = getSecureValue("clientToken", "")
        val clientId = DeviceUtil.getUUID(this@SettingAccountDataActivity)

        // Account, ID number and phone come from storage, not from the form, so unsaved edits are
        // not part of this request. side is sent as text and also goes to the callback with the
        // file, token, type and pathSegment.
        val requestCallback = RequestRecognition(
            clientId,
            type,
            2.toString(),
            this@SettingAccountDataActivity.getSecureValue("account", ""),
            this@SettingAccountDataActivity.getSecureValue("idNumber", ""),
            this@SettingAccountDataActivity.getSecureValue("phone", ""),
            side.toString(),
            token,
            "jpeg"
        )

        // 呼叫 HttpApi 上傳 OCR
        val url = "https://api.service.example/APECCS/ezway/v1/realname/tv-card-recognition"
        val requestMap = requestCallback.toMap()
        val context = this@SettingAccountDataActivity

        // The overlay goes up after every step that can return early, so those returns never leave
        // an overlay on screen.
        context.showLoadingOverlay(this@SettingAccountDataActivity)

        // RecognizeResponseCallback takes side first and context second, unlike RecognizeCallback
        // (recognizeIdCard). Keep this argument order when editing.
        val callback = RecognizeResponseCallback(
            side,
            context,
            compressedFile,
            token,
            type,
            pathSegment
        )

        HttpApi.uploadFile(loginToken, url, requestMap, compressedFile, callback)
    }

    /**
     * Built on first use by SettingAccountLambda(this, 2) and cast to List<*> wherever it is read.
     * showReviewStatus and onCreate pass the list to ViewTouchListener for the user-info overlay.
     */
    val userInfoViews: Lazy<Any?> = lazy(SettingAccountLambda(this, 2))

    /**
     * Computed once, on first read, and cast to Boolean by every reader; being lazy, it keeps that
     * value for the activity's lifetime. When true, onCreate locks all edit fields and shows the
     * account status. When false, applyVerifyStatus may call changeName and onCreate may make the
     * release buttons clickable.
     */
    val releaseModifyFlag: Lazy<Any?> = lazy(SettingAccountLambda(this, 0))

    /** The card detection that the camera buttons start (CameraPermissionCallback kinds 19 and 21). */
    val promptHelper: TextDetector by lazy { TextDetector(this) }

    /**
     * Returns the typed ID while the field is editable. Once bindUserInfo has disabled the field,
     * its text is masked (ABCDEFGHIJ shows as ABC****HIJ), so the stored ID is returned instead.
     * Every request or intent that carries the ID number goes through here.
     */
    fun getIdNumber(): String {
        return if (binding.contentBinding.edSettingIdNumber.isEnabled) {
            FormHelpers.getTrimmedText(binding.contentBinding.edSettingIdNumber.text)
        } else {
            getSecureValue("idNumber", "")
        }
    }

    /**
     * Highlights the yes or no choice matching the stored answer and sets the name titles: Y keeps
     * the plain name title, N uses the name_option title. Any other value, including empty, leaves
     * both options neutral and attaches the click listeners so the user can choose. The Y and N
     * branches attach no listeners here.
     */
    fun updateChinaCitizenUi(value: String) {
        when (value) {
            "Y" -> {
                binding.contentBinding.btnSettingHkYes.background =
                    ContextCompat.getDrawable(this, DrawableIds2.corners_btn)
                binding.contentBinding.textSettingHkYes.setTextColor(ContextCompat.getColor(this, ColorIds.white))
                binding.contentBinding.imgSettingHkYes.visibility = View.VISIBLE
                binding.contentBinding.btnSettingHkNo.background =
                    ContextCompat.getDrawable(this, DrawableIds2.corners_ed)
                binding.contentBinding.textSettingHkNo.setTextColor(ContextCompat.getColor(this, ColorIds.black))
                binding.contentBinding.imgSettingHkNo.visibility = View.GONE
                binding.contentBinding.titleSettingName.text = getString(StringIds2.name)
                binding.contentBinding.titleSettingNameEn.text = getString(StringIds2.name_en)
            }

            "N" -> {
                binding.contentBinding.btnSettingHkYes.background =
                    ContextCompat.getDrawable(this, DrawableIds2.corners_ed)
                binding.contentBinding.textSettingHkYes.setTextColor(ContextCompat.getColor(this, ColorIds.black))
                binding.contentBinding.imgSettingHkYes.visibility = View.GONE
                binding.contentBinding.btnSettingHkNo.background =
                    ContextCompat.getDrawable(this, DrawableIds2.corners_btn)
                binding.contentBinding.textSettingHkNo.setTextColor(ContextCompat.getColor(this, ColorIds.white))
                binding.contentBinding.imgSettingHkNo.visibility = View.VISIBLE

                binding.contentBinding.titleSettingName.text = getString(StringIds2.name_option)
                binding.contentBinding.titleSettingNameEn.text = getString(StringIds2.name_en)
            }

            else -> {
                // 尚未選擇：兩個選項都不選取，並可點擊
                binding.contentBinding.btnSettingHkYes.background =
                    ContextCompat.getDrawable(this, DrawableIds2.corners_ed)
                binding.contentBinding.textSettingHkYes.setTextColor(ContextCompat.getColor(this, ColorIds.black))
                binding.contentBinding.imgSettingHkYes.visibility = View.GONE
                binding.contentBinding.btnSettingHkNo.background =
                    ContextCompat.getDrawable(this, DrawableIds2.corners_ed)
                binding.contentBinding.textSettingHkNo.setTextColor(ContextCompat.getColor(this, ColorIds.black))
                binding.contentBinding.imgSettingHkNo.visibility = View.GONE

                binding.contentBinding.btnSettingHkYes.isClickable = true
                binding.contentBinding.btnSettingHkYes.setOnClickListener(SettingAccountDataClickListener(this, 14))

                binding.contentBinding.btnSettingHkNo.isClickable = true
                binding.contentBinding.btnSettingHkNo.setOnClickListener(SettingAccountDataClickListener(this, 15))
            }
        }
    }

    /**
     * Fills the form from storage and decides which parts show. fromVerify is false on the first
     * call from onCreate and true when onNewIntent rebinds after a verify. With true, the typed
     * email and address stay as they are, and the NHI watcher, reply status and release remark are
     * not set again. The watchers on the name fields and on the date field are added on every
     * call.
     */
    fun bindUserInfo(fromVerify: Boolean) {

        // The literal prefix is removed case-insensitively before display, so only the rest of the
        // stored account appears.
        val mAccount = getSecureValue("account", "").replace("EZWAY_", "", true)
        binding.contentBinding.edSettingAccount.setText(mAccount)
        val isCitizen =
            getSecureValue("citizen", "Y") == "Y"
        if (isCitizen) {
            binding.contentBinding.groupReal.visibility = View.VISIBLE
            binding.contentBinding.groupForeign.visibility = View.GONE
            binding.contentBinding.btnSettingROC.background =
                ContextCompat.getDrawable(this, DrawableIds2.corners_btn)
            binding.contentBinding.textSettingROC.setTextColor(ContextCompat.getColor(this, ColorIds.white))

            binding.contentBinding.imgSettingROC.visibility = View.VISIBLE

            binding.contentBinding.btnSettingOther.background =
                ContextCompat.getDrawable(this, DrawableIds2.corners_ed)
            binding.contentBinding.textSettingOther.setTextColor(ContextCompat.getColor(this, ColorIds.black))
            binding.contentBinding.textSettingTip.setTextColor(ContextCompat.getColor(this, ColorIds.background))
            binding.contentBinding.textSettingTip.setTypeface(null, Typeface.BOLD)
            binding.contentBinding.imgSettingOther.visibility = View.GONE
            binding.contentBinding.textNameTip.text = getString(StringIds2.register_name_match_tw)
            binding.contentBinding.titleSettingName.text = getString(StringIds2.name)

            binding.contentBinding.edSettingName.hint = getString(StringIds2.hint_name)
            binding.contentBinding.edSettingName.setText(getSecureValue("name", ""))
            binding.contentBinding.edSettingName.addTextChangedListener(AccountFieldWatcher(this, 2))
            binding.contentBinding.titleSettingIdNumber.text = getString(StringIds2.idCard_ROC)
            binding.contentBinding.edSettingIdNumber.hint = getString(StringIds2.hint_idCard_ROC)
            binding.contentBinding.edSettingIdNumber.filters =
                arrayOf<InputFilter>(InputFilter.LengthFilter(10))

            val verifyType = getSecureValue("verifyType", "")
            val nhiCard = getSecureValue("accountNnhiCard", "")
            // The NHI group shows for verifyType S or for any stored number. The three fields are
            // filled only when the stored number is exactly 12 characters, split 4, 4 and 4; a
            // number of any other length leaves them as they were.
            if (verifyType == "S" || nhiCard.length > 0) {
                binding.contentBinding.groupRoc.visibility = View.VISIBLE
                if (nhiCard.length == 12) {
                    binding.contentBinding.edSettingNhi1.setText(nhiCard.substring(0, 4))
                    binding.contentBinding.edSettingNhi2.setText(nhiCard.substring(4, 8))
                    binding.contentBinding.edSettingNhi3.setText(nhiCard.substring(8))
                }
            }
        } else {
            binding.contentBinding.groupReal.visibility = View.GONE
            binding.contentBinding.groupForeign.visibility = View.VISIBLE
            binding.contentBinding.btnSettingROC.background =
                ContextCompat.getDrawable(this, DrawableIds2.corners_ed)
            binding.contentBinding.textSettingROC.setTextColor(
                ContextCompat.getColor(
                    this,
                    ColorIds.black
                )
            )
            binding.contentBinding.imgSettingROC.visibility = View.GONE
            binding.contentBinding.btnSettingOther.background =
                ContextCompat.getDrawable(this, DrawableIds2.corners_btn)
            binding.contentBinding.textSettingOther.setTextColor(ContextCompat.getColor(this, ColorIds.white))
            binding.contentBinding.textSettingTip.setTextColor(ContextCompat.getColor(this, ColorIds.limitTime))
            binding.contentBinding.imgSettingOther.visibility = View.VISIBLE

            // Only R and O restyle the ID-type buttons; any other type keeps the layout defaults.
            // For R, groupReal is shown again after being hidden just above, and the China-citizen
            // question appears with the stored answer.
            when (certificateType) {
                "R" -> {
                    binding.contentBinding.groupReal.visibility = View.VISIBLE
                    binding.contentBinding.btnSettingIdMrz.background =
                        ContextCompat.getDrawable(this, DrawableIds2.corners_btn)
                    binding.contentBinding.textSettingIdMrz.setTextColor(ContextCompat.getColor(this, ColorIds.white))
                    binding.contentBinding.imgSettingIdMrz.visibility = View.VISIBLE
                    binding.contentBinding.btnSettingIdOther.background =
                        ContextCompat.getDrawable(this, DrawableIds2.corners_ed)
                    binding.contentBinding.textSettingIdOther.setTextColor(
                        ContextCompat.getColor(
                            this,
                            ColorIds.black
                        )
                    )
                    binding.contentBinding.imgSettingIdOther.visibility = View.GONE
                    binding.contentBinding.titleSettingMrzDate.text = getString(StringIds2.mrz_valid_date)
                    binding.contentBinding.edSettingMrzDate.hint = getString(StringIds2.hint_valid_date)

                    val chinacitizen = getSecureValue("registerChinaCitizen", "")
                    binding.contentBinding.groupHk.visibility = View.VISIBLE
                    updateChinaCitizenUi(chinacitizen)

                    binding.contentBinding.textNameTip.text = getString(
                        StringIds2.register_name_match,
                        getString(StringIds2.id_mrz)
                    )
                    binding.contentBinding.textNameEnTip.text = getString(
                        StringIds2.register_name_en_match,
                        getString(StringIds2.id_mrz)
                    )
                }

                "O" -> {
                    binding.contentBinding.btnSettingIdMrz.background =
                        ContextCompat.getDrawable(this, DrawableIds2.corners_ed)
                    binding.contentBinding.textSettingIdMrz.setTextColor(ContextCompat.getColor(this, ColorIds.black))
                    binding.contentBinding.imgSettingIdMrz.visibility = View.GONE
                    binding.contentBinding.btnSettingIdOther.background =
                        ContextCompat.getDrawable(this, DrawableIds2.corners_btn)
                    binding.contentBinding.textSettingIdOther.setTextColor(ContextCompat.getColor(this, ColorIds.white))
                    binding.contentBinding.imgSettingIdOther.visibility = View.VISIBLE
                    binding.contentBinding.titleSettingMrzDate.text = getString(StringIds2.id_valid_date)
                    binding.contentBinding.edSettingMrzDate.hint = getString(StringIds2.hint_expiry_date)

                    binding.contentBinding.textNameTip.text = getString(
                        StringIds2.register_name_match,
                        getString(StringIds2.register_other)
                    )
                    binding.contentBinding.textNameEnTip.text = getString(
                        StringIds2.register_name_en_match,
                        getString(StringIds2.register_other)
                    )

                }
            }
            binding.contentBinding.edSettingName.setText(getSecureValue("name", ""))
            binding.contentBinding.edSettingName.hint = getString(StringIds2.hint_name_zh)
            binding.contentBinding.edSettingNameEn.setText(getSecureValue("englishName", ""))
            binding.contentBinding.edSettingNameEn.addTextChangedListener(AccountFieldWatcher(this, 0))

            binding.contentBinding.titleSettingIdNumber.text = getString(StringIds2.idCard)
            binding.contentBinding.edSettingIdNumber.hint = getString(StringIds2.hint_idCard)

            // R limits the ID to 10 characters and other non-citizen types to 20; citizens get 10
            // in the branch above.
            val maxLen = if (certificateType == "R") 10 else 20
            val newFilters = InputFilter.LengthFilter(maxLen)
            binding.contentBinding.edSettingIdNumber.filters = arrayOf<InputFilter>(newFilters)

            // The stored validity date is shown as yyyy-MM-dd, while the tag keeps the raw
            // yyyyMMdd text that sendUpdateRequest and saveSettings read. If parsing fails or
            // gives null, the raw string is shown. With nothing stored, both text and tag stay
            // untouched.
            val rawValid = getSecureValue("mrzValidDate", "")
            if (rawValid.isNotEmpty()) {
                val inF = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                val outF = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val showMrz = try {
                    inF.parse(rawValid)?.let { outF.format(it) } ?: rawValid
                } catch (e: Exception) { rawValid }
                binding.contentBinding.edSettingMrzDate.setText(showMrz)
                binding.contentBinding.edSettingMrzDate.tag = rawValid

            }

            binding.contentBinding.edSettingMrzDate
                .setOnClickListener(SettingAccountDataClickListener(this, 7))
            binding.contentBinding.edSettingMrzDate
                .addTextChangedListener(AccountFieldWatcher(this, 1))
        }
        val verifyStatus = getSecureValue("verifyStatus", "")

        // Runs before the ID field is set below. The ID field's enabled state is decided
        // afterwards, from storage alone, whatever this call did to it.
        applyVerifyStatus(verifyStatus)
        var idNumber = getSecureValue("idNumber", "")
        // A stored ID other than the literal of ten X characters locks the field and is shown
        // masked: the first and last three characters stay and the middle becomes stars, so
        // ABCDEFGHIJ shows as ABC****HIJ. An ID of six characters or fewer is shown unmasked. An
        // empty ID, or one equal to that literal, leaves the field editable.
        if (idNumber != "XXXXXXXXXX" && idNumber.isNotEmpty()) {
            binding.contentBinding.edSettingIdNumber.isEnabled = false
            binding.contentBinding.edSettingIdNumber.background =
                ContextCompat.getDrawable(this, DrawableIds2.input_blue)
            if (idNumber.length > 6) {
                val first3 = idNumber.take(3) // 前三碼
                val last3 = idNumber.takeLast(3)
                val starCount = idNumber.length - 6
                val starMiddle = "*".repeat(starCount)
                idNumber = first3 + starMiddle + last3
            }
            binding.contentBinding.edSettingIdNumber.setText(idNumber) // 會顯示格式化後的字串

        } else {
            binding.contentBinding.edSettingIdNumber.isEnabled = true
            binding.contentBinding.edSettingIdNumber.background =
                ContextCompat.getDrawable(this, DrawableIds2.corners_ed)
        }
        val birthDay = getSecureValue("birth", "")
        if (birthDay.isNotEmpty()) {
            // Citizens see the ROC calendar year, which is the Gregorian year minus 1911, padded
            // to three digits; for example, the Gregorian year 2001 gives 090. An unparsable value
            // falls back to today's date. Others see yyyy-MM-dd, or the raw string if parsing
            // fails.
            if (isCitizen) {
                // 本國籍以民國年顯示
                val cal = Calendar.getInstance()
                val input = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                val date = try {
                    input.parse(birthDay) ?: Date()
                } catch (e: Exception) {
                    Date()
                }
                cal.time = date
                binding.contentBinding.edSettingBirth.setText(
                    String.format(
                        Locale.getDefault(), "%03d-%02d-%02d",
                        cal.get(Calendar.YEAR) - 1911,
                        cal.get(Calendar.MONTH) + 1,
                        cal.get(Calendar.DAY_OF_MONTH)
                    )
                )
            } else {
                val inF = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                val outF = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val show = try {
                    inF.parse(birthDay)?.let { outF.format(it) } ?: birthDay
                } catch (e: Exception) {
                    birthDay
                }
                binding.contentBinding.edSettingBirth.setText(show)
            }
            // In either display format, the tag keeps the raw stored value that the submit and
            // navigation steps read.
            binding.contentBinding.edSettingBirth.tag = birthDay
        }
        binding.contentBinding.edSettingPhone.setText(getSecureValue("phone", ""))
        if (!fromVerify) {
            binding.contentBinding.edSettingEmail.setText(getSecureValue("email", ""))
            binding.contentBinding.edSettingAddress.setText(getSecureValue("address", ""))
            // One watcher instance is shared by the first two NHI parts.
            val watcher = AccountFieldWatcher(this, 3)
            binding.contentBinding.edSettingNhi1.addTextChangedListener(watcher)
            binding.contentBinding.edSettingNhi2.addTextChangedListener(watcher)

            val orgReplyFlag = getSecureValue("replyFlag", "")
            // A replyFlag of Y shows the enabled text in the verified style. Any other value,
            // including empty, shows the disabled text in the in-progress style.
            if (orgReplyFlag == "Y") {
                binding.contentBinding.titlePreConfirmStatus.background =
                    ContextCompat.getDrawable(this, DrawableIds2.corners_setting_verify)
                val msgStr1 = getString(StringIds2.setting_reply_flag_enable)
                binding.contentBinding.titlePreConfirmStatus.text = msgStr1
            } else {
                binding.contentBinding.titlePreConfirmStatus.background =
                    ContextCompat.getDrawable(this, DrawableIds2.corners_setting_verify_progress)
                val msgStr1 = getString(StringIds2.setting_reply_flag_disable)
                binding.contentBinding.titlePreConfirmStatus.text = msgStr1
            }
            val releasRem = getSecureValue("releasRem", "")
            binding.contentBinding.messageReleasRem.visibility =
                if (releasRem.isEmpty()) View.GONE else View.VISIBLE

            // From API 24 the remark is converted by fromHtml2; older versions use the deprecated
            // one-argument Html.fromHtml. An empty remark hides the view but is still converted
            // and assigned.
            val spanned: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                fromHtml2(releasRem)
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml(releasRem)
            }
            binding.contentBinding.messageReleasRem.text = spanned
        }

        val baseTextId = if (isCitizen) StringIds2.register_check_id_agree else StringIds2.register_check_mrz_id_agree
        val base2Id = StringIds2.register_check_id_agree2
        val baseText = getString(baseTextId)

        // Setting the text replaces any earlier content before the colored second part is
        // appended, so repeated calls do not stack the suffix.
        binding.contentBinding.registerCheckIdDesc.text = baseText
        val spannable = SpannableString(getString(base2Id))

        // 取得顏色 resource ID
        val colorResId = ColorIds.register_check_id
        val colorInt = ContextCompat.getColor(this, colorResId)

        // 設定前景色
        spannable.setSpan(
            ForegroundColorSpan(colorInt),
            0,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.contentBinding.registerCheckIdDesc.append(spannable)
        // A name change awaiting review (W) overrides what applyVerifyStatus set, because this
        // runs after it and rewrites the title and the locks.
        if (getSecureValue("changeNameStatus", "") == "W") {
            val mStr1 = getString(StringIds2.setting_validating_name)
            showReviewStatus(mStr1)
        }

        val lSource = ActivityCallback(this, 6)
        // The cast to a (Boolean, Boolean) -> Unit function type must hold for ActivityCallback,
        // or it throws ClassCastException at run time.
        fetchUserVerifiedType(lSource as (Boolean, Boolean) -> Unit)

    }

    /**
     * Posts the account as userId to the change-name endpoint and hands the answer, together with
     * the given SettingAccountCallback, to ResponseCallback. It uses the same network check as
     * recognizeTvIdCard, and any failure returns before the overlay appears. The account sent is
     * the full stored value, prefix included, not the shortened text in the account field.
     */
    fun changeName(callback: SettingAccountCallback) {
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val networkInfo = connectivityManager.activeNetwork
            if (networkInfo == null || connectivityManager.getNetworkCapabilities(networkInfo) == null) {
                showErrorMessage(getString(StringIds2.network_error))
                return
            }
        } else {
            val networkInfo = connectivityManager.activeNetworkInfo
            if (networkInfo == null) {
                showErrorMessage(getString(StringIds2.network_error))
                return
            }
            when (networkInfo.type) {
                ConnectivityManager.TYPE_WIFI,
                ConnectivityManager.TYPE_MOBILE,
                ConnectivityManager.TYPE_ETHERNET -> {
                    // 允許 WIFI、行動網路、乙太網路連線
                }

                else -> {
                    showErrorMessage(getString(StringIds2.network_error))
                    return
                }
            }
        }
        //檢查網路結束

        val loginToken = getSecureValue("loginToken", "")
        val account = getSecureValue("account", "")
        val params = mapOf("userId" to account).toMutableMap()

        showLoadingOverlay(this)
        val url = "https://api.service.example/APECCS/ezway/v1/changename/"

        HttpApi.sendRequest(
            loginToken,
            null,
            null,
            url,
            "POST",
            params,
            ResponseCallback(this, callback, 27),
            6
        )
    }

    /**
     * The notice before an account data update goes out: its button closes it and runs next, the
     * step that sends the update.
     */
    fun prepareVerification(next: Function0<*>) {
        showMessageWithCallback(getString(StringIds2.dialog_update_user_info), AccountDataActionHandler(this, next, 0))
    }

    /**
     * Entry point for saving, with steps in a fixed order. It checks the China-citizen answer,
     * then runs validateInputs, then stores the joined NHI as tempNHI, and finally picks a path.
     * Type R goes to the ID-card screen with enabledFlag set, so onNewIntent can finish the job;
     * every other type calls submitUpdate directly. The China-citizen check here has its own
     * listeners, so the copy in validateInputs is not reached from this path.
     */
    fun saveSettings() {
        val citizenVal =
            getSecureValue("citizen", "Y").trim() == "Y"

        if (!citizenVal && chinaCitizen == null) {
            showTwoButtonDialog(
                this,
                ResourceIdConstants.message_dialog_view_question,
                getString(StringIds2.dialog_title),
                getString(StringIds2.register_check_citizen_msg),
                SettingAccountDataClickListener(this, 12),
                SettingAccountDataClickListener(this, 13)
            )
            return
        }

        if (!validateInputs()) return
        val phoneStr = FormHelpers.getTrimmedText(binding.contentBinding.edSettingPhone.text)
        val accountStr = FormHelpers.getTrimmedText(binding.contentBinding.edSettingName.text)
        val eng = FormHelpers.getTrimmedText(binding.contentBinding.edSettingNameEn.text)
        val idNumber = getIdNumber()
        val nhi1 = FormHelpers.getTrimmedText(binding.contentBinding.edSettingNhi1.text)
        val nhi2 = FormHelpers.getTrimmedText(binding.contentBinding.edSettingNhi2.text)
        val nhi3 = FormHelpers.getTrimmedText(binding.contentBinding.edSettingNhi3.text)
        // Written before the branch, so both the ID-card path and the direct path find the current
        // number in storage.
        putSecureValue("tempNHI", nhi1 + nhi2 + nhi3)

        if (certificateType == "R") {
            enabledFlag = true

            // The raw yyyyMMdd tags are passed, not the displayed text; a missing tag becomes an
            // empty string.
            val mrz = binding.contentBinding.edSettingMrzDate.tag?.toString()?.trim() ?: ""
            val bday = binding.contentBinding.edSettingBirth.tag?.toString()?.trim() ?: ""

            openRegisterIdCard(phoneStr, accountStr, idNumber, eng, bday, mrz)
            return
        }

        submitUpdate(
            this@SettingAccountDataActivity,
            accountStr,
            phoneStr,
            idNumber
        )
    }

    /**
     * Builds a date dialog preset to the field's current value. The preset comes from the view tag
     * (yyyyMMdd), and only when the text is non-empty; an empty field, a missing tag or an
     * unparsable tag opens the dialog at today. The citizen flag from storage goes both to the
     * dialog and to the listener that writes the chosen date back into target.
     */
    fun createDatePicker(target: EditText): YearPickerDialog {

        val cal = Calendar.getInstance()

        if (target.text.toString().isNotEmpty()) {
            val tag = target.tag
            if (tag != null) {
                val tagStr = tag.toString()
                val sdf = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                val date = try { sdf.parse(tagStr) ?: Date() } catch (e: Exception) { Date() }
                cal.time = date
            }
        }
        val isChinaCitizen = getSecureValue("citizen", "Y") == "Y"
        val dialog = YearPickerDialog(
            this,
            isChinaCitizen,
            StyleIds.DateDialogStyle,
            DateSetListener2(isChinaCitizen, target, this),
            cal.get(Calendar.YEAR),
            cal.get(Calendar.MONTH),
            cal.get(Calendar.DAY_OF_MONTH)
        )
        // 本國籍只能選到 1912 年之後
        if (isChinaCitizen) {
            // The minimum date is applied only for citizens; other users can pick any date the
            // picker allows.
            val datePicker = dialog.datePicker
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val min = try { sdf.parse("1912-01-02") ?: Date() } catch (e: Exception) { Date() }
            datePicker.minDate = min.time
        }
        return dialog
    }

    /**
     * Launches verification through AuthHelper with the type R flag, the OCR birth text, and a
     * bundle holding the joined NHI, the raw birth tag and fixed msgFuncCode and verifyState
     * values. onSuccess is passed through unchanged. Here verifyState is an Int, while
     * openRegisterIdCard sends a String extra under the same key, so any reader of this bundle
     * must expect an Int.
     */
    fun startVerification(
        ocrBirth: String,
        onSuccess: ValueSupplier,
    ) {

        val birth = binding.contentBinding.edSettingBirth.tag?.toString()?.trim() ?: ""

        val part1 = FormHelpers.getTrimmedText(binding.contentBinding.edSettingNhi1.text)
        val part2 = FormHelpers.getTrimmedText(binding.contentBinding.edSettingNhi2.text)
        val part3 = FormHelpers.getTrimmedText(binding.contentBinding.edSettingNhi3.text)
        val joined = part1 + part2 + part3
        val extraBundle = bundleOf(
            Pair("msgFuncCode", 2.toString()),
            Pair("updateAccountNHI", joined),
            Pair("updateAccountBirth", birth),
            Pair("verifyState", 3)
        )

        AuthHelper.launchVerification(
            this,
            certificateType == "R",
            ocrBirth,
            extraBundle,
            onSuccess,
            ServiceFactory.PLACEHOLDER_0,
            SettingAccountLambda(this, 11)
        )
    }

    /**
     * Sets the verify title, the cancel area and the field locks from the stored status. A, W and
     * C share review mode. Y shows the pass title. N shows the failure area with the stored
     * reason. Any other value, including empty, is decided by verifyFlag and the certificate type.
     */
    fun applyVerifyStatus(verifyStatus: String) {
        when (verifyStatus) {
            "A", "W", "C" -> {
                val mStr1 = getString(StringIds2.setting_review_status)
                showReviewStatus(mStr1)
            }
            "Y" -> {
                val orgVerifyFlag = getSecureValue("verifyFlag", "")
                val mStr1 = getString(StringIds2.setting_verify_state_pass)
                binding.contentBinding.titleSettingVerifyState.visibility = View.VISIBLE
                binding.contentBinding.titleSettingVerifyState.text = mStr1
                binding.contentBinding.titleSettingVerifyState.background =
                    ContextCompat.getDrawable(this, DrawableIds2.corners_setting_verify)
                // With verifyFlag Y, the name is locked and the name-change tip is shown. The
                // change-name request goes out only when releaseModifyFlag is false, so it is
                // never sent in the locked mode that onCreate sets up.
                if (orgVerifyFlag == "Y") {
                    lockField(binding.contentBinding.edSettingName)
                    binding.contentBinding.layoutSpace.visibility = View.GONE
                    binding.contentBinding.layoutUpdateName.textTipName.visibility = View.VISIBLE
                    if (!(releaseModifyFlag.value as Boolean)) {
                        changeName(SettingAccountCallback(this, 1))
                    }
                }
                binding.contentBinding.settingVerifyCancelArea.visibility = View.GONE

                val verifyType = getSecureValue("verifyType", "")

                // verifyType N locks most remaining fields, hides the update buttons and shows a
                // one-button dialog. The ID and English-name fields are not locked here.
                if (verifyType == "N") {
                    lockField(binding.contentBinding.edSettingBirth)
                    lockField(binding.contentBinding.edSettingPhone)
                    lockField(binding.contentBinding.edSettingEmail)
                    lockField(binding.contentBinding.edSettingAddress)
                    lockField(binding.contentBinding.edSettingNhi1)
                    lockField(binding.contentBinding.edSettingNhi2)
                    lockField(binding.contentBinding.edSettingNhi3)
                    binding.updateGroup.visibility = View.GONE
                    showDialogWithMessage(
                        this,
                        ResourceIdConstants.message_dialog_view_ok,
                        getString(StringIds2.message_develop_title),
                        getString(StringIds2.setting_npc_account_tip),
                        SettingAccountDataClickListener(this, 3)
                    )
                }
            }
            "N" -> {
                val msgStr2 = getString(StringIds2.setting_verify_state_fail)
                binding.contentBinding.titleSettingVerifyState.visibility = View.GONE
                binding.contentBinding.settingVerifyCancelArea.visibility = View.VISIBLE
                binding.contentBinding.titleSettingCancelState.text = msgStr2
                binding.contentBinding.titleSettingCancelState.background =
                    ContextCompat.getDrawable(this, DrawableIds2.corners_setting_verify_progress)
                binding.contentBinding.settingVerifyCancelReason.text = getSecureValue("verifyErrorMsg", "")
                binding.contentBinding.btnCancelReason.setOnClickListener(
                    SettingAccountDataClickListener(
                        this,
                        4
                    )
                )
                ViewCompat.setAccessibilityDelegate(
                    binding.contentBinding.btnCancelReason,
                    CustomAccessibilityDelegate(0, null, SettingAccountLambda(this, 12))
                )
                binding.contentBinding.verifyAgain.setOnClickListener(
                    SettingAccountDataClickListener(
                        this,
                        5
                    )
                )
            }
            else -> {
                // Not yet verified (verifyFlag other than Y) with type C, R or O shows the cancel
                // area with no reason and a verify-again button. For O the button is INVISIBLE,
                // which hides it but keeps its space in the layout. Every other case shows the
                // normal state title and hides the cancel area.
                if ((getSecureValue(
                        "verifyFlag",
                        ""
                    ) != "Y") && (certificateType == "C" || certificateType == "R" || certificateType == "O")
                ) {
                    binding.contentBinding.titleSettingVerifyState.visibility = View.GONE
                    binding.contentBinding.settingVerifyCancelArea.visibility = View.VISIBLE
                    binding.contentBinding.settingVerifyCancelReasonArea.visibility = View.GONE
                    if (certificateType == "O") {
                        binding.contentBinding.verifyAgain.visibility = View.INVISIBLE
                    }
                    binding.contentBinding.verifyAgain.setOnClickListener(
                        SettingAccountDataClickListener(
                            this,
                            6
                        )
                    )
                } else {
                    binding.contentBinding.titleSettingVerifyState.visibility = View.VISIBLE
                    binding.contentBinding.titleSettingVerifyState.text =
                        getString(StringIds2.setting_verify_state_normal)
                    binding.contentBinding.titleSettingVerifyState.background =
                        ContextCompat.getDrawable(this, ColorIds.white)
                    binding.contentBinding.settingVerifyCancelArea.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Opens the ID-card registration screen by class name, so renaming or moving that class breaks
     * this only at run time. The phone extra is left out when phoneStr is null, and
     * updateAccountIsMrz is Y only for type R. Unlike openIdCardUploadPage, this sends the English
     * name and validity date but not the NHI.
     */
    fun openRegisterIdCard(
        phoneStr: String?,
        accountStr: String,
        idNumber: String,
        eng: String,
        birthDay: String,
        validDate: String
    ) {
        val i = Intent().setClassName(this@SettingAccountDataActivity, "com.dalverix.android.forms.ui.activity.register.RegisterIdCardActivity").apply {
            putExtra("verifyState", "SMS")
            putExtra("msgFuncCode", 2.toString())
            if (phoneStr != null) {
                putExtra("updateAccountPhone", phoneStr)
            }
            putExtra("updateAccountNameE", eng)
            putExtra("updateAccountName", accountStr)
            putExtra("updateAccountIdno", idNumber)
            putExtra("updateAccountBirth", birthDay)
            putExtra("updateAccountValidDate", validDate)
            putExtra("updateAccountIsMrz", if (certificateType == "R") "Y" else "N")
        }

        startActivityWithAnim(i)
    }


    /**
     * Opens the same screen as openRegisterIdCard, adding the NHI joined from the form and the
     * birth tag when one is present.
     */
    fun openIdCardUploadPage(
        phoneStr: String,
        account: String,
        idNumber: String,
        skipVerify: Boolean
    ) {
        val verifyStatus = getSecureValue("verifyStatus", "")
        val orgVerifyType = getSecureValue("verifyType", "")
        val orgVerifyFlag = getSecureValue("verifyFlag", "")
        val isNoVerify = orgVerifyFlag == "N"
        val part1 = FormHelpers.getTrimmedText(binding.contentBinding.edSettingNhi1.text)
        val part2 = FormHelpers.getTrimmedText(binding.contentBinding.edSettingNhi2.text)
        val part3 = FormHelpers.getTrimmedText(binding.contentBinding.edSettingNhi3.text)
        val joined = part1 + part2 + part3
        val i = Intent().setClassName(
            this@SettingAccountDataActivity,
            "com.dalverix.android.forms.ui.activity.register.RegisterIdCardActivity"
        ).apply {
            putExtra("verifyState", "SMS")
            putExtra("msgFuncCode", 2.toString())
            putExtra("updateAccountPhone", phoneStr)
            putExtra("updateAccountName", account)
            putExtra("updateAccountIdno", idNumber)
            putExtra("updateAccountNHI", joined)
            val birthTag = binding.contentBinding.edSettingBirth.tag
            if (birthTag != null) {
                putExtra("updateAccountBirth", birthTag.toString().trim())
            }
            putExtra("updateAccountIsMrz", if (certificateType == "R") "Y" else "N")

            // True only when verifyFlag is not N, the caller asked to skip, verifyStatus is Y and
            // verifyType is S. Example: a verified type-S user with skipVerify true gets true; the
            // same user with verifyFlag N gets false.
            val needSkip = (!isNoVerify && skipVerify && verifyStatus == "Y" && orgVerifyType == "S")
            putExtra("skipUploadIdCard", needSkip)

        }

        // As in saveSettings: onNewIntent uploads the cards and sends the update once the ID-card
        // flow reports success.
        enabledFlag = true
        startActivityWithAnim(i)
    }

    /**
     * Finds every view the layout must contain, builds the binding, then loads screen state from
     * storage before bindUserInfo uses it. Next it wires the listeners, the release buttons, the
     * show/hide toggles and accessibility. Finally, when releaseModifyFlag is true, it applies the
     * locked mode.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, BackPressedCallback(this, 2))

        // 找不到必要的子 View 時丟出例外
        fun <T : View> requireView(parent: View, id: Int): T =
            ViewBindings.findChildViewById<T>(parent, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + parent.resources.getResourceName(id)
                )

        // 綁定畫面元件
        val viewR = layoutInflater.inflate(ResourceIdConstants.activity_setting_account_data, null, false)
        val btnUpdateInfo = requireView<Button>(viewR, ViewIds2.btn_update_info)
        val btnUpdateInfoCancel = requireView<Button>(viewR, ViewIds2.btn_update_info_cancel)
        requireView<ConstraintLayout>(viewR, ViewIds2.constraintLayout)
        val groupUpdate = requireView<Group>(viewR, ViewIds2.group_update)
        val rootLayout = viewR as ConstraintLayout
        val accountInfo = requireView<View>(viewR, ViewIds2.layout_setting_account_info)
        // Views under the account-info block are looked up inside that block. The few outer views,
        // such as the update buttons, layout_user_info and the back button, are looked up from the
        // root.
        val btnCamera = requireView<ImageView>(accountInfo, ViewIds2.btn_camera)
        val btnCancelReason = requireView<ImageView>(accountInfo, ViewIds2.btn_cancel_reason)
        val btnChangeName = requireView<View>(accountInfo, ViewIds2.btn_change_name)
        val btnNameCamera = requireView<ImageView>(accountInfo, ViewIds2.btn_name_camera)
        val btnPreCancel = requireView<LinearLayout>(accountInfo, ViewIds2.btn_pre_cancel)
        val btnPreConfirm = requireView<LinearLayout>(accountInfo, ViewIds2.btn_pre_confirm)
        val btnSettingHkNo = requireView<LinearLayout>(accountInfo, ViewIds2.btn_setting_hk_no)
        val btnSettingHkYes = requireView<LinearLayout>(accountInfo, ViewIds2.btn_setting_hk_yes)
        val btnSettingIdMrz = requireView<LinearLayout>(accountInfo, ViewIds2.btn_setting_id_mrz)
        val btnSettingIdOther = requireView<LinearLayout>(accountInfo, ViewIds2.btn_setting_id_other)
        val btnSettingOther = requireView<LinearLayout>(accountInfo, ViewIds2.btn_setting_other)
        val btnSettingRoc = requireView<LinearLayout>(accountInfo, ViewIds2.btn_setting_ROC)
        val edSettingAccount = requireView<EditText>(accountInfo, ViewIds2.ed_setting_account)
        val edSettingAddress = requireView<EditText>(accountInfo, ViewIds2.ed_setting_address)
        val edSettingBirth = requireView<EditText>(accountInfo, ViewIds2.ed_setting_birth)
        val edSettingEmail = requireView<EditText>(accountInfo, ViewIds2.ed_setting_email)
        val edSettingIdNumber = requireView<EditText>(accountInfo, ViewIds2.ed_setting_idNumber)
        val edSettingMrzDate = requireView<EditText>(accountInfo, ViewIds2.ed_setting_mrz_date)
        val edSettingName = requireView<EditText>(accountInfo, ViewIds2.ed_setting_name)
        val edSettingNameEn = requireView<EditText>(accountInfo, ViewIds2.ed_setting_name_en)
        val edSettingNhi1 = requireView<EditText>(accountInfo, ViewIds2.ed_setting_nhi_1)
        val edSettingNhi2 = requireView<EditText>(accountInfo, ViewIds2.ed_setting_nhi_2)
        val edSettingNhi3 = requireView<EditText>(accountInfo, ViewIds2.ed_setting_nhi_3)
        val edSettingPhone = requireView<EditText>(accountInfo, ViewIds2.ed_setting_phone)
        val groupChangeName = requireView<Group>(accountInfo, ViewIds2.group_change_name)
        val groupForeign = requireView<Group>(accountInfo, ViewIds2.group_foreign)
        val groupHk = requireView<Group>(accountInfo, ViewIds2.group_hk)
        val groupPreConfirm = requireView<Group>(accountInfo, ViewIds2.group_pre_confirm)
        val groupReal = requireView<Group>(accountInfo, ViewIds2.group_real)
        val groupRoc = requireView<Group>(accountInfo, ViewIds2.group_roc)
        requireView<Guideline>(accountInfo, ViewIds2.guideline_cirizen_end)
        requireView<Guideline>(accountInfo, ViewIds2.guideline_cirizen_start)
        requireView<Guideline>(accountInfo, ViewIds2.guideline_end)
        requireView<Guideline>(accountInfo, ViewIds2.guideline_end_1)
        requireView<Guideline>(accountInfo, ViewIds2.guideline_pre_end)
        requireView<Guideline>(accountInfo, ViewIds2.guideline_pre_start)
        requireView<Guideline>(accountInfo, ViewIds2.guideline_start)
        requireView<Guideline>(accountInfo, ViewIds2.guideline_start_1)
        requireView<ImageView>(accountInfo, ViewIds2.img_change_name)
        val imgPreCancel = requireView<ImageView>(accountInfo, ViewIds2.img_pre_cancel)
        val imgPreConfirm = requireView<ImageView>(accountInfo, ViewIds2.img_pre_confirm)
        val imgSettingHkNo = requireView<ImageView>(accountInfo, ViewIds2.img_setting_hk_no)
        val imgSettingHkYes = requireView<ImageView>(accountInfo, ViewIds2.img_setting_hk_yes)
        val imgSettingIdMrz = requireView<ImageView>(accountInfo, ViewIds2.img_setting_id_mrz)
        val imgSettingIdOther = requireView<ImageView>(accountInfo, ViewIds2.img_setting_id_other)
        val imgSettingOther = requireView<ImageView>(accountInfo, ViewIds2.img_setting_other)
        val imgSettingRoc = requireView<ImageView>(accountInfo, ViewIds2.img_setting_ROC)
        val ivAccount = requireView<ImageView>(accountInfo, ViewIds2.iv_account)
        val ivAddress = requireView<ImageView>(accountInfo, ViewIds2.iv_address)
        requireView<ImageView>(accountInfo, ViewIds2.iv_birth)
        val ivBirthday = requireView<ImageView>(accountInfo, ViewIds2.iv_birthday)
        val ivEmail = requireView<ImageView>(accountInfo, ViewIds2.iv_email)
        val ivIdNumber = requireView<ImageView>(accountInfo, ViewIds2.iv_idNumber)
        val ivMrz = requireView<ImageView>(accountInfo, ViewIds2.iv_mrz)
        requireView<ImageView>(accountInfo, ViewIds2.iv_mrz_date)
        val ivName = requireView<ImageView>(accountInfo, ViewIds2.iv_name)
        val ivNameEn = requireView<ImageView>(accountInfo, ViewIds2.iv_name_en)
        val ivNhi = requireView<ImageView>(accountInfo, ViewIds2.iv_nhi)
        val ivPhone = requireView<ImageView>(accountInfo, ViewIds2.iv_phone)
        val layoutCheckCustomReleased = requireView<LinearLayout>(accountInfo, ViewIds2.layout_check_custom_released)
        val layoutCheckIdAgree = requireView<LinearLayout>(accountInfo, ViewIds2.layout_check_id_agree)
        requireView<ConstraintLayout>(accountInfo, ViewIds2.layout_citizen)
        requireView<ConstraintLayout>(accountInfo, ViewIds2.layout_hk_type)
        requireView<ConstraintLayout>(accountInfo, ViewIds2.layout_id_type)
        val accountInfoLayout = accountInfo as ConstraintLayout
        requireView<ConstraintLayout>(accountInfo, ViewIds2.layout_name)
        requireView<ConstraintLayout>(accountInfo, ViewIds2.layout_name_e)
        requireView<ConstraintLayout>(accountInfo, ViewIds2.layout_pre_confirm)
        val layoutSpace = requireView<View>(accountInfo, ViewIds2.layout_space)
        val layoutUpdateName = requireView<View>(accountInfo, ViewIds2.layout_update_name)
        requireView<AppCompatImageView>(layoutUpdateName, ViewIds2.img_payment_code_detail)
        requireView<LinearLayout>(layoutUpdateName, ViewIds2.layout_payment_code_detail)
        val updateNameLayout = layoutUpdateName as ConstraintLayout
        val textTipName = requireView<TextView>(layoutUpdateName, ViewIds2.text_tip_name)
        val updateNameBinding = TextCustomBlockBinding(updateNameLayout, textTipName, 3)
        val layoutUpdateNameEn = requireView<View>(accountInfo, ViewIds2.layout_update_name_en)
        requireView<LinearLayout>(layoutUpdateNameEn, ViewIds2.btn_change_name_en)
        requireView<TextView>(layoutUpdateNameEn, ViewIds2.text_change_name_en)
        requireView<TextView>(layoutUpdateNameEn, ViewIds2.text_tip_name_en)
        requireView<TextView>(accountInfo, ViewIds2.line)
        requireView<TextView>(accountInfo, ViewIds2.line2)
        val messageReleasRem = requireView<TextView>(accountInfo, ViewIds2.message_releas_rem)
        requireView<TextView>(accountInfo, ViewIds2.register_check_custom_desc)
        val registerCheckCustomReleased = requireView<CheckBox>(accountInfo, ViewIds2.register_check_custom_released)
        val registerCheckIdAgree = requireView<CheckBox>(accountInfo, ViewIds2.register_check_id_agree)
        val registerCheckIdDesc = requireView<TextView>(accountInfo, ViewIds2.register_check_id_desc)
        val settingVerifyCancelArea = requireView<LinearLayout>(accountInfo, ViewIds2.setting_verify_cancel_area)
        val settingVerifyCancelReason = requireView<TextView>(accountInfo, ViewIds2.setting_verify_cancel_reason)
        val settingVerifyCancelReasonArea = requireView<ConstraintLayout>(accountInfo, ViewIds2.setting_verify_cancel_reason_area)
        requireView<TextView>(accountInfo, ViewIds2.setting_verify_state)
        val textAccountStatus = requireView<TextView>(accountInfo, ViewIds2.text_account_status)
        requireView<TextView>(accountInfo, ViewIds2.text_change_name)
        requireView<TextView>(accountInfo, ViewIds2.text_citizen)
        requireView<TextView>(accountInfo, ViewIds2.text_hk_type)
        requireView<TextView>(accountInfo, ViewIds2.text_id_type)
        requireView<TextView>(accountInfo, ViewIds2.text_mrz_tip)
        val textNameEnTip = requireView<TextView>(accountInfo, ViewIds2.text_name_en_tip)
        val textNameTip = requireView<TextView>(accountInfo, ViewIds2.text_name_tip)
        val textPreCancel = requireView<TextView>(accountInfo, ViewIds2.text_pre_cancel)
        val textPreConfirm = requireView<TextView>(accountInfo, ViewIds2.text_pre_confirm)
        requireView<TextView>(accountInfo, ViewIds2.text_recognize_mrz)
        requireView<TextView>(accountInfo, ViewIds2.text_recognize_mrz_date)
        requireView<TextView>(accountInfo, ViewIds2.text_recognize_name)
        requireView<TextView>(accountInfo, ViewIds2.text_recognize_name_en)
        val textSettingHkNo = requireView<TextView>(accountInfo, ViewIds2.text_setting_hk_no)
        val textSettingHkYes = requireView<TextView>(accountInfo, ViewIds2.text_setting_hk_yes)
        val textSettingIdMrz = requireView<TextView>(accountInfo, ViewIds2.text_setting_id_mrz)
        val textSettingIdOther = requireView<TextView>(accountInfo, ViewIds2.text_setting_id_other)
        val textSettingOther = requireView<TextView>(accountInfo, ViewIds2.text_setting_other)
        val textSettingRoc = requireView<TextView>(accountInfo, ViewIds2.text_setting_ROC)
        val textSettingTip = requireView<TextView>(accountInfo, ViewIds2.text_setting_tip)
        requireView<TextView>(accountInfo, ViewIds2.title_pre_confirm)
        val titlePreConfirmStatus = requireView<TextView>(accountInfo, ViewIds2.title_pre_confirm_status)
        requireView<TextView>(accountInfo, ViewIds2.title_pre_confirm_tip)
        requireView<TextView>(accountInfo, ViewIds2.title_setting_account)
        requireView<TextView>(accountInfo, ViewIds2.title_setting_address)
        requireView<TextView>(accountInfo, ViewIds2.title_setting_base)
        requireView<TextView>(accountInfo, ViewIds2.title_setting_birth)
        val titleSettingCancelState = requireView<TextView>(accountInfo, ViewIds2.title_setting_cancel_state)
        requireView<TextView>(accountInfo, ViewIds2.title_setting_email)
        val titleSettingIdNumber = requireView<TextView>(accountInfo, ViewIds2.title_setting_idNumber)
        requireView<TextView>(accountInfo, ViewIds2.title_setting_member_info)
        val titleSettingMrzDate = requireView<TextView>(accountInfo, ViewIds2.title_setting_mrz_date)
        val titleSettingName = requireView<TextView>(accountInfo, ViewIds2.title_setting_name)
        val titleSettingNameEn = requireView<TextView>(accountInfo, ViewIds2.title_setting_name_en)
        requireView<TextView>(accountInfo, ViewIds2.title_setting_nhi)
        requireView<TextView>(accountInfo, ViewIds2.title_setting_nhi_tip)
        requireView<TextView>(accountInfo, ViewIds2.title_setting_phone)
        val titleSettingVerifyState = requireView<TextView>(accountInfo, ViewIds2.title_setting_verify_state)
        requireView<TextView>(accountInfo, ViewIds2.title_status)
        val verifyAgain = requireView<LinearLayout>(accountInfo, ViewIds2.verify_again)
        requireView<TextView>(accountInfo, ViewIds2.view_line)
        // Arguments are positional and must follow the constructor order. Swapping two views of
        // the same type still compiles but binds the wrong view.
        val accountInfoBinding = SettingAccountDataBinding(
            accountInfoLayout,
            btnCamera,
            btnCancelReason,
            btnChangeName,
            btnNameCamera,
            btnPreCancel,
            btnPreConfirm,
            btnSettingHkNo,
            btnSettingHkYes,
            btnSettingIdMrz,
            btnSettingIdOther,
            btnSettingOther,
            btnSettingRoc,
            edSettingAccount,
            edSettingAddress,
            edSettingBirth,
            edSettingEmail,
            edSettingIdNumber,
            edSettingMrzDate,
            edSettingName,
            edSettingNameEn,
            edSettingNhi1,
            edSettingNhi2,
            edSettingNhi3,
            edSettingPhone,
            groupChangeName,
            groupForeign,
            groupHk,
            groupPreConfirm,
            groupReal,
            groupRoc,
            imgPreCancel,
            imgPreConfirm,
            imgSettingHkNo,
            imgSettingHkYes,
            imgSettingIdMrz,
            imgSettingIdOther,
            imgSettingOther,
            imgSettingRoc,
            ivAccount,
            ivAddress,
            ivBirthday,
            ivEmail,
            ivIdNumber,
            ivMrz,
            ivName,
            ivNameEn,
            ivNhi,
            ivPhone,
            layoutCheckCustomReleased,
            layoutCheckIdAgree,
            layoutSpace,
            updateNameBinding,
            messageReleasRem,
            registerCheckCustomReleased,
            registerCheckIdAgree,
            registerCheckIdDesc,
            settingVerifyCancelArea,
            settingVerifyCancelReason,
            settingVerifyCancelReasonArea,
            textAccountStatus,
            textNameEnTip,
            textNameTip,
            textPreCancel,
            textPreConfirm,
            textSettingHkNo,
            textSettingHkYes,
            textSettingIdMrz,
            textSettingIdOther,
            textSettingOther,
            textSettingRoc,
            textSettingTip,
            titlePreConfirmStatus,
            titleSettingCancelState,
            titleSettingIdNumber,
            titleSettingMrzDate,
            titleSettingName,
            titleSettingNameEn,
            titleSettingVerifyState,
            verifyAgain
        )
        val layoutUserInfo = requireView<View>(viewR, ViewIds2.layout_user_info)
        val settingAccountBack = requireView<ImageView>(viewR, ViewIds2.setting_account_back)
        requireView<TextView>(viewR, ViewIds2.setting_account_title)
        requireView<TextView>(viewR, ViewIds2.textView2)
        requireView<TextView>(viewR, ViewIds2.textView3)
        requireView<TextView>(viewR, ViewIds2.textView4)

        binding = BindingHolder(
            rootLayout,
            btnUpdateInfo,
            btnUpdateInfoCancel,
            groupUpdate,
            accountInfoBinding,
            layoutUserInfo,
            settingAccountBack
        )

        // These fields are loaded after setContentView and must stay before bindUserInfo, which
        // branches on certificateType. releaseFlag is read again further down, to set the release
        // checkbox and buttons.
        setContentView(binding.rootLayout)
        holderFlag = getSecureValue("isHolder", "N")
        certificateType = getSecureValue("certificateType", "")
        releaseFlag = getSecureValue("releaseFlag", "")
        // 讀取安全儲存中的【中國籍】欄位（"Y"/"N"）
        val rci = getSecureValue("registerChinaCitizen", "")
        // chinaCitizen stays null when nothing is stored, which makes validation ask the question.
        if (rci.isNotEmpty()) {
            chinaCitizen = rci == "Y"
        }

        // The ID-card image paths and the difference flag are cleared on every creation, so values
        // from an earlier visit are not reused.
        putSecureValue("idCardFront", "")
        putSecureValue("idCardBack", "")
        putSecureValue("idCardInfoDifferent", "")

        // 讀取使用者資訊並顯示到 UI
        bindUserInfo(false)

        // 返回按鈕點擊事件
        binding.backButton.setOnClickListener(SettingAccountDataClickListener(this, 0))

        binding.updateInfoButton.setOnClickListener(SettingAccountDataClickListener(this, 20))

        binding.contentBinding.btnCamera.setOnClickListener(SettingAccountDataClickListener(this, 21))
        binding.contentBinding.btnNameCamera.setOnClickListener(SettingAccountDataClickListener(this, 22))
        binding.contentBinding.edSettingBirth.setOnClickListener(SettingAccountDataClickListener(this, 23))

        binding.updateInfoCancelButton.setOnClickListener(SettingAccountDataClickListener(this, 24))

        // The ID agreement box starts checked every time; the release box follows the stored
        // releaseFlag.
        binding.contentBinding.registerCheckIdAgree.isChecked = true
        binding.contentBinding.registerCheckIdAgree.background =
            ContextCompat.getDrawable(this, DrawableIds2.check_active)

        // 可整個 row 都能點
        binding.contentBinding.layoutCheckIdAgree.setOnClickListener(SettingAccountDataClickListener(this, 25))
        binding.contentBinding.registerCheckIdAgree.setOnClickListener(SettingAccountDataClickListener(this, 26))

        val isCheckedRelease = releaseFlag == "Y"

        binding.contentBinding.registerCheckCustomReleased.isChecked = isCheckedRelease

        binding.contentBinding.registerCheckCustomReleased.background =
            if (isCheckedRelease) {
                ContextCompat.getDrawable(this, DrawableIds2.check_active)
            } else {
                ContextCompat.getDrawable(this, DrawableIds2.check)
            }

        // 可整個 row 都能點
        binding.contentBinding.layoutCheckCustomReleased.setOnClickListener(SettingAccountDataClickListener(this, 1))
        binding.contentBinding.registerCheckCustomReleased.setOnClickListener(SettingAccountDataClickListener(this, 2))

        val releaseModify = getSecureValue("releaseModify", "") == "Y"

        // The release buttons accept clicks only when storage allows changing the release choice
        // and the screen is not in locked mode. Otherwise they are made unclickable and only
        // display the state.
        if (releaseModify && !(releaseModifyFlag.value as Boolean)) {
            binding.contentBinding.btnPreConfirm.setOnClickListener(
                SettingAccountDataClickListener(
                    this,
                    10
                )
            )
            binding.contentBinding.btnPreCancel.setOnClickListener(SettingAccountDataClickListener(this, 19))
        } else {
            binding.contentBinding.btnPreConfirm.isClickable = false
            binding.contentBinding.btnPreCancel.isClickable = false
        }

        // Any stored value other than Y, including empty, shows the No state and sets releaseFlag
        // to N. For an empty stored flag, sendUpdateRequest then sees empty differ from N and
        // marks verifyStatus W.
        when (releaseFlag) {
            "Y" -> setReleaseYesState(this)
            "N" -> setReleaseNoState(this)
            else -> setReleaseNoState(this)
        }

        // 各欄位的顯示／隱藏切換
        MaskToggleHelper.setupMaskToggle(
            StringIds2.accessibility_field_name_show,
            StringIds2.accessibility_field_name_hide,
            binding.contentBinding.ivName,
            listOf(binding.contentBinding.edSettingName)
        )

        MaskToggleHelper.setupMaskToggle(
            StringIds2.accessibility_field_name_e_show,
            StringIds2.accessibility_field_name_e_hide,
            binding.contentBinding.ivNameEn,
            listOf(binding.contentBinding.edSettingNameEn)
        )

        MaskToggleHelper.setupMaskToggle(
            StringIds2.accessibility_field_id_show,
            StringIds2.accessibility_field_id_hide,
            binding.contentBinding.ivIdNumber,
            listOf(binding.contentBinding.edSettingIdNumber)
        )

        MaskToggleHelper.setupMaskToggle(
            StringIds2.accessibility_field_mrz_show,
            StringIds2.accessibility_field_mrz_hide,
            binding.contentBinding.ivMrz,
            listOf(binding.contentBinding.edSettingMrzDate)
        )

        // One toggle covers all three NHI parts, matching how they are validated and sent as one
        // joined value.
        MaskToggleHelper.setupMaskToggle(
            StringIds2.accessibility_field_nhi_show,
            StringIds2.accessibility_field_nhi_hide,
            binding.contentBinding.ivNhi,
            listOf(
                binding.contentBinding.edSettingNhi1,
                binding.contentBinding.edSettingNhi2,
                binding.contentBinding.edSettingNhi3
            )
        )

        MaskToggleHelper.setupMaskToggle(
            StringIds2.accessibility_field_birthday_show,
            StringIds2.accessibility_field_birthday_hide,
            binding.contentBinding.ivBirthday,
            listOf(binding.contentBinding.edSettingBirth)
        )

        MaskToggleHelper.setupMaskToggle(
            StringIds2.accessibility_field_phone_show,
            StringIds2.accessibility_field_phone_hide,
            binding.contentBinding.ivPhone,
            listOf(binding.contentBinding.edSettingPhone)
        )

        MaskToggleHelper.setupMaskToggle(
            StringIds2.accessibility_field_account_show,
            StringIds2.accessibility_field_account_hide,
            binding.contentBinding.ivAccount,
            listOf(binding.contentBinding.edSettingAccount)
        )

        MaskToggleHelper.setupMaskToggle(
            StringIds2.accessibility_field_email_show,
            StringIds2.accessibility_field_email_hide,
            binding.contentBinding.ivEmail,
            listOf(binding.contentBinding.edSettingEmail)
        )

        MaskToggleHelper.setupMaskToggle(
            StringIds2.accessibility_field_address_show,
            StringIds2.accessibility_field_address_hide,
            binding.contentBinding.ivAddress,
            listOf(binding.contentBinding.edSettingAddress)
        )

        // Both checkbox rows get an accessibility delegate built with the checkbox type string and
        // their own SettingAccountLambda action. The row and the box itself each have a click
        // listener as well.
        ViewCompat.setAccessibilityDelegate(
            binding.contentBinding.layoutCheckIdAgree,
            CustomAccessibilityDelegate(
                0,
                getString(StringIds2.accessibility_type_checkbox),
                SettingAccountLambda(this, 9)
            )
        )

        ViewCompat.setAccessibilityDelegate(
            binding.contentBinding.layoutCheckCustomReleased,
            CustomAccessibilityDelegate(
                0,
                getString(StringIds2.accessibility_type_checkbox),
                SettingAccountLambda(this, 10)
            )
        )

        checkWhitelist(SettingAccountCallback(this, 0))

        // Locked mode: all eleven edit fields are locked, the update buttons and the name-change
        // group are hidden, and the account status is shown. The user-info overlay then gets a
        // touch listener, as in showReviewStatus but with a different action.
        if (releaseModifyFlag.value as Boolean) {
            lockField(binding.contentBinding.edSettingPhone)
            lockField(binding.contentBinding.edSettingName)
            lockField(binding.contentBinding.edSettingIdNumber)
            lockField(binding.contentBinding.edSettingEmail)
            lockField(binding.contentBinding.edSettingAddress)
            lockField(binding.contentBinding.edSettingBirth)
            lockField(binding.contentBinding.edSettingNameEn)
            lockField(binding.contentBinding.edSettingMrzDate)
            lockField(binding.contentBinding.edSettingNhi1)
            lockField(binding.contentBinding.edSettingNhi2)
            lockField(binding.contentBinding.edSettingNhi3)

            binding.contentBinding.settingVerifyCancelArea.visibility = View.GONE

            binding.updateInfoButton.visibility = View.GONE
            binding.updateGroup.visibility = View.GONE
            binding.contentBinding.groupChangeName.visibility = View.GONE
            binding.contentBinding.textAccountStatus?.let { statusView ->
                statusView.visibility = View.VISIBLE
                // A stored deletion time in yyyyMMddHHmmss form is shown as yyyy/MM/dd, and the
                // raw string is used if parsing fails. With nothing stored, the status view is
                // made visible but its text is not set.
                var deleteDate = getSecureValue("deleteAccountDate", "")
                if (deleteDate.isNotEmpty()) {
                    val formatter1 = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
                    val formatter2 = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
                    try {
                        val dateObj = formatter1.parse(deleteDate)
                        if (dateObj != null) {
                            deleteDate = formatter2.format(dateObj)
                        }
                    } catch (e: Exception) {
                        // 解析失敗時沿用原字串
                    }

                    val template = getString(StringIds2.setting_delete_status)
                    val spanText = SpannableString(String.format(template, deleteDate))

                    // 將日期部分標成紅色
                    val startIndex = template.indexOf("%s")
                    val endIndex = deleteDate.length + startIndex
                    if (startIndex > -1) {
                        spanText.setSpan(
                            ForegroundColorSpan(ContextCompat.getColor(this, ColorIds.red)),
                            startIndex,
                            endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    statusView.text = spanText
                }
            }
            binding.layoutUserInfo.visibility = View.VISIBLE

            val layout = binding.layoutUserInfo
            val viewsToBlock = userInfoViews.value as List<*>
            layout.setOnTouchListener(ViewTouchListener(viewsToBlock, SettingAccountLambda(this, 1), layout))
        }

        // Runs last, after the binding, listeners and locks are in place.
        fetchCardRecognitionType(MappingFunction.SET_DALVERIX_SOURCE_D)
    }

    override fun onPause() {
        super.onPause()
        val noAnim = AnimR.anim_no
        // The same animation resource is passed for both the enter and the exit transition.
        overridePendingTransition(noAnim, noAnim)
    }

    /**
     * Left empty: this screen sets up its views in onCreate.
     */
    override fun setupRegisterViews() {
    }
}
