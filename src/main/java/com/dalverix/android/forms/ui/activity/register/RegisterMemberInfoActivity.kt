/*
 * Runs the member-information step of registration. It builds the form, adapts it to the ID type
 * passed in the launching intent, fills in values recognised earlier by OCR, and runs online
 * checks of the account and the ID number. onCreate must run first: it binds every view, reads the
 * ID type into registerIdType and then calls applyIdTypeLayout, which sets idType. The agreement
 * text in onCreate and createDatePicker both read idType after that. Values reach this screen
 * through getSecureValue keys such as "recognizeName", "idNumber" and "changePhone", and each
 * network call is guarded by a connectivity check and passes its reply to a callback object rather
 * than returning it.
 */
package com.dalverix.android.forms.ui.activity.register

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings

import com.dalverix.android.forms.databinding.ActivityRegisterMemberInfoBinding
import com.dalverix.android.forms.network.dataModule.RequestCheckAccount
import com.dalverix.android.forms.network.dataModule.RequestCheckIdNo

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import ixravio.ActivityCallback
import ixravio.ActivityResponseCallback2
import ixravio.ColorIds
import ixravio.DateSetListener
import ixravio.DrawableIds2
import ixravio.HttpApi
import ixravio.LayoutIds
import ixravio.MemberInfoTextWatcher
import ixravio.RegionType
import ixravio.RegisterMemberInfoClickListener
import ixravio.RegisterMemberLambda
import ixravio.ResponseCallback
import ixravio.RocDatePickerDialog
import ixravio.StringIds2
import ixravio.StyleIds
import ixravio.TaskRunner
import ixravio.setAccessibilityAnnouncement
import ixravio.ViewActions
import ixravio.ViewIds2

class RegisterMemberInfoActivity : RegisterBaseActivity() {

    /**
     * Assigned in onCreate from the inflated view. Any method that reads it before that assignment
     * throws UninitializedPropertyAccessException, so applyIdTypeLayout and the network helpers
     * depend on onCreate having run.
     */
    lateinit var binding : ActivityRegisterMemberInfoBinding
    /**
     * Starts as ROC and is rewritten by applyIdTypeLayout from registerIdType. It selects the
     * birth-date display format, whether the date picker gets a minimum date, and which agreement
     * sentence onCreate shows.
     */
    @JvmField var idType = RegionType.ROC
    @JvmField var isCheckEnabled = true
    @JvmField var chinaCitizenFlag = "N"
    @JvmField var isNameEnabled = true
    @JvmField var isIdNumberEnabled = true
    /**
     * Written only in onActivityResult for request code 1027. It is read from the same storage
     * keys that the IDCARD branch of applyIdTypeLayout uses to prefill the form.
     */
    var recognizedName:String = ""
    var recognizedIdNumber:String = ""
    /**
     * Holds a default only. onCreate replaces it with the intent extra, or with "OTHER" when the
     * extra is absent, before the layout is applied. Only the exact values "MRZ", "OTHER" and
     * "IDCARD" select a layout branch.
     */
    @JvmField var registerIdType = "IDCARD"
    @JvmField var isAgreeEnabled  = true

    /**
     * 帳號線上檢查
     */
    fun verifyAccountOnline() {
        // From API 23, the device counts as online when an active network exists and reports
        // capabilities. Earlier versions instead require the active network's type to be mobile,
        // Wi-Fi or Ethernet, so an active network of any other type is treated as offline.
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val isConnected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val activeNetwork = manager.activeNetwork
            activeNetwork != null && manager.getNetworkCapabilities(activeNetwork) != null
        } else {
            val activeNetworkInfo = manager.activeNetworkInfo
            activeNetworkInfo != null && (activeNetworkInfo.type == ConnectivityManager.TYPE_MOBILE ||
                    activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI ||
                    activeNetworkInfo.type == ConnectivityManager.TYPE_ETHERNET)
        }
        if (!isConnected) {
            showErrorMessage(getString(StringIds2.network_error))
            // Returns before showLoadingMessage, so no loading indicator is shown when offline.
            return
        }
        // Both keys fall back to an empty string when nothing is stored, so the request is still
        // built and sent with an empty token or account in that case.
        val clientToken = getSecureValue("clientToken", "")
        val account = getSecureValue("account", "")
        val params = RequestCheckAccount(account).toMap()
        // The loading message is shown only once the request is certain to be sent. The reply goes
        // to ActivityResponseCallback2, built with this activity and code 10; this method returns
        // before the reply arrives.
        showLoadingMessage(this, getString(StringIds2.register_loading))
        HttpApi.sendRequest(clientToken, null, null, "https://api.example/APECCS/ezway/v1/user/user-id", "GET",
            params, ActivityResponseCallback2(this, 10), 0)
    }

    /**
     * Reconfigures the form for the current registerIdType and can run more than once, as
     * onNewIntent does. Its order is: show any OCR birth date, attach the NHI watchers, run the
     * branch for the ID type, then set both step headers. addTextChangedListener appends rather
     * than replaces, so every call adds one more watcher to each field it touches, while
     * setOnClickListener replaces the earlier listener.
     */
    fun applyIdTypeLayout() {
        // OCR 辨識結果統一顯示
        val recognizeBirthDate = getSecureValue("recognizeBirthDate", "")
        // An empty stored birth date skips this whole block, leaving the birth field, its tag and
        // its result label as they were.
        if (recognizeBirthDate.isNotEmpty()) {
            // idType is set here from registerIdType, as the when below also does, so the birth
            // date format follows the current ID type. Other values keep the earlier idType.
            when (registerIdType) {
                "MRZ", "OTHER" -> idType = RegionType.OTHER
                "IDCARD" -> idType = RegionType.ROC
            }
            // ROC dates count years from 1911. A stored "19900315" parses to 15 March 1990 and
            // prints as "079-03-15", because 1990 - 1911 = 79, padded to three digits.
            // SimpleDateFormat is lenient by default, so out-of-range fields roll over instead of
            // throwing. Only text it cannot parse at all falls back to the current date.
            val displayDate = if (idType == RegionType.ROC) {
                val cal = Calendar.getInstance()
                val sdf = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                cal.time = try { sdf.parse(recognizeBirthDate) ?: Date() } catch (_: Exception) { Date() }
                String.format(Locale.getDefault(), "%03d-%02d-%02d",
                    cal.get(Calendar.YEAR) - 1911, cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH))
            } else {
                // Other ID types keep the Gregorian year, so "19900315" becomes "1990-03-15". If
                // parsing throws, the raw stored text is shown unchanged, so the field and the
                // result label may then show yyyyMMdd.
                try {
                    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(
                        SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(recognizeBirthDate)!!)
                } catch (_: Exception) { recognizeBirthDate }
            }
            binding.layoutInfo.edRegisterBirth.setText(displayDate)
            // The tag keeps the raw yyyyMMdd value, and createDatePicker parses it to preselect a
            // date. The displayed text, whether in ROC or Gregorian form, is never parsed back.
            binding.layoutInfo.edRegisterBirth.tag = recognizeBirthDate
            binding.layoutInfo.textRecognizeBirthDate.visibility = View.VISIBLE
            binding.layoutInfo.textRecognizeBirthDate.text = getString(StringIds2.register_recognize_result, displayDate)
        }

        // 健保卡號欄位輸入監聽
        val nameWatcher = MemberInfoTextWatcher(this@RegisterMemberInfoActivity, 1)
        // A single watcher instance, built with code 1, is shared by both NHI fields, so edits in
        // either field reach the same object.
        binding.layoutInfo.edSettingNhi1.addTextChangedListener(nameWatcher)
        binding.layoutInfo.edSettingNhi2.addTextChangedListener(nameWatcher)

        // A registerIdType matching none of the three labels changes nothing here. The flipper
        // page, groups, filters and buttons keep their current state, and only the step headers
        // below are set.
        when (registerIdType) {
            "MRZ" -> {
                // 居留證（MRZ）
                (binding.vf as ViewFlipper).displayedChild = 1
                // MRZ and OTHER both show flipper child 1, while IDCARD shows child 0. For MRZ,
                // the ID and authorisation tip groups are hidden, and the foreign, real and HK
                // groups are shown.
                val form = binding.layoutInfo
                listOf(form.groupIdTip, form.groupAuthTip).map { it.visibility = View.GONE }
                binding.layoutInfo.groupForeign.visibility = View.VISIBLE
                binding.layoutInfo.groupReal.visibility = View.VISIBLE
                binding.layoutInfo.groupHk.visibility = View.VISIBLE
                idType = RegionType.OTHER
                binding.layoutInfo.textNameEnTip.text = getString(StringIds2.register_name_en_match, getString(
                    StringIds2.id_mrz))
                binding.layoutInfo.textNameTip.text = getString(StringIds2.register_name_match, getString(
                    StringIds2.id_mrz
                )
                )
                // 港澳選項：registerChinaCitizen 為 Y 時選「是」
                if (getSecureValue("registerChinaCitizen","") == "Y") {
                    // Only the exact stored value "Y" reaches this branch. It highlights Yes with
                    // the filled background, white text and check icon, clears No, and uses the
                    // plain Chinese name title.
                    binding.layoutInfo.titleRegisterName.text = getString(StringIds2.name)
                    binding.layoutInfo.titleRegisterNameEn.text = getString(StringIds2.name_en)
                    binding.layoutInfo.btnRegisterHkYes.background = ContextCompat.getDrawable(this, DrawableIds2.corners_btn)
                    binding.layoutInfo.textRegisterHkYes.setTextColor(ContextCompat.getColor(this, ColorIds.white))
                    binding.layoutInfo.imgRegisterHkYes.visibility = View.VISIBLE
                    binding.layoutInfo.btnRegisterHkNo.background = ContextCompat.getDrawable(this, DrawableIds2.corners_ed)
                    binding.layoutInfo.textRegisterHkNo.setTextColor(ContextCompat.getColor(this, ColorIds.black))
                    binding.layoutInfo.imgRegisterHkNo.visibility = View.GONE
                } else {
                    // Any other value, including an empty or missing one, highlights No and
                    // switches the Chinese name title to the optional-name string.
                    binding.layoutInfo.titleRegisterName.text = getString(StringIds2.name_option)
                    binding.layoutInfo.titleRegisterNameEn.text = getString(StringIds2.name_en)
                    binding.layoutInfo.btnRegisterHkYes.background = ContextCompat.getDrawable(this, DrawableIds2.corners_ed)
                    binding.layoutInfo.textRegisterHkYes.setTextColor(ContextCompat.getColor(this, ColorIds.black))
                    binding.layoutInfo.imgRegisterHkYes.visibility = View.GONE
                    binding.layoutInfo.btnRegisterHkNo.background = ContextCompat.getDrawable(this, DrawableIds2.corners_btn)
                    binding.layoutInfo.textRegisterHkNo.setTextColor(ContextCompat.getColor(this, ColorIds.white))
                    binding.layoutInfo.imgRegisterHkNo.visibility = View.VISIBLE
                }
                binding.layoutInfo.edRegisterName.hint = getString(StringIds2.hint_name_zh)
                binding.layoutInfo.titleRegisterMrzDate.text = getString(StringIds2.mrz_valid_date)
                binding.layoutInfo.edRegisterMrzDate.hint = getString(StringIds2.hint_valid_date)
                // The name camera button is hidden for MRZ, and the OTHER branch hides it too. The
                // IDCARD branch never sets its visibility.
                binding.layoutInfo.btnNameCamera.visibility = View.GONE
                // === 國籍類型 ===
                binding.layoutInfo.btnRegisterROC.background = ContextCompat.getDrawable(this, DrawableIds2.corners_ed)
                binding.layoutInfo.textRegisterROC.setTextColor(ContextCompat.getColor(this, ColorIds.black))
                binding.layoutInfo.imgRegisterROC.visibility = View.GONE
                // Each option pair is styled the same way. The chosen option gets corners_btn,
                // white text and a visible check icon, and the other gets corners_ed, black text
                // and a hidden icon. Here the Other nationality and the MRZ document are the
                // chosen options.
                binding.layoutInfo.btnRegisterOther.background = ContextCompat.getDrawable(this, DrawableIds2.corners_btn)
                binding.layoutInfo.textRegisterOther.setTextColor(ContextCompat.getColor(this, ColorIds.white))
                binding.layoutInfo.textRegisterTip.setTextColor(ContextCompat.getColor(this, ColorIds.limitTime))
                binding.layoutInfo.imgRegisterOther.visibility = View.VISIBLE
                binding.layoutInfo.btnRegisterIdMrz.background = ContextCompat.getDrawable(this, DrawableIds2.corners_btn)
                binding.layoutInfo.textRegisterIdMrz.setTextColor(ContextCompat.getColor(this, ColorIds.white))
                binding.layoutInfo.imgRegisterIdMrz.visibility = View.VISIBLE
                binding.layoutInfo.btnRegisterIdOther.background = ContextCompat.getDrawable(this, DrawableIds2.corners_ed)
                binding.layoutInfo.textRegisterIdOther.setTextColor(ContextCompat.getColor(this, ColorIds.black))
                binding.layoutInfo.imgRegisterIdOther.visibility = View.GONE
                // OCR 辨識結果 — 英文名
                val recognizeNameE = getSecureValue("recognizeNameE", "")
                // The English name is prefilled only when a non-empty recognition result is
                // stored. Otherwise the field keeps whatever it already holds.
                if (recognizeNameE.isNotEmpty()) {
                    binding.layoutInfo.edRegisterNameEn.setText(recognizeNameE)
                    binding.layoutInfo.textRecognizeNameEn.visibility = View.VISIBLE
                    binding.layoutInfo.textRecognizeNameEn.text = getString(StringIds2.register_recognize_result, recognizeNameE)
                }
                // OCR 辨識結果 — 證號
                binding.layoutInfo.edRegisterIdNumber.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
                // The ID field is capped at 10 characters just above. Because setText passes
                // through the field's filters, a longer stored number is cut to its first 10
                // characters in the field, while the result label still shows it in full.
                val recognizeIdMrz = getSecureValue("recognizeIDMRZ", "")
                if (recognizeIdMrz.isNotEmpty()) {
                    binding.layoutInfo.edRegisterIdNumber.setText(recognizeIdMrz)
                    binding.layoutInfo.textRecognizeMrz.visibility = View.VISIBLE
                    binding.layoutInfo.textRecognizeMrz.text = getString(StringIds2.register_recognize_result, recognizeIdMrz)
                }
                // OCR 辨識結果 — 有效日期（yyyyMMdd → yyyy-MM-dd）
                val recognizeValidDate = getSecureValue("recognizeValidDate", "")
                // The valid date is converted like the birth date: "20300531" displays as
                // "2030-05-31", and unparseable text is shown raw. The tag again keeps the raw
                // value for createDatePicker.
                if (recognizeValidDate.isNotEmpty()) {
                    val displayDate = try {
                        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(
                            SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(recognizeValidDate)!!)
                    } catch (_: Exception) { recognizeValidDate }
                    binding.layoutInfo.edRegisterMrzDate.setText(displayDate)
                    binding.layoutInfo.edRegisterMrzDate.tag = recognizeValidDate
                    binding.layoutInfo.textRecognizeMrzDate.visibility = View.VISIBLE
                    binding.layoutInfo.textRecognizeMrzDate.text = getString(StringIds2.register_recognize_result, displayDate)
                    val expireDate = try {
                        // Appending "235959" makes the date expire at the end of its own day. For
                        // example, "2030-05-31" + "235959" parses to 23:59:59 on 31 May 2030. If
                        // displayDate is still in raw yyyyMMdd form, this parse throws, expireDate
                        // stays null, and no expiry check happens.
                        SimpleDateFormat("yyyy-MM-ddHHmmss", Locale.getDefault()).parse("${displayDate}235959")
                    } catch (_: Exception) { null }
                    // An expired date only triggers an error message. The field keeps the expired
                    // value and the rest of the layout is still applied.
                    if (expireDate != null && Date().after(expireDate)) {
                        showErrorMessage(getString(StringIds2.regist_verify_expiry))
                    }
                }
                // The valid-date watcher, built with code 0, is attached only in the MRZ branch,
                // and again each time this branch runs.
                binding.layoutInfo.edRegisterMrzDate.addTextChangedListener(MemberInfoTextWatcher(this@RegisterMemberInfoActivity, 0))
            }
            "OTHER" -> {
                // 其他證件
                (binding.vf as ViewFlipper).displayedChild = 1
                val form = binding.layoutInfo
                // OTHER differs from MRZ in its groups: the real and HK groups are hidden here, so
                // the Hong Kong/Macau choice is not offered.
                listOf(form.groupIdTip, form.groupAuthTip).map { it.visibility = View.GONE }
                binding.layoutInfo.groupForeign.visibility = View.VISIBLE
                binding.layoutInfo.groupReal.visibility = View.GONE
                binding.layoutInfo.groupHk.visibility = View.GONE
                // No OCR values are prefilled in this branch, and the ID number length cap is set
                // higher than for the other two types.
                idType = RegionType.OTHER
                binding.layoutInfo.textNameEnTip.text = getString(StringIds2.register_name_en_match, getString(
                    StringIds2.register_other))
                binding.layoutInfo.textNameTip.text = getString(StringIds2.register_name_match, getString(
                    StringIds2.register_other
                )
                )
                binding.layoutInfo.titleRegisterName.text = getString(StringIds2.name_option)
                binding.layoutInfo.edRegisterName.hint = getString(StringIds2.hint_name_zh)
                binding.layoutInfo.titleRegisterMrzDate.text = getString(StringIds2.id_valid_date)
                binding.layoutInfo.edRegisterMrzDate.hint = getString(StringIds2.hint_expiry_date)
                binding.layoutInfo.btnNameCamera.visibility = View.GONE
                // === 國籍類型 ===
                binding.layoutInfo.btnRegisterROC.background = ContextCompat.getDrawable(this, DrawableIds2.corners_ed)
                binding.layoutInfo.textRegisterROC.setTextColor(ContextCompat.getColor(this, ColorIds.black))
                binding.layoutInfo.imgRegisterROC.visibility = View.GONE
                binding.layoutInfo.btnRegisterOther.background = ContextCompat.getDrawable(this, DrawableIds2.corners_btn)
                binding.layoutInfo.textRegisterOther.setTextColor(ContextCompat.getColor(this, ColorIds.white))
                binding.layoutInfo.textRegisterTip.setTextColor(ContextCompat.getColor(this, ColorIds.limitTime))
                binding.layoutInfo.imgRegisterOther.visibility = View.VISIBLE
                binding.layoutInfo.btnRegisterIdMrz.background = ContextCompat.getDrawable(this, DrawableIds2.corners_ed)
                binding.layoutInfo.textRegisterIdMrz.setTextColor(ContextCompat.getColor(this, ColorIds.black))
                binding.layoutInfo.imgRegisterIdMrz.visibility = View.GONE
                binding.layoutInfo.btnRegisterIdOther.background = ContextCompat.getDrawable(this, DrawableIds2.corners_btn)
                binding.layoutInfo.textRegisterIdOther.setTextColor(ContextCompat.getColor(this, ColorIds.white))
                binding.layoutInfo.imgRegisterIdOther.visibility = View.VISIBLE
                // 證號長度上限 20
                binding.layoutInfo.edRegisterIdNumber.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
            }
            "IDCARD" -> {
                // 國民身分證
                (binding.vf as ViewFlipper).displayedChild = 0
                // IDCARD is the mirror image of the other branches. It shows the ID and
                // authorisation tips, hides the foreign and HK groups, and marks the ROC
                // nationality option as chosen.
                val form = binding.layoutInfo
                listOf(form.groupIdTip, form.groupAuthTip).map { it.visibility = View.VISIBLE }
                binding.layoutInfo.groupForeign.visibility = View.GONE
                binding.layoutInfo.groupReal.visibility = View.VISIBLE
                binding.layoutInfo.groupHk.visibility = View.GONE
                // === 身份類型 ===
                idType = RegionType.ROC
                // The name tip uses the Taiwan-specific string, which takes no document-name
                // argument, unlike the formatted strings in the other branches.
                binding.layoutInfo.textNameTip.text = getString(StringIds2.register_name_match_tw)
                binding.layoutInfo.btnRegisterROC.background = ContextCompat.getDrawable(this, DrawableIds2.corners_btn)
                binding.layoutInfo.textRegisterROC.setTextColor(ContextCompat.getColor(this, ColorIds.white))
                binding.layoutInfo.imgRegisterROC.visibility = View.VISIBLE
                binding.layoutInfo.btnRegisterOther.background = ContextCompat.getDrawable(this, DrawableIds2.corners_ed)
                binding.layoutInfo.textRegisterOther.setTextColor(ContextCompat.getColor(this, ColorIds.black))
                binding.layoutInfo.textRegisterTip.setTextColor(ContextCompat.getColor(this, ColorIds.background))
                // Only this branch sets a typeface on the tip. The MRZ and OTHER branches change
                // only its colour, so a bold style set here stays in place if another branch runs
                // later.
                binding.layoutInfo.textRegisterTip.setTypeface(null, Typeface.BOLD)
                binding.layoutInfo.imgRegisterOther.visibility = View.GONE
                // === 姓名 ===
                binding.layoutInfo.titleRegisterName.text = getString(StringIds2.name)
                binding.layoutInfo.edRegisterName.hint = getString(StringIds2.hint_name)
                // OCR 辨識結果 — 姓名
                val recognizeName = getSecureValue("recognizeName", "")
                // The recognised name and ID number are prefilled only when their stored values
                // are non-empty, the same rule the MRZ branch follows.
                if (recognizeName.isNotEmpty()) {
                    binding.layoutInfo.edRegisterName.setText(recognizeName)
                    binding.layoutInfo.textRecognizeName.visibility = View.VISIBLE
                    binding.layoutInfo.textRecognizeName.text = getString(StringIds2.register_recognize_result, recognizeName)
                }
                // OCR 辨識結果 — 身分證號
                binding.layoutInfo.edRegisterIdNumber.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
                val recognizeIdNumber = getSecureValue("recognizeIdNumber", "")
                // The ID number's result label reuses textRecognizeMrz, the same view the MRZ
                // branch uses for its number, so only one result label exists for the ID field.
                if (recognizeIdNumber.isNotEmpty()) {
                    binding.layoutInfo.edRegisterIdNumber.setText(recognizeIdNumber)
                    binding.layoutInfo.textRecognizeMrz.visibility = View.VISIBLE
                    binding.layoutInfo.textRecognizeMrz.text = getString(StringIds2.register_recognize_result, recognizeIdNumber)
                }
                // These four buttons receive click listeners only in this branch, with codes 5 to
                // 8. Under MRZ or OTHER they keep whatever listener they had, or none.
                binding.layoutInfo.btnRegisterAuthTwid.setOnClickListener(RegisterMemberInfoClickListener(this@RegisterMemberInfoActivity, 5))
                binding.layoutInfo.btnRegisterAuthSms.setOnClickListener(RegisterMemberInfoClickListener(this@RegisterMemberInfoActivity, 6))
                binding.layoutInfo.btnRegisterDiffId.setOnClickListener(RegisterMemberInfoClickListener(this@RegisterMemberInfoActivity, 7))
                binding.layoutInfo.btnRegisterSameId.setOnClickListener(RegisterMemberInfoClickListener(this@RegisterMemberInfoActivity, 8))
                binding.layoutInfo.titleRegisterBirth.text = getString(StringIds2.register_birth)

                // The cast checks only that ActivityCallback is a two-argument function. Its
                // parameter types are erased and not checked at runtime, which is why the
                // unchecked warning is suppressed.
                @Suppress("UNCHECKED_CAST")
                fetchUserVerifiedType(ActivityCallback(this, 5) as (Boolean, Boolean) -> Unit)
            }
        }
        // Both included headers get the same step text, so the header on either flipper page reads
        // the same.
        binding.include1.textStep.text = getString(StringIds2.register_nav_info_step)
        binding.include2.textStep.text = getString(StringIds2.register_nav_info_step)
    }

    // 已有身分證正反面時進入身分證驗證，否則顯示簡訊驗證提示
    fun goToIdCardVerification() {
        val idCardFront = getSecureValue("idCardFront","")
        val idCardBack = getSecureValue("idCardBack","")
        // Both the front and the back image values must be non-empty to open
        // RegisterIdCardActivity with verifyState "SMS". If either is missing, a two-button
        // question dialog appears instead, with listener codes 16 and 17.
        if (idCardFront.isNotEmpty() && idCardBack.isNotEmpty()) {
            val intent = Intent(this@RegisterMemberInfoActivity, RegisterIdCardActivity::class.java)
            intent.putExtra("verifyState", "SMS")
            startActivityWithAnim(intent)
        } else {
            showTwoButtonDialog(this@RegisterMemberInfoActivity,
                LayoutIds.message_dialog_view_question,
                getString(StringIds2.dialog_title),
                getString(StringIds2.register_sms_tip),
                RegisterMemberInfoClickListener(this, 16),
                RegisterMemberInfoClickListener(this, 17),
                )

        }
    }

    /**
     * Builds a ROC-style date picker for the given field without showing it. The caller decides
     * when to call show(). The DateSetListener receives both this activity and the field, which
     * tells it where the picked date belongs.
     */
    fun createDatePicker(textView: EditText): RocDatePickerDialog {
        val calendar = Calendar.getInstance()
        // 如果已有日期值，解析後用來預設 DatePicker
        val text = textView.text.toString()
        // The picker starts on today unless the field has text and a non-null tag. For example,
        // tag "19900315" opens it on 15 March 1990, passed as month 2 because Calendar months
        // start at 0. A tag that cannot be parsed falls back to today.
        if (text.isNotEmpty()) {
            val tag = textView.tag?.toString()
            if (tag != null) {
                val sdf = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                calendar.time = try { sdf.parse(tag) ?: Date() } catch (_: Exception) { Date() }
            }
        }
        val dialog = RocDatePickerDialog(
            this,
            StyleIds.DateDialogStyle,
            DateSetListener(this@RegisterMemberInfoActivity, textView),
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        // The minimum is set only when idType is ROC at the moment the picker is built. It stops
        // at 1912, so the year - 1911 rule used for display never produces a year below 1. Other
        // ID types have no lower bound.
        if (idType == RegionType.ROC) {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val minDate = try { sdf.parse("1912-01-02") ?: Date() } catch (_: Exception) { Date() }
            dialog.datePicker.minDate = minDate.time
        }
        return dialog
    }

    /**
     * Back-key presses and repeats are consumed here, so only the release event reaches super. All
     * other keys pass through unchanged.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // 返回鍵只有放開事件交給系統處理
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action != KeyEvent.ACTION_UP) {
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * Any non-OK result returns early. Only request code 1027 is handled, and other codes are
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 檢查結果碼，確保操作成功
        if (resultCode != RESULT_OK) return

        // 根據請求碼區分返回來源
        when (requestCode) {
            // The fields are overwritten unconditionally, so an empty stored value clears the name
            // or ID number text, and the length filters still apply to setText.
            1027 -> {
                recognizedName = getSecureValue("recognizeName", "")
                recognizedIdNumber = getSecureValue("recognizeIdNumber", "")
                binding.layoutInfo.edRegisterName.setText(recognizedName)
                binding.layoutInfo.edRegisterIdNumber.setText(recognizedIdNumber)
            }
        }
    }

    /**
     * Every view below is looked up, even those not kept, so a layout missing any of these IDs
     * fails here with a NullPointerException naming the resource; the binding is then bound to the
     * same views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent, so layout parameters from the XML root are not applied to a
        // parent here. setContentView attaches this view later.
        val view = layoutInflater.inflate(LayoutIds.activity_register_member_info, null, false)

        // 找不到必要的 View 時丟出例外
        fun <T : View> requireChildView(parent: View, id: Int): T =
            ViewBindings.findChildViewById<T>(parent, id)
                ?: throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        requireChildView<ConstraintLayout>(view, ViewIds2.constraintLayout)
        val include1 = requireChildView<View>(view, ViewIds2.include1)
        // The include roots are cast to ConstraintLayout, so a layout whose include root is a
        // different type fails here with ClassCastException rather than with the missing-view
        // message.
        val include1Layout = include1 as ConstraintLayout
        requireChildView<Guideline>(include1, ViewIds2.step_text)
        requireChildView<TextView>(include1, ViewIds2.textCenter)
        val include1Step = requireChildView<TextView>(include1, ViewIds2.textStep)
        requireChildView<TextView>(include1, ViewIds2.textView10)
        requireChildView<TextView>(include1, ViewIds2.textView12)
        requireChildView<TextView>(include1, ViewIds2.textView5)

        val include2 = requireChildView<View>(view, ViewIds2.include2)
        val include2Layout = include2 as ConstraintLayout
        requireChildView<Guideline>(include2, ViewIds2.step_text)
        val include2Step = requireChildView<TextView>(include2, ViewIds2.textStep)
        requireChildView<TextView>(include2, ViewIds2.textView10)
        requireChildView<TextView>(include2, ViewIds2.textView12)
        requireChildView<TextView>(include2, ViewIds2.textView5)

        val layoutInfo = requireChildView<View>(view, ViewIds2.layout_info)
        requireChildView<View>(layoutInfo, ViewIds2.bottom_view)
        val btnCamera = requireChildView<ImageView>(layoutInfo, ViewIds2.btn_camera)
        val btnNameCamera = requireChildView<ImageView>(layoutInfo, ViewIds2.btn_name_camera)
        val btnPreCancel = requireChildView<LinearLayout>(layoutInfo, ViewIds2.btn_pre_cancel)
        val btnPreConfirm = requireChildView<LinearLayout>(layoutInfo, ViewIds2.btn_pre_confirm)
        val btnRegisterAuthSms = requireChildView<LinearLayout>(layoutInfo, ViewIds2.btn_register_auth_sms)
        val btnRegisterAuthTwid = requireChildView<LinearLayout>(layoutInfo, ViewIds2.btn_register_auth_twid)
        val btnRegisterDiffId = requireChildView<LinearLayout>(layoutInfo, ViewIds2.btn_register_diff_id)
        val btnRegisterHkNo = requireChildView<LinearLayout>(layoutInfo, ViewIds2.btn_register_hk_no)
        val btnRegisterHkYes = requireChildView<LinearLayout>(layoutInfo, ViewIds2.btn_register_hk_yes)
        val btnRegisterIdMrz = requireChildView<LinearLayout>(layoutInfo, ViewIds2.btn_register_id_mrz)
        val btnRegisterIdOther = requireChildView<LinearLayout>(layoutInfo, ViewIds2.btn_register_id_other)
        val btnRegisterOther = requireChildView<LinearLayout>(layoutInfo, ViewIds2.btn_register_other)
        val btnRegisterROC = requireChildView<LinearLayout>(layoutInfo, ViewIds2.btn_register_ROC)
        val btnRegisterSameId = requireChildView<LinearLayout>(layoutInfo, ViewIds2.btn_register_same_id)
        val edRegisterAccount = requireChildView<EditText>(layoutInfo, ViewIds2.ed_register_account)
        val edRegisterAddress = requireChildView<EditText>(layoutInfo, ViewIds2.ed_register_address)
        val edRegisterBirth = requireChildView<EditText>(layoutInfo, ViewIds2.ed_register_birth)
        val edRegisterEmail = requireChildView<EditText>(layoutInfo, ViewIds2.ed_register_email)
        val edRegisterIdNumber = requireChildView<EditText>(layoutInfo, ViewIds2.ed_register_idNumber)
        val edRegisterMrzDate = requireChildView<EditText>(layoutInfo, ViewIds2.ed_register_mrz_date)
        val edRegisterName = requireChildView<EditText>(layoutInfo, ViewIds2.ed_register_name)
        val edRegisterNameEn = requireChildView<EditText>(layoutInfo, ViewIds2.ed_register_name_en)
        val edRegisterPhone = requireChildView<EditText>(layoutInfo, ViewIds2.ed_register_phone)
        val edSettingNhi1 = requireChildView<EditText>(layoutInfo, ViewIds2.ed_setting_nhi_1)
        val edSettingNhi2 = requireChildView<EditText>(layoutInfo, ViewIds2.ed_setting_nhi_2)
        val edSettingNhi3 = requireChildView<EditText>(layoutInfo, ViewIds2.ed_setting_nhi_3)
        val groupAuthTip = requireChildView<Group>(layoutInfo, ViewIds2.group_auth_tip)
        val groupForeign = requireChildView<Group>(layoutInfo, ViewIds2.group_foreign)
        val groupHk = requireChildView<Group>(layoutInfo, ViewIds2.group_hk)
        val groupIdTip = requireChildView<Group>(layoutInfo, ViewIds2.group_id_tip)
        requireChildView<Group>(layoutInfo, ViewIds2.group_nhi)
        val groupPreConfirm = requireChildView<Group>(layoutInfo, ViewIds2.group_pre_confirm)
        val groupReal = requireChildView<Group>(layoutInfo, ViewIds2.group_real)
        requireChildView<Guideline>(layoutInfo, ViewIds2.guideline_auth_check_end)
        requireChildView<Guideline>(layoutInfo, ViewIds2.guideline_auth_check_start)
        requireChildView<Guideline>(layoutInfo, ViewIds2.guideline_cirizen_end)
        requireChildView<Guideline>(layoutInfo, ViewIds2.guideline_cirizen_start)
        requireChildView<Guideline>(layoutInfo, ViewIds2.guideline_end)
        requireChildView<Guideline>(layoutInfo, ViewIds2.guideline_end_1)
        requireChildView<Guideline>(layoutInfo, ViewIds2.guideline_id_check_end)
        requireChildView<Guideline>(layoutInfo, ViewIds2.guideline_id_check_start)
        requireChildView<Guideline>(layoutInfo, ViewIds2.guideline_pre_end)
        requireChildView<Guideline>(layoutInfo, ViewIds2.guideline_pre_start)
        requireChildView<Guideline>(layoutInfo, ViewIds2.guideline_start)
        requireChildView<Guideline>(layoutInfo, ViewIds2.guideline_start_1)
        val imgPreCancel = requireChildView<ImageView>(layoutInfo, ViewIds2.img_pre_cancel)
        val imgPreConfirm = requireChildView<ImageView>(layoutInfo, ViewIds2.img_pre_confirm)
        val imgRegisterAuthSms = requireChildView<ImageView>(layoutInfo, ViewIds2.img_register_auth_sms)
        val imgRegisterAuthTwid = requireChildView<ImageView>(layoutInfo, ViewIds2.img_register_auth_twid)
        val imgRegisterDiffId = requireChildView<ImageView>(layoutInfo, ViewIds2.img_register_diff_id)
        val imgRegisterHkNo = requireChildView<ImageView>(layoutInfo, ViewIds2.img_register_hk_no)
        val imgRegisterHkYes = requireChildView<ImageView>(layoutInfo, ViewIds2.img_register_hk_yes)
        val imgRegisterIdMrz = requireChildView<ImageView>(layoutInfo, ViewIds2.img_register_id_mrz)
        val imgRegisterIdOther = requireChildView<ImageView>(layoutInfo, ViewIds2.img_register_id_other)
        val imgRegisterOther = requireChildView<ImageView>(layoutInfo, ViewIds2.img_register_other)
        val imgRegisterROC = requireChildView<ImageView>(layoutInfo, ViewIds2.img_register_ROC)
        val imgRegisterSameId = requireChildView<ImageView>(layoutInfo, ViewIds2.img_register_same_id)
        val ivAccount = requireChildView<ImageView>(layoutInfo, ViewIds2.iv_account)
        val ivAddress = requireChildView<ImageView>(layoutInfo, ViewIds2.iv_address)
        val ivBirthday = requireChildView<ImageView>(layoutInfo, ViewIds2.iv_birthday)
        requireChildView<ImageView>(layoutInfo, ViewIds2.iv_date)
        val ivEmail = requireChildView<ImageView>(layoutInfo, ViewIds2.iv_email)
        val ivIdNumber = requireChildView<ImageView>(layoutInfo, ViewIds2.iv_idNumber)
        val ivMrz = requireChildView<ImageView>(layoutInfo, ViewIds2.iv_mrz)
        requireChildView<ImageView>(layoutInfo, ViewIds2.iv_mrz_date)
        val ivName = requireChildView<ImageView>(layoutInfo, ViewIds2.iv_name)
        val ivNameEn = requireChildView<ImageView>(layoutInfo, ViewIds2.iv_name_en)
        requireChildView<ImageView>(layoutInfo, ViewIds2.iv_nhi)
        val ivPassword = requireChildView<ImageView>(layoutInfo, ViewIds2.iv_password)
        val ivPhone = requireChildView<ImageView>(layoutInfo, ViewIds2.iv_phone)
        val ivRePassword = requireChildView<ImageView>(layoutInfo, ViewIds2.iv_rePassword)
        requireChildView<ConstraintLayout>(layoutInfo, ViewIds2.layout_auth_check)
        requireChildView<LinearLayout>(layoutInfo, ViewIds2.layout_check_agress)
        val layoutCheckCustomReleased = requireChildView<LinearLayout>(layoutInfo, ViewIds2.layout_check_custom_released)
        val layoutCheckIdAgree = requireChildView<LinearLayout>(layoutInfo, ViewIds2.layout_check_id_agree)
        requireChildView<ConstraintLayout>(layoutInfo, ViewIds2.layout_citizen)
        requireChildView<ConstraintLayout>(layoutInfo, ViewIds2.layout_hk_type)
        requireChildView<ConstraintLayout>(layoutInfo, ViewIds2.layout_id_check)
        requireChildView<ConstraintLayout>(layoutInfo, ViewIds2.layout_id_type)
        val layoutInfoRoot = layoutInfo as ConstraintLayout
        requireChildView<ConstraintLayout>(layoutInfo, ViewIds2.layout_name)
        requireChildView<ConstraintLayout>(layoutInfo, ViewIds2.layout_name_e)
        requireChildView<ConstraintLayout>(layoutInfo, ViewIds2.layout_pre_confirm)
        requireChildView<ConstraintLayout>(layoutInfo, ViewIds2.layout_secret)
        requireChildView<TextView>(layoutInfo, ViewIds2.line)
        requireChildView<TextView>(layoutInfo, ViewIds2.line2)
        requireChildView<CheckBox>(layoutInfo, ViewIds2.phone_check_agree)
        requireChildView<TextView>(layoutInfo, ViewIds2.register_check_custom_desc)
        val registerCheckCustomReleased = requireChildView<CheckBox>(layoutInfo, ViewIds2.register_check_custom_released)
        val registerCheckIdAgree = requireChildView<CheckBox>(layoutInfo, ViewIds2.register_check_id_agree)
        val registerCheckIdDesc = requireChildView<TextView>(layoutInfo, ViewIds2.register_check_id_desc)
        val registerPassword = requireChildView<EditText>(layoutInfo, ViewIds2.register_password)
        requireChildView<TextView>(layoutInfo, ViewIds2.register_password_tip)
        val registerRePassword = requireChildView<EditText>(layoutInfo, ViewIds2.register_rePassword)
        requireChildView<TextView>(layoutInfo, ViewIds2.text_citizen)
        requireChildView<TextView>(layoutInfo, ViewIds2.text_hk_type)
        requireChildView<TextView>(layoutInfo, ViewIds2.text_id_type)
        requireChildView<TextView>(layoutInfo, ViewIds2.text_mrz_tip)
        val textNameEnTip = requireChildView<TextView>(layoutInfo, ViewIds2.text_name_en_tip)
        val textNameTip = requireChildView<TextView>(layoutInfo, ViewIds2.text_name_tip)
        val textPreCancel = requireChildView<TextView>(layoutInfo, ViewIds2.text_pre_cancel)
        val textPreConfirm = requireChildView<TextView>(layoutInfo, ViewIds2.text_pre_confirm)
        val textRecognizeBirthDate = requireChildView<TextView>(layoutInfo, ViewIds2.text_recognize_birth_date)
        val textRecognizeMrz = requireChildView<TextView>(layoutInfo, ViewIds2.text_recognize_mrz)
        val textRecognizeMrzDate = requireChildView<TextView>(layoutInfo, ViewIds2.text_recognize_mrz_date)
        val textRecognizeName = requireChildView<TextView>(layoutInfo, ViewIds2.text_recognize_name)
        val textRecognizeNameEn = requireChildView<TextView>(layoutInfo, ViewIds2.text_recognize_name_en)
        val textRegisterAuthSms = requireChildView<TextView>(layoutInfo, ViewIds2.text_register_auth_sms)
        val textRegisterAuthTwid = requireChildView<TextView>(layoutInfo, ViewIds2.text_register_auth_twid)
        val textRegisterDiffId = requireChildView<TextView>(layoutInfo, ViewIds2.text_register_diff_id)
        val textRegisterHkNo = requireChildView<TextView>(layoutInfo, ViewIds2.text_register_hk_no)
        val textRegisterHkYes = requireChildView<TextView>(layoutInfo, ViewIds2.text_register_hk_yes)
        val textRegisterIdMrz = requireChildView<TextView>(layoutInfo, ViewIds2.text_register_id_mrz)
        val textRegisterIdOther = requireChildView<TextView>(layoutInfo, ViewIds2.text_register_id_other)
        val textRegisterOther = requireChildView<TextView>(layoutInfo, ViewIds2.text_register_other)
        val textRegisterROC = requireChildView<TextView>(layoutInfo, ViewIds2.text_register_ROC)
        val textRegisterSameId = requireChildView<TextView>(layoutInfo, ViewIds2.text_register_same_id)
        val textRegisterTip = requireChildView<TextView>(layoutInfo, ViewIds2.text_register_tip)
        val textSmsValue = requireChildView<TextView>(layoutInfo, ViewIds2.text_sms_value)
        val textTwidValue = requireChildView<TextView>(layoutInfo, ViewIds2.text_twid_value)
        requireChildView<TextView>(layoutInfo, ViewIds2.title_pre_confirm)
        requireChildView<TextView>(layoutInfo, ViewIds2.title_pre_confirm_tip)
        requireChildView<TextView>(layoutInfo, ViewIds2.title_register_account)
        requireChildView<TextView>(layoutInfo, ViewIds2.title_register_address)
        requireChildView<TextView>(layoutInfo, ViewIds2.title_register_auth_tip)
        val titleRegisterBirth = requireChildView<TextView>(layoutInfo, ViewIds2.title_register_birth)
        requireChildView<TextView>(layoutInfo, ViewIds2.title_register_email)
        requireChildView<TextView>(layoutInfo, ViewIds2.title_register_idNumber)
        val titleRegisterMrzDate = requireChildView<TextView>(layoutInfo, ViewIds2.title_register_mrz_date)
        val titleRegisterName = requireChildView<TextView>(layoutInfo, ViewIds2.title_register_name)
        val titleRegisterNameEn = requireChildView<TextView>(layoutInfo, ViewIds2.title_register_name_en)
        requireChildView<TextView>(layoutInfo, ViewIds2.title_register_password)
        requireChildView<TextView>(layoutInfo, ViewIds2.title_register_phone)
        requireChildView<TextView>(layoutInfo, ViewIds2.title_register_repassword)
        requireChildView<TextView>(layoutInfo, ViewIds2.title_register_tip)
        requireChildView<TextView>(layoutInfo, ViewIds2.title_setting_nhi)
        requireChildView<TextView>(layoutInfo, ViewIds2.title_setting_nhi_tip)

        val nextToVerify = requireChildView<ImageView>(view, com.dalverix.android.forms.R.id.next_to_verify)
        val registerCancel = requireChildView<ImageView>(view, ViewIds2.register_cancel)
        requireChildView<TextView>(view, ViewIds2.register_title)
        val vf = requireChildView<ViewFlipper>(view, ViewIds2.vf)
        // The binding is built from the same view object, so the lookups above and the binding
        // refer to identical view instances. Binding does its own lookup and does not use the
        // local variables.
        binding = ActivityRegisterMemberInfoBinding.bind(view)

        // The root is cast to ConstraintLayout before being set as the content view. A different
        // root type throws at this point.
        setContentView(binding.root as ConstraintLayout)
        // The extra is read under the key exactly as spelled here. A missing extra gives "OTHER",
        // and this must happen before applyIdTypeLayout, which branches on it.
        registerIdType = intent.getStringExtra("regiserIDType")
            ?: "OTHER"
        // applyIdTypeLayout runs before the listeners and texts below. The agreement sentence
        // chosen a few lines later depends on the idType it sets.
        applyIdTypeLayout()

        // The next button gets listener code 10 and the cancel button gets code 22. Both views are
        // looked up from the root view, not from layoutInfo.
        val clickListener=RegisterMemberInfoClickListener(this@RegisterMemberInfoActivity,10)
        (binding.nextToVerify as ImageView).setOnClickListener(clickListener)
        (binding.registerCancel as ImageView).setOnClickListener(RegisterMemberInfoClickListener(this@RegisterMemberInfoActivity, 22))
        binding.layoutInfo.btnCamera.setOnClickListener(RegisterMemberInfoClickListener(this@RegisterMemberInfoActivity, 23))
        binding.layoutInfo.btnNameCamera.setOnClickListener(RegisterMemberInfoClickListener(this@RegisterMemberInfoActivity, 24))
        binding.layoutInfo.edRegisterMrzDate.setOnClickListener(RegisterMemberInfoClickListener(this@RegisterMemberInfoActivity, 25))
        // ID 同意條款文字
        binding.layoutInfo.registerCheckIdDesc.apply {
            // ROC gets the ID-card agreement sentence, and every other idType gets the MRZ one.
            // The choice follows applyIdTypeLayout, which ran just above.
            val idCheckStringId = when (idType) {
                RegionType.ROC -> StringIds2.register_check_id_agree
                else -> StringIds2.register_check_mrz_id_agree
            }
            text = getString(idCheckStringId)
            // The highlight covers the whole second string, from 0 to its length, and is then
            // appended after the first sentence. If the first sentence has n characters, the
            // coloured part occupies n up to n plus the second string's length.
            val checkHighlightText = SpannableString(getString(StringIds2.register_check_id_agree2))
            val checkHighlightColor = ContextCompat.getColor(this@RegisterMemberInfoActivity, ColorIds.register_check_id)
            checkHighlightText.setSpan(
                ForegroundColorSpan(checkHighlightColor),
                0,
                checkHighlightText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            append(checkHighlightText)
        }
        // The checkbox row and the checkbox itself each get their own listener: codes 0 and 1 for
        // the ID agreement, and 2 and 3 for the custom-release agreement.
        binding.layoutInfo.layoutCheckIdAgree.setOnClickListener(RegisterMemberInfoClickListener(this@RegisterMemberInfoActivity, 0))
        binding.layoutInfo.registerCheckIdAgree.setOnClickListener(RegisterMemberInfoClickListener(this@RegisterMemberInfoActivity, 1))
        binding.layoutInfo.layoutCheckCustomReleased.setOnClickListener(RegisterMemberInfoClickListener(this@RegisterMemberInfoActivity, 2))
        binding.layoutInfo.registerCheckCustomReleased.setOnClickListener(RegisterMemberInfoClickListener(this@RegisterMemberInfoActivity, 3))

        // 眼睛按鈕：切換欄位的顯示/隱藏
        ViewActions.bindPasswordToggle(
            StringIds2.accessibility_field_name_e_show,
            StringIds2.accessibility_field_name_e_hide,
            binding.layoutInfo.ivNameEn,
            listOf(binding.layoutInfo.edRegisterNameEn),
        )
        // Each of these calls passes a show string, a hide string, the eye icon and a one-element
        // field list. The nine calls cover the English name, name, ID number, valid date,
        // birthday, account, phone, email and address fields.
        ViewActions.bindPasswordToggle(
            StringIds2.accessibility_field_name_show,
            StringIds2.accessibility_field_name_hide,
            binding.layoutInfo.ivName,
            listOf(binding.layoutInfo.edRegisterName),
        )
        ViewActions.bindPasswordToggle(
            StringIds2.accessibility_field_id_show,
            StringIds2.accessibility_field_id_hide,
            binding.layoutInfo.ivIdNumber,
            listOf(binding.layoutInfo.edRegisterIdNumber),
        )
        ViewActions.bindPasswordToggle(
            StringIds2.accessibility_field_mrz_show,
            StringIds2.accessibility_field_mrz_hide,
            binding.layoutInfo.ivMrz,
            listOf(binding.layoutInfo.edRegisterMrzDate),
        )
        ViewActions.bindPasswordToggle(
            StringIds2.accessibility_field_birthday_show,
            StringIds2.accessibility_field_birthday_hide,
            binding.layoutInfo.ivBirthday,
            listOf(binding.layoutInfo.edRegisterBirth),
        )
        ViewActions.bindPasswordToggle(
            StringIds2.accessibility_field_account_show,
            StringIds2.accessibility_field_account_hide,
            binding.layoutInfo.ivAccount,
            listOf(binding.layoutInfo.edRegisterAccount),
        )
        ViewActions.bindPasswordToggle(
            StringIds2.accessibility_field_phone_show,
            StringIds2.accessibility_field_phone_hide,
            binding.layoutInfo.ivPhone,
            listOf(binding.layoutInfo.edRegisterPhone),
        )
        ViewActions.bindPasswordToggle(
            StringIds2.accessibility_field_email_show,
            StringIds2.accessibility_field_email_hide,
            binding.layoutInfo.ivEmail,
            listOf(binding.layoutInfo.edRegisterEmail),
        )
        ViewActions.bindPasswordToggle(
            StringIds2.accessibility_field_address_show,
            StringIds2.accessibility_field_address_hide,
            binding.layoutInfo.ivAddress,
            listOf(binding.layoutInfo.edRegisterAddress),
        )

        // The two password icons are not wired through bindPasswordToggle. They use the shared
        // click listener with codes 4 and 18, while the birth field and the confirm and cancel
        // buttons use codes 19 to 21.
        binding.layoutInfo.ivPassword.setOnClickListener(RegisterMemberInfoClickListener(this@RegisterMemberInfoActivity, 4))
        binding.layoutInfo.ivRePassword.setOnClickListener(RegisterMemberInfoClickListener(this@RegisterMemberInfoActivity, 18))
        binding.layoutInfo.edRegisterBirth.setOnClickListener(RegisterMemberInfoClickListener(this@RegisterMemberInfoActivity, 19))
        binding.layoutInfo.btnPreConfirm.setOnClickListener(RegisterMemberInfoClickListener(this@RegisterMemberInfoActivity, 20))
        binding.layoutInfo.btnPreCancel.setOnClickListener(RegisterMemberInfoClickListener(this@RegisterMemberInfoActivity, 21))

        // 無障礙：密碼眼睛按鈕與勾選框
        setAccessibilityAnnouncement(binding.layoutInfo.ivPassword, null, RegisterMemberLambda(this@RegisterMemberInfoActivity, 2))
        // The password icons pass a null type string, while the two agreement rows pass the
        // checkbox type string. Each row is paired with its own RegisterMemberLambda code.
        setAccessibilityAnnouncement(binding.layoutInfo.ivRePassword, null, RegisterMemberLambda(this@RegisterMemberInfoActivity, 3))
        setAccessibilityAnnouncement(binding.layoutInfo.layoutCheckIdAgree, getString(StringIds2.accessibility_type_checkbox), RegisterMemberLambda(this@RegisterMemberInfoActivity, 4))
        setAccessibilityAnnouncement(binding.layoutInfo.layoutCheckCustomReleased, getString(StringIds2.accessibility_type_checkbox), RegisterMemberLambda(this@RegisterMemberInfoActivity, 5))
    }

    /**
     * The layout is rebuilt from the current registerIdType. This method does not read the new
     * intent's extra, so the branch chosen is the one set in onCreate or since then.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        applyIdTypeLayout()
    }

    /**
     * "changePhone" works as a one-shot flag. Any non-empty value is cleared right away, so the
     * phone field gets focus only on the first resume after the flag is set.
     */
    override fun onResume() {
        super.onResume()
        getSecureValue("changePhone","").let { changePhone ->
            if (changePhone.isNotEmpty()) {
                putSecureValue("changePhone",  "")
                binding.layoutInfo.edRegisterPhone.requestFocus()
                // The task, built with code 6, runs 150 ms after focus is requested, on the
                // field's message queue.
                binding.layoutInfo.edRegisterPhone.postDelayed(TaskRunner(this, 6), 150)
            }
        }
    }

    /**
     * Overrides the base class hook to open RegisterFinishActivity directly with verifyResult 2,
     * skipping any further step on this screen.
     */
    override fun setupRegisterViews() {
        // 直接跳成功頁面
        val intent = Intent(this@RegisterMemberInfoActivity, RegisterFinishActivity::class.java)
        intent.putExtra("verifyResult", 2)
        startActivityWithAnim(intent)
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * 身分證號線上驗證
         */
        @JvmStatic
        fun RegisterMemberInfoActivity.verifyIdNumberOnline(oh: RegisterMemberLambda) {
            // This is the same connectivity test as in verifyAccountOnline. When offline, only the
            // error message appears: no loading message is shown and the lambda is not called.
            val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val isConnected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val activeNetwork = manager.activeNetwork
                activeNetwork != null && manager.getNetworkCapabilities(activeNetwork) != null
            } else {
                val activeNetworkInfo = manager.activeNetworkInfo
                activeNetworkInfo != null && (activeNetworkInfo.type == ConnectivityManager.TYPE_MOBILE ||
                        activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI ||
                        activeNetworkInfo.type == ConnectivityManager.TYPE_ETHERNET)
            }
            if (!isConnected) {

                showErrorMessage(getString(StringIds2.network_error))
            } else {
                // 1. 取得必要參數
                val clientToken = getSecureValue("clientToken","")
                val idNumber = getSecureValue("idNumber","")

                // 2. 建構查詢參數
                val dataModule = RequestCheckIdNo(idNumber)
                // The body is built before the empty check, so it is constructed even when the
                // shortcut below skips the request.
                val body = dataModule.toMap()
                // 3. 若沒有idNumber且證號類別為其他，則直接視為驗證通過
                if (idNumber.isEmpty() && registerIdType == "OTHER") {
                    // With no stored ID number and registerIdType "OTHER", the lambda runs at
                    // once, with no loading message and no request. An empty number under MRZ or
                    // IDCARD is still sent to the server.
                    oh.invoke()
                } else {
                    // 4. 呼叫 API
                    showLoadingMessage(
                        this,
                        getString(StringIds2.register_loading)
                    )
                    // The loading message is shown just before this request. The lambda is passed
                    // into ResponseCallback along with code 26, and no network call is made in the
                    // shortcut path above.
                    HttpApi.sendRequest(clientToken, null, null, "https://api.example/APECCS/ezway/v1/user/id-no", "GET",
                        body, ResponseCallback(this, oh, 26), 0)


                }
            }

        }
    }
}
