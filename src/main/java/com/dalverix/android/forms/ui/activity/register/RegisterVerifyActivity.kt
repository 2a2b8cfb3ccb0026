/*
 * Runs the registration verification step: onCreate reads the "verifyState" extra and builds one
 * of four screens (the phone rule screen, a retry form, a failure notice, SMS rules) or, for state
 * 4, goes straight to ensureAppReadyThenRegister. Each screen's layout is inflated, every required
 * child is checked with requireChildView, and a binding object is stored before setContentView.
 * Clicks go to RegisterVerifyClickListener instances told apart by an integer, and the companion
 * functions act on the activity instance. Results come back through onActivityResult: request 1030
 * starts SMSActivity, and its REQUEST_SMS result sets verifyResult, writes values through
 * putSecureValue and either opens the account settings screen or ends the flow.
 */
package com.dalverix.android.forms.ui.activity.register

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBindings

import com.dalverix.android.forms.ui.activity.SMSActivity
import com.dalverix.android.forms.network.dataModule.RequestTWIDLogin
import com.dalverix.android.forms.ui.activity.setting.SettingAccountDataActivity
import com.dalverix.android.forms.util.DeviceUtil2
import com.dalverix.android.forms.util.EzwayConstant
import com.welnotix.mid.MidProxy

import ixravio.AuthHelper
import ixravio.AnimR
import ixravio.ComponentHolder
import ixravio.ConfirmClickListener
import ixravio.CustomAccessibilityDelegate
import ixravio.DrawableIds2
import ixravio.FcmSender
import ixravio.PermissionResultCallback
import ixravio.RegisterVerifyAction
import ixravio.RegisterVerifyClickListener
import ixravio.ResourceIdConstants
import ixravio.StringIds2
import ixravio.TopicQueueBinding
import ixravio.TwidFailBinding
import ixravio.VerifyResult
import ixravio.ViewIds2
import ixravio.postTelecomRequest

/**
 * Shared state: isUpdateAccount is set at the start of onCreate and is read by every branch, by
 * onActivityResult and by sendVerifyRequest. Each lateinit binding is assigned only in its own
 * verifyState branch, so touching another branch's binding throws
 * UninitializedPropertyAccessException.
 */
class RegisterVerifyActivity : RegisterBaseActivity() {
    var isVerified = false
    private var verifyResult = VerifyResult.SUCCESS
    var retryCount = 0
    var isUpdateAccount: Boolean = false
    private var isChangeName: Boolean = false
    private lateinit var mTWIDFailBinding: TwidFailBinding
    lateinit var mTWIDAgainBinding: TopicQueueBinding
    @JvmField var isPhonePermissionPending = false
    lateinit var phoneVerifyBinding: FcmSender
    lateinit var smsVerifyBinding: ComponentHolder
    /**
     * The verification type ("C" or "D") that the calling screen put in the "verifyType" extra
     * (RegisterVerifyAction's default case), read once on first use.
     */
    private val verifyType: String by lazy { RegisterVerifyAction(this, 4).invoke() as String }

    /**
     * Returns whether the active network uses Wi-Fi and swaps which of two areas of the phone rule
     * screen is visible. It reads phoneVerifyBinding, so it is only valid after the verifyState 0
     * branch of onCreate has run.
     */
    fun refreshWifiState(): Boolean {

        // 取得網路狀態資訊
        val cm = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // API 23 and later asks about the transports of the active network; older releases fall
        // back to the type of the deprecated NetworkInfo.
        val wifiConnected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val activeNetwork = cm.activeNetwork
            if (activeNetwork != null) {
                val capabilities = cm.getNetworkCapabilities(activeNetwork)
                // A null capabilities object counts as not on Wi-Fi.
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
            } else {
                false
            }
        } else {
            // Android 6 以下版本: 使用 active network
            val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
            // With no active network the safe call gives null, which does not equal TYPE_WIFI, so
            // the result is false.
            activeNetwork?.type == ConnectivityManager.TYPE_WIFI
        }

        // 若手機連接狀態：Wi-Fi連接成功
        if (wifiConnected) {
            // 加入同步鎖定
            synchronized(this) {}

            // 隱藏區域
            (phoneVerifyBinding.secondView as ConstraintLayout).visibility = View.GONE

            // 顯示區域
            (phoneVerifyBinding.sixthView as ConstraintLayout).visibility = View.VISIBLE
            // Returning true lets callers tell the Wi-Fi case apart after the views have already
            // been switched.
            return true

        } else {

            // 顯示區域
            (phoneVerifyBinding.secondView as ConstraintLayout).visibility = View.VISIBLE

            // 隱藏區域
            (phoneVerifyBinding.sixthView as ConstraintLayout).visibility = View.GONE

            return false
        }
    }

    /**
     * Dims the "next" image to half alpha and disables it, or restores full alpha and enables it.
     * The non-null assertion throws if the current layout has no nextToIdCard view; only the state
     * 0 and state 3 layouts declare it.
     */
    fun setNextButtonEnabled(enabled: Boolean) {
        findViewById<ImageView>(ViewIds2.nextToIdCard)!!.run {
            if (enabled) {
                alpha = 1.0f
                isEnabled = true
            } else {
                alpha = 0.5f
                isEnabled = false
            }
        }
    }

    // 取得版面中必要的子元件，找不到時拋出例外
    private fun <T : View> requireChildView(rootView: View, id: Int): T =
        ViewBindings.findChildViewById<T>(rootView, id)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

    /**
     * Builds the screen selected by the "verifyState" extra. A value outside 0 to 4 matches no
     * branch, so no content view is set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // initial value
        isUpdateAccount = intent.getStringExtra("msgFuncCode") == 2.toString()
        // The flag defaults to false and is used only when openSettingAccount reports a successful
        // verification.
        isChangeName = intent.getBooleanExtra("isChangeName", false)

        // State 0 is the phone verification rule screen, 1 the retry form, 2 the failure notice, 3
        // the SMS rule screen, and 4 goes straight to registration.
        when (intent.getIntExtra("verifyState", 0)) {
            DEFAULT_VERIFY_STATE -> {
                synchronized(this) {}
                // When the extra is missing this defaults to false.
                isVerified = intent.getBooleanExtra("isVerified", false)

                // Inflating with a null parent and attachToRoot false gives a detached tree; it
                // becomes the content view only after every check below passes.
                val view = layoutInflater.inflate(ResourceIdConstants.activity_register_verify_rule, null, false)
                // Calls whose result is discarded act only as presence checks: any missing ID
                // aborts onCreate with a NullPointerException naming the resource.
                requireChildView<ImageView>(view, ViewIds2.backToMemberInfo)
                val checkWifiButton = requireChildView<Button>(view, ViewIds2.btn_check_wifi)
                val registerCancelButton = requireChildView<Button>(view, ViewIds2.btn_register_cancel)
                requireChildView<ConstraintLayout>(view, ViewIds2.constraintLayout)
                requireChildView<ConstraintLayout>(view, ViewIds2.constraintLayout3)
                requireChildView<LinearLayout>(view, ViewIds2.linearLayout3)
                requireChildView<LinearLayout>(view, ViewIds2.linearLayout4)
                requireChildView<ImageView>(view, ViewIds2.nextToIdCard)
                val agreeCheckBox = requireChildView<CheckBox>(view, ViewIds2.phone_check_agree)
                requireChildView<TextView>(view, ViewIds2.register_phone_tips)
                requireChildView<ConstraintLayout>(view, ViewIds2.register_progress_3)
                requireChildView<TextView>(view, ViewIds2.register_title)
                requireChildView<TextView>(view, ViewIds2.register_verifyByPhone_tips)
                requireChildView<Guideline>(view, ViewIds2.step_text)
                requireChildView<TextView>(view, ViewIds2.textView10)
                requireChildView<TextView>(view, ViewIds2.textView12)
                requireChildView<TextView>(view, ViewIds2.textView2)
                requireChildView<TextView>(view, ViewIds2.textView3)
                requireChildView<TextView>(view, ViewIds2.textView4)
                requireChildView<TextView>(view, ViewIds2.textView5)
                requireChildView<TextView>(view, ViewIds2.textView7)
                requireChildView<TextView>(view, ViewIds2.textView8)
                val nextArea = requireChildView<ConstraintLayout>(view, ViewIds2.verify_rule_next_area)
                val wifiArea = requireChildView<ConstraintLayout>(view, ViewIds2.verify_rule_wifi_area)
                requireChildView<LinearLayout>(view, ViewIds2.wifi_message)
                // The cast assumes the layout's root is a ConstraintLayout; any other root throws
                // ClassCastException.
                val root = view as ConstraintLayout
                // The binding has to exist before refreshWifiState runs, because that method reads
                // its views.
                phoneVerifyBinding = FcmSender(root, checkWifiButton, registerCancelButton, agreeCheckBox, nextArea, wifiArea)
                setContentView(root)

                // In account update mode the title is replaced with the SMS verification string.
                if (isUpdateAccount) {
                    findViewById<TextView>(ViewIds2.register_title)?.apply {
                        text = getString(StringIds2.verify_SMS)
                    }
                }
                findViewById<TextView>(ViewIds2.register_verifyByPhone_tips)?.apply {
                    text = getString(StringIds2.phone_verify_tips)
                }

                // Each new state 0 screen starts its retry count from zero.
                retryCount = 0

                // The return value is ignored here; the call only sets which area is visible to
                // match the current network.
                refreshWifiState()

                (phoneVerifyBinding.fourthView as Button).setOnClickListener(RegisterVerifyClickListener(this, 14))

                (phoneVerifyBinding.fifthView as Button).setOnClickListener(RegisterVerifyClickListener(this, 15))
                // The next button stays disabled until a listener enables it again, presumably
                // once the agreement checkbox is ticked.
                setNextButtonEnabled(false)

                // Both the back image and the next image are asserted non-null; the presence
                // checks above already guarantee they exist in this layout.
                findViewById<ImageView>(ViewIds2.backToMemberInfo)!!.setOnClickListener(RegisterVerifyClickListener(this, 16))

                //下一頁
                findViewById<ImageView>(ViewIds2.nextToIdCard)!!.setOnClickListener(RegisterVerifyClickListener(this, 17))

                // The whole agreement row is clickable, and its accessibility delegate announces
                // it as a checkbox so screen readers treat the row like the checkbox inside it.
                findViewById<View>(ViewIds2.linearLayout4)?.apply {
                    setOnClickListener(RegisterVerifyClickListener(this@RegisterVerifyActivity, 18))
                    ViewCompat.setAccessibilityDelegate(this, CustomAccessibilityDelegate(0, getString(StringIds2.accessibility_type_checkbox), RegisterVerifyAction(this@RegisterVerifyActivity, 2)))
                }

                // checkBox 是否同意
                (phoneVerifyBinding.thirdView as CheckBox).setOnClickListener(RegisterVerifyClickListener(this, 19))
            }
            // The retry form is shown again with the stored or updated phone and ID number filled
            // in.
            1 -> {
                handleUpdateFailure("verify: \u53f0\u7db2\u518d\u6b21\u8a8d\u8b49")

                // This layout declares constraintLayout3 as a LinearLayout, unlike the other
                // layouts, which declare it as a ConstraintLayout.
                val view = layoutInflater.inflate(ResourceIdConstants.activity_register_twid_again, null, false)
                requireChildView<ConstraintLayout>(view, ViewIds2.body_area)
                requireChildView<ConstraintLayout>(view, ViewIds2.btn_area)
                val againCancelButton = requireChildView<Button>(view, ViewIds2.btn_register_twid_again_cancel)
                val againContinueButton = requireChildView<Button>(view, ViewIds2.btn_register_twid_again_continue)
                requireChildView<ConstraintLayout>(view, ViewIds2.constraintLayout)
                requireChildView<LinearLayout>(view, ViewIds2.constraintLayout3)
                val idNumberEdit = requireChildView<EditText>(view, ViewIds2.ed_register_idNumber)
                val phoneEdit = requireChildView<EditText>(view, ViewIds2.ed_register_phone)
                requireChildView<ImageView>(view, ViewIds2.image1)
                requireChildView<ImageView>(view, ViewIds2.imageView2)
                requireChildView<TextView>(view, ViewIds2.register_finish)
                requireChildView<ConstraintLayout>(view, ViewIds2.register_progress_3)
                requireChildView<TextView>(view, ViewIds2.register_title)
                requireChildView<Guideline>(view, ViewIds2.step_text)
                requireChildView<TextView>(view, ViewIds2.text_verify_again_tip)
                requireChildView<TextView>(view, ViewIds2.textView2)
                requireChildView<TextView>(view, ViewIds2.textView3)
                requireChildView<TextView>(view, ViewIds2.textView4)
                requireChildView<TextView>(view, ViewIds2.textView5)
                requireChildView<TextView>(view, ViewIds2.textView6)
                requireChildView<TextView>(view, ViewIds2.textView7)
                requireChildView<TextView>(view, ViewIds2.title_register_idNumber)
                val root = view as ConstraintLayout
                mTWIDAgainBinding = TopicQueueBinding(root, againCancelButton, againContinueButton, idNumberEdit, phoneEdit, 4)
                setContentView(root)

                // Reaching the retry form marks this activity as already verified, whatever the
                // intent carried.
                isVerified = true

                intent.getStringExtra("failMessage")?.let {
                    showErrorMessage(it)
                }

                // In update mode the field that receives the ID number is locked and restyled with
                // the input_blue drawable, so only the phone can be edited.
                if (isUpdateAccount) {
                    (mTWIDAgainBinding.queue as EditText).apply {
                        isEnabled = false
                        background = ContextCompat.getDrawable(this@RegisterVerifyActivity, DrawableIds2.input_blue)
                    }
                }

                // Update mode takes the values from the intent extras; otherwise they come from
                // getSecureValue with an empty default.
                val phone: String? = if (isUpdateAccount) {
                    intent.getStringExtra("updateAccountPhone")
                } else {
                    getSecureValue("phone", "")
                }
                val idNo: String? = if (isUpdateAccount) {
                    intent.getStringExtra("updateAccountIdno")
                } else {
                    getSecureValue("idNumber", "")
                }

                (mTWIDAgainBinding.helper as EditText).setText(phone)
                (mTWIDAgainBinding.queue as EditText).setText(idNo)

                (mTWIDAgainBinding.topicKey as Button).setOnClickListener(RegisterVerifyClickListener(this, 20))

                (mTWIDAgainBinding.separator as Button).apply {
                    // The cancel button's spoken description depends on whether an account update
                    // or a registration is being cancelled.
                    contentDescription = if (isUpdateAccount) {
                        getString(StringIds2.accessibility_cancel_account_verifity)
                    } else {
                        getString(StringIds2.accessibility_cancel_reg)
                    }
                    setOnClickListener(RegisterVerifyClickListener(this@RegisterVerifyActivity, 21))
                }
            }
            // The failure notice offers only continue (listener 0) and cancel (listener 10)
            // actions.
            2 -> {
                handleUpdateFailure("verify: \u53f0\u7db2\u8a8d\u8b49\u5931\u6557")

                // As in the other branches, discarded lookups only confirm that the views exist.
                val view = layoutInflater.inflate(ResourceIdConstants.activity_register_twid_fail, null, false)
                val failCancelButton = requireChildView<Button>(view, ViewIds2.btn_register_twid_fail_cancel)
                val failContinueButton = requireChildView<Button>(view, ViewIds2.btn_register_twid_fail_continue)
                requireChildView<ConstraintLayout>(view, ViewIds2.constraintLayout)
                requireChildView<ImageView>(view, ViewIds2.image1)
                requireChildView<ImageView>(view, ViewIds2.imageView2)
                requireChildView<TextView>(view, ViewIds2.register_finish)
                requireChildView<TextView>(view, ViewIds2.register_finish2)
                requireChildView<ConstraintLayout>(view, ViewIds2.register_progress_3)
                requireChildView<TextView>(view, ViewIds2.register_title)
                requireChildView<Guideline>(view, ViewIds2.step_text)
                requireChildView<TextView>(view, ViewIds2.textView2)
                requireChildView<TextView>(view, ViewIds2.textView3)
                requireChildView<TextView>(view, ViewIds2.textView4)
                requireChildView<TextView>(view, ViewIds2.textView5)
                requireChildView<TextView>(view, ViewIds2.textView6)
                requireChildView<TextView>(view, ViewIds2.textView7)
                val root = view as ConstraintLayout
                mTWIDFailBinding = TwidFailBinding(root, failCancelButton, failContinueButton, 0)
                setContentView(root)

                intent.getStringExtra("failMessage")?.let {
                    showErrorMessage(it)
                }

                // The fail binding exposes typed Button properties, so no cast is needed here,
                // unlike the other bindings.
                mTWIDFailBinding.continueButton.setOnClickListener(RegisterVerifyClickListener(this, 0))

                mTWIDFailBinding.cancelButton.apply {
                    contentDescription = if (isUpdateAccount) {
                        getString(StringIds2.accessibility_cancel_account_verifity)
                    } else {
                        getString(StringIds2.accessibility_cancel_reg)
                    }
                    setOnClickListener(RegisterVerifyClickListener(this@RegisterVerifyActivity, 10))
                }
            }
            // The SMS rule screen fills in its texts from the stored certificate type and may skip
            // SMS entirely during an account update.
            3 -> {
                handleUpdateFailure("verify: \u7c21\u8a0a\u8a8d\u8b49")

                val view = layoutInflater.inflate(ResourceIdConstants.activity_register_verify_rule_sms, null, false)
                requireChildView<ConstraintLayout>(view, ViewIds2.constraintLayout)
                requireChildView<ConstraintLayout>(view, ViewIds2.constraintLayout3)
                requireChildView<ImageView>(view, ViewIds2.image1)
                requireChildView<LinearLayout>(view, ViewIds2.linearLayout3)
                requireChildView<LinearLayout>(view, ViewIds2.linearLayout5)
                requireChildView<LinearLayout>(view, ViewIds2.linearLayout6)
                requireChildView<ImageView>(view, ViewIds2.nextToIdCard)
                requireChildView<TextView>(view, ViewIds2.register_phone_tips)
                requireChildView<ConstraintLayout>(view, ViewIds2.register_progress_3)
                requireChildView<TextView>(view, ViewIds2.register_title)
                requireChildView<TextView>(view, ViewIds2.register_verifyByPhone_tips)
                val smsCancelImage = requireChildView<ImageView>(view, ViewIds2.sms_cancel)
                val checkSimBox = requireChildView<CheckBox>(view, ViewIds2.sms_check_sim)
                requireChildView<TextView>(view, ViewIds2.sms_check_sim_text)
                val receiveAgreeBox = requireChildView<CheckBox>(view, ViewIds2.sms_receive_agree)
                requireChildView<Guideline>(view, ViewIds2.step_text)
                requireChildView<TextView>(view, ViewIds2.textView5)
                requireChildView<TextView>(view, ViewIds2.textView6)
                requireChildView<TextView>(view, ViewIds2.textView7)
                val root = view as ConstraintLayout
                smsVerifyBinding = ComponentHolder(root, smsCancelImage, checkSimBox, receiveAgreeBox, 8)
                setContentView(root)

                // Only "C" and "R" change the two texts below; any other value, including the
                // empty default, leaves the layout's own text.
                val certificateType: String = getSecureValue("certificateType", "")

                findViewById<TextView>(ViewIds2.register_phone_tips)?.apply {
                    when {
                        // Both texts use the same argument: the id_card string for "C", the id_mrz
                        // string for "R".
                        certificateType == "C" -> {
                            text = getString(StringIds2.sms_title_tips, getString(StringIds2.id_card))
                        }
                        certificateType == "R" -> {
                            text = getString(StringIds2.sms_title_tips, getString(StringIds2.id_mrz))
                        }
                    }
                }

                findViewById<TextView>(ViewIds2.sms_check_sim_text)?.apply {
                    when {
                        certificateType == "C" -> {
                            text = getString(StringIds2.sms_check_id_card, getString(StringIds2.id_card))
                        }
                        certificateType == "R" -> {
                            text = getString(StringIds2.sms_check_id_card, getString(StringIds2.id_mrz))
                        }
                    }
                }

                // In update mode a re-check by SMS can be skipped when the account was already
                // verified by SMS and the phone number has not changed.
                if (isUpdateAccount) {
                    findViewById<TextView>(ViewIds2.register_title)?.apply {
                        text = getString(StringIds2.verify_SMS)
                    }

                    // Both stored values must match exactly, "Y" and "S", for the shortcut to
                    // apply.
                    var smsVerifyFlag = getSecureValue("verifyFlag", "")
                    var smsVerifyType = getSecureValue("verifyType", "")
                    if(smsVerifyFlag.equals("Y") && smsVerifyType.equals("S")){
                        var pPhone = getSecureValue("phone", "")
                        // Without an updateAccountPhone extra this falls back to the stored phone,
                        // so the trimmed comparison below always passes.
                        var uPhone = intent.getStringExtra("updateAccountPhone") ?: pPhone
                        // 只檢查電話號碼是否和原本的相同
                        if (pPhone.trim() == uPhone.trim()) {
                            var uName:String = intent.getStringExtra("updateAccountName") ?: getSecureValue("name", "")
                            var uIDNo:String = intent.getStringExtra("updateAccountIdno") ?: getSecureValue("idNumber", "")
                            var uNHI:String = intent.getStringExtra("updateAccountNHI") ?: getSecureValue("accountNnhiCard", "")
                            var uBirth:String = intent.getStringExtra("updateAccountBirth") ?: getSecureValue("birth", "")

                            putSecureValue("verifyFlag", "Y")
                            putSecureValue("verifyType", "S")

                            // Each flag compares a stored value with the updated one. Example:
                            // stored name differs, idCardInfoDifferent is "N", so newStatus is
                            // "W"; with name, NHI number and birth all unchanged it keeps the
                            // stored verifyStatus.
                            val idCardInfoDifferent = getSecureValue("idCardInfoDifferent", "").equals("Y")
                            val pName = getSecureValue("name", "").equals(uName)
                            val pNHI = getSecureValue("accountNnhiCard", "").equals(uNHI)
                            val pBirth = getSecureValue("birth", "").equals(uBirth)
                            val verifyStatus = getSecureValue("verifyStatus", "")

                            // 身分證資料有更新則為 C；名字、健保卡號、生日皆未變動則維持原驗證類別，否則為 W
                            val newStatus =
                                    if (idCardInfoDifferent) "C" else {
                                        // Any single change among the three fields is enough to
                                        // choose "W".
                                        if (pName && pNHI && pBirth) {
                                            verifyStatus
                                        } else {
                                            "W"
                                        }
                                    }

                            // The stored status and the updated personal fields are written before
                            // anything is reported, so the settings screen sees the new values.
                            putSecureValue("verifyStatus", newStatus)
                            putSecureValue("name", uName)
                            putSecureValue("idNumber", uIDNo)
                            putSecureValue("accountNnhiCard", uNHI)
                            putSecureValue("birth", uBirth)
                            // Success is reported to AuthHelper right away, with no SMS round
                            // trip.
                            AuthHelper.reportVerification(this@RegisterVerifyActivity, true)
                            openSettingAccount(getString(StringIds2.setting_verify_error_message), true)
                            // Returning here skips setting up every listener below, since the
                            // activity is already finishing.
                            return
                        }
                    }
                }

                // The next button starts disabled; listeners 4 and 6 on the checkboxes are the
                // only ones wired here that can enable it.
                setNextButtonEnabled(false)

                (smsVerifyBinding.second as ImageView).apply {
                    contentDescription = if (isUpdateAccount) {
                        getString(StringIds2.accessibility_cancel_account_verifity)
                    } else {
                        getString(StringIds2.accessibility_cancel_reg)
                    }
                    setOnClickListener(RegisterVerifyClickListener(this@RegisterVerifyActivity, 1))
                }

                findViewById<TextView>(ViewIds2.register_verifyByPhone_tips)?.apply {
                    text = getString(StringIds2.sms_verify_tips)
                }

                // Listener 2 handles the next action for the SMS path.
                findViewById<ImageView>(ViewIds2.nextToIdCard)!!.setOnClickListener(RegisterVerifyClickListener(this, 2))

                findViewById<View>(ViewIds2.linearLayout5)?.apply {
                    setOnClickListener(RegisterVerifyClickListener(this@RegisterVerifyActivity, 3))
                    ViewCompat.setAccessibilityDelegate(this, CustomAccessibilityDelegate(0, getString(StringIds2.accessibility_type_checkbox), RegisterVerifyAction(this@RegisterVerifyActivity, 3)))
                }

                (smsVerifyBinding.fourth as CheckBox).setOnClickListener(RegisterVerifyClickListener(this, 4))

                findViewById<View>(ViewIds2.linearLayout6)?.apply {
                    setOnClickListener(RegisterVerifyClickListener(this@RegisterVerifyActivity, 5))
                    ViewCompat.setAccessibilityDelegate(this, CustomAccessibilityDelegate(0, getString(StringIds2.accessibility_type_checkbox), ConfirmClickListener(14, this@RegisterVerifyActivity, certificateType)))
                }

                (smsVerifyBinding.third as CheckBox).setOnClickListener(RegisterVerifyClickListener(this, 6))
            }

            // State 4 shows no layout of its own and hands over to registration at once.
            4 -> {
                handleUpdateFailure("verify: \u4e00\u822c\u6703\u54e1(\u7121\u8a8d\u8b49)")

                // Depends on the base class; verifyResult is still its initial SUCCESS unless a
                // REQUEST_SMS result already arrived.
                ensureAppReadyThenRegister()
            }
        }
    }

    /**
     * Opens the account settings screen and finishes this activity. With verifyStatus true the
     * message is not sent and only the change-name flag goes along; with false the message is
     * passed as "settingVerifyMsg".
     */
    fun openSettingAccount(message:String, verifyStatus:Boolean){
        val settingAccountDataActivity = Intent(this, SettingAccountDataActivity::class.java)
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing settings activity forward and removes the
        // activities above it instead of stacking a new copy.
        settingAccountDataActivity.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        if(verifyStatus){
            settingAccountDataActivity.putExtra("settingVerifyStatus", true)
            settingAccountDataActivity.putExtra("settingVerifyChangeName", isChangeName)
        }else{
            settingAccountDataActivity.putExtra("settingVerifyStatus", false)
            settingAccountDataActivity.putExtra("settingVerifyMsg", message)
        }
        startActivity(settingAccountDataActivity)
        // Finishing here keeps this screen from staying under the settings screen.
        finish()
    }

    /**
     * Consumes every back key event except ACTION_UP, so the base class sees the back key only on
     * release; all other keys pass through unchanged.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {

        // 攔截實體按鍵的返回鍵，指定keyCode = 4
        return if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            // Only the release is forwarded to the default handling.
            if (event.action == KeyEvent.ACTION_UP) {
                super.dispatchKeyEvent(event)
            } else {
                // Returning true marks the down and repeat events as handled, so they go no
                // further.
                true
            }
        } else {
            super.dispatchKeyEvent(event)
        }
    }

    /**
     * Handles three request codes; any other code is only passed to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            EzwayConstant.REQUEST_SMS -> {
                // On RESULT_OK the verification is recorded as an SMS one, the update extras
                // present in the intent are saved, and the status is "C" if idCardInfoDifferent is
                // "Y", otherwise "W". Any other result code, including cancellation, gives FAIL.
                verifyResult = if (resultCode == Activity.RESULT_OK) {
                    putSecureValue("verifyFlag", "Y")
                    putSecureValue("verifyType", "S")

                    // 若是變更帳號，則驗證結束後先存檔(姓名、英文姓名、有效日期、生日、健保卡號)
                    intent.getStringExtra("updateAccountName")?.let {
                        putSecureValue("name", it)
                    }
                    intent.getStringExtra("updateAccountNameE")?.let {
                        putSecureValue("englishName", it)
                    }
                    intent.getStringExtra("updateAccountValidDate")?.let {
                        putSecureValue("mrzValidDate", it)
                    }
                    intent.getStringExtra("updateAccountBirth")?.let {
                        putSecureValue("birth", it)
                    }
                    intent.getStringExtra("updateAccountNHI")?.let {
                        putSecureValue("accountNnhiCard", it)
                    }

                    // Example: idCardInfoDifferent "Y" gives "C"; "N" or empty gives "W".
                    val certificateStatus = if(getSecureValue("idCardInfoDifferent", "").equals("Y")) "C" else "W"
                    putSecureValue("verifyStatus", certificateStatus)

                    VerifyResult.SUCCESS
                } else {
                    putSecureValue("verifyStatus", getSecureValue("verifyStatus", ""))
                    VerifyResult.FAIL
                }

                // A check that AuthHelper.launchVerification opened hands its outcome to the
                // caller's callbacks; outside an account update this screen then ends.
                val reported = AuthHelper.reportVerification(this, resultCode == Activity.RESULT_OK)
                // Update mode always goes to settings, sending the error message string that
                // openSettingAccount passes on only when verification failed.
                if (isUpdateAccount) {
                    val verifySuccess = resultCode == Activity.RESULT_OK

                    val errorMessage = getString(StringIds2.setting_verify_error_message)
                    openSettingAccount(errorMessage, verifySuccess)
                } else if (reported) {
                    finish()
                } else {
                    // verifyResult has already been set above, so setupRegisterViews reports the
                    // outcome of this SMS check.
                    ensureAppReadyThenRegister()
                }
            }

            // Request 1026: the pending flag is cleared whatever the outcome, and READ_PHONE_STATE
            // is requested only on RESULT_OK.
            1026 -> {
                isPhonePermissionPending = false

                if (resultCode == Activity.RESULT_OK) {
                    logTransaction("P03", "")
                    // PermissionResultCallback with selector 20 receives the permission outcome.
                    requestPermissions(Manifest.permission.READ_PHONE_STATE, EzwayConstant.REQUEST_PHONE_STATE, PermissionResultCallback(this, 20))
                } else {
                    logTransaction("P04", "")
                }
            }

            // Request 1030: on RESULT_OK SMSActivity opens, and its answer returns through the
            // REQUEST_SMS branch above.
            1030 -> {
                if (resultCode == Activity.RESULT_OK) {
                    logTransaction("P05", "")
                    val smsIntent = Intent(this, SMSActivity::class.java)
                    // Function code "2" marks an account update and "1" a registration, the same
                    // values onCreate reads through msgFuncCode.
                    val msgFuncCode = if (isUpdateAccount) {
                        2.toString()
                    } else {
                        1.toString()
                    }
                    smsIntent.putExtra("msgFuncCode", msgFuncCode)
                    // Update extras are forwarded only if present, so SMSActivity sees the same
                    // phone and ID number as this screen.
                    intent.getStringExtra("updateAccountPhone")?.let {
                        smsIntent.putExtra("updateAccountPhone", it)
                    }
                    intent.getStringExtra("updateAccountIdno")?.let {
                        smsIntent.putExtra("updateAccountIdno", it)
                    }
                    startActivityForResult(smsIntent, EzwayConstant.REQUEST_SMS)
                } else {
                    logTransaction("P06", "")
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Uses anim_no for both enter and exit on whatever transition is pending when this screen
        // pauses.
        overridePendingTransition(AnimR.anim_no, AnimR.anim_no)
    }

    /**
     * Starts RegisterFinishActivity with "verifyResult" 0 for SUCCESS and 1 for FAIL; the initial
     * value is SUCCESS, so 0 is sent when no SMS result has arrived.
     */
    override fun setupRegisterViews() {
        val registerFinishActivity = Intent(this, RegisterFinishActivity::class.java)
        if (verifyResult == VerifyResult.SUCCESS) {
            registerFinishActivity.putExtra("verifyResult", 0)
        } else {
            registerFinishActivity.putExtra("verifyResult", 1)
        }
        startActivityWithAnim(registerFinishActivity)
    }

    companion object {
        /**
         * verifyState value for the phone rule screen; onCreate also uses it as the default when
         * the extra is missing.
         */
        const val DEFAULT_VERIFY_STATE = 0

        /**
         * Collects the identity data, builds a RequestTWIDLogin map and posts it through
         * postTelecomRequest with a ComponentHolder observer. In update mode each field prefers
         * the intent extra and falls back to the stored value when the extra is absent.
         */
        @JvmStatic
        fun sendVerifyRequest(activity: RegisterVerifyActivity) {
            // The token is read with an empty default and passed on unchanged.
            var clientToken:String = activity.getSecureValue("clientToken", "")
            // 若更新帳號，上傳更新後的帳戶名稱
            val domainName = if (activity.isUpdateAccount) {
                activity.intent.getStringExtra("updateAccountName") ?: activity.getSecureValue("name", "")
            } else {
                activity.getSecureValue("name", "")
            }

            // 若更新帳號，上傳更新後的電話號碼
            val mobile = if (activity.isUpdateAccount) {
                activity.intent.getStringExtra("updateAccountPhone") ?: activity.getSecureValue("phone", "")
            } else {
                activity.getSecureValue("phone", "")
            }

            // 若更新帳號，上傳更新後的身分證號
            val idNo = if (activity.isUpdateAccount) {
                activity.intent.getStringExtra("updateAccountIdno") ?: activity.getSecureValue("idNumber", "")
            } else {
                activity.getSecureValue("idNumber", "")
            }

            // 更新帳號為 2，其餘為 1
            val isUpdateSpecialAccount = if (activity.isUpdateAccount) {
                2
            } else {
                1
            }

            // First use of verifyType here runs its lazy initializer; the UUID comes from
            // DeviceUtil2 and the account from getSecureValue.
            val builder = RequestTWIDLogin(isUpdateSpecialAccount.toString(), activity.verifyType, DeviceUtil2.getUuid(activity), activity.getSecureValue("account", ""), idNo, domainName, mobile)
            val requestTWIDMap = builder.toMap()

            // The loading message is shown before the request is posted.
            activity.showLoadingMessage(activity, activity.getString(StringIds2.loading))
            // The cast requires lazyNetworkState to hold a MidProxy; any other value throws
            // ClassCastException.
            val midProxy = activity.lazyNetworkState.value as MidProxy
            // The observer receives the same mobile, ID number and name that went into the
            // request.
            val midObserver = ComponentHolder(activity, mobile, idNo, domainName)
            // The activity, proxy, token, request map and observer are all handed to
            // postTelecomRequest.
            postTelecomRequest(activity, midProxy, clientToken, requestTWIDMap, midObserver)
        }

        /**
         * Cancels verification: reports null to AuthHelper instead of true or false, then opens
         * settings. Example: isUpdateAccount false sends settingVerifyStatus false with the cancel
         * message, while true sends status true with only the change-name flag.
         */
        @JvmStatic
        fun navigateBackWithCancel(activity: RegisterVerifyActivity, isUpdateAccount: Boolean) {
            // The cancel message is read before openSettingAccount finishes the activity.
            val getString = activity.getString(StringIds2.setting_verify_cancel_message)
            // The null is reported before the settings screen opens and this activity finishes.
            AuthHelper.reportVerification(activity, null)
            activity.run {
                openSettingAccount(getString, isUpdateAccount)
            }
        }

    }
}
