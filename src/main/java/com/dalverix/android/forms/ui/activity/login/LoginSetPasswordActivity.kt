/*
 * Screen where the user enters the code received for a forgotten password and types a new password
 * twice. onCreate binds the layout and starts a countdown whose length depends on whether the code
 * went by SMS. It also wires click, touch and accessibility handlers, which are instances of
 * shared listener classes told apart by an index. restartTimer resets the countdown, and
 * sendResetPassword posts the new password with both the stored and the entered codes.
 * buildTimeoutTip formats a timeout message with the address highlighted.
 */
package com.dalverix.android.forms.ui.activity.login

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.KeyEvent
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBindings

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dalverix.android.forms.network.dataModule.RequestResetSecret

import ixravio.ActivityResponseCallback2
import ixravio.AnimR
import ixravio.CodeCountdownTimer
import ixravio.ColorResources
import ixravio.HttpApi
import ixravio.LayoutIds
import ixravio.LoginBinding
import ixravio.PaymentEndpoints
import ixravio.PasswordAccessibilityDelegate
import ixravio.ScrollTouchListener
import ixravio.SetPasswordClickListener
import ixravio.StringIds2
import ixravio.ViewIds2

class LoginSetPasswordActivity : LoginForgetBaseActivity() {
    /**
     * Must be assigned before sendResetPassword runs, because that method sends it as the new
     * password. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var password: String
    lateinit var rePassword: String
    /**
     * Sent by sendResetPassword as the newly entered verification code. It has the same rule as
     * password: it must be set before that call.
     */
    lateinit var verifyCode: String
    var tipText: String? = null
    lateinit var binding: LoginBinding

    var state = defaultState

    // 倒數計時器
    lateinit var effectiveTimer: CodeCountdownTimer

    var resendEnabled = true
    var sendEnabled = true
    val resendClickListener = SetPasswordClickListener(this, 3)

    // region activity override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(LayoutIds.activity_login_set_password, null, false)

        // 逐一確認版面中必要的元件，缺少時以該元件 ID 拋出例外
        var missingId = ViewIds2.btn_center
        // Each lookup writes its ID into missingId before it runs. So when the run block returns
        // null at the first absent view, the exception names exactly that view. Views that are
        // looked up but not passed to LoginBinding are only checked for presence.
        binding = run bind@{
            ViewBindings.findChildViewById<Guideline>(view, missingId) ?: return@bind null
            missingId = ViewIds2.btn_left
            ViewBindings.findChildViewById<Guideline>(view, missingId) ?: return@bind null
            missingId = ViewIds2.btn_login_forget_password_reCode
            val btnReCode = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind null
            missingId = ViewIds2.btn_login_forget_password_send
            val btnSend = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind null
            missingId = ViewIds2.constraintLayout
            ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@bind null
            missingId = ViewIds2.constraintLayout3
            ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@bind null
            missingId = ViewIds2.constraintLayout4
            ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@bind null
            missingId = ViewIds2.iv_password
            val ivPassword = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind null
            missingId = ViewIds2.iv_rePassword
            val ivRePassword = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind null
            missingId = ViewIds2.line
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = ViewIds2.line2
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = ViewIds2.linearLayout7
            ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@bind null
            missingId = ViewIds2.login_forget_password
            val loginForgetPassword = ViewBindings.findChildViewById<EditText>(view, missingId) ?: return@bind null
            missingId = ViewIds2.login_forget_password_code
            val loginForgetPasswordCode = ViewBindings.findChildViewById<EditText>(view, missingId) ?: return@bind null
            missingId = ViewIds2.login_forget_password_email
            val loginForgetPasswordEmail = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = ViewIds2.login_forget_password_tips
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = ViewIds2.login_forget_password_tips2
            val loginForgetPasswordTips2 = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = ViewIds2.login_forget_rePassword
            val loginForgetRePassword = ViewBindings.findChildViewById<EditText>(view, missingId) ?: return@bind null
            missingId = ViewIds2.login_password_tip
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = ViewIds2.nav_view
            ViewBindings.findChildViewById<BottomNavigationView>(view, missingId) ?: return@bind null
            missingId = ViewIds2.register_title
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = ViewIds2.scrollView
            val scrollView = ViewBindings.findChildViewById<ScrollView>(view, missingId) ?: return@bind null
            missingId = ViewIds2.sms_time
            val smsTime = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = ViewIds2.textView11
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = ViewIds2.title_login_forget_password_
            val titleLoginForgetPassword = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = ViewIds2.title_login_forget_password_re
            val titleLoginForgetPasswordRe = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            // The root is cast to ConstraintLayout. A layout whose root is another type fails here
            // with ClassCastException, not with the missing-view message.
            LoginBinding(view as ConstraintLayout, btnReCode, btnSend, ivPassword, ivRePassword,
                    loginForgetPassword, loginForgetPasswordCode, loginForgetPasswordEmail, loginForgetPasswordTips2,
                    loginForgetRePassword, scrollView, smsTime, titleLoginForgetPassword, titleLoginForgetPasswordRe)
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        // The content view is set only after every required view was found. A missing view throws
        // before the screen is shown.
        setContentView(view)

        // 倒數單位是毫秒：301000(5分鐘) / 61000(1分鐘)
        val isSMS = intent.getBooleanExtra("isSMS", false)
        // 301000 ms is five minutes plus one second, and 61000 ms is one minute plus one second.
        // An intent without the isSMS extra defaults to false and gets the shorter countdown.
        val workMillis = if (isSMS) {
            301000L
        } else {
            61000L
        }

        // The second argument sets a tick interval of 1000 ms. The timer must exist before
        // restartTimer is called, since that method cancels and restarts it.
        effectiveTimer = CodeCountdownTimer(workMillis, 1000, this, 2)

        // tip
        binding.messageText.text = intent.getStringExtra("message")

        // From API 24, HtmlCompat is used in legacy mode. Older releases fall back to the
        // single-argument Html.fromHtml.
        val htmlAsSpanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            HtmlCompat.fromHtml(getString(StringIds2.sms_tips2), HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(getString(StringIds2.sms_tips2))
        }
        binding.smsTipsText.text = htmlAsSpanned

        // 觸發計時
        effectiveTimer.start()

        binding.scrollView.setOnTouchListener(ScrollTouchListener(this, 1))

        binding.sendButton.setOnClickListener(SetPasswordClickListener(this, 0))
        // The resend button starts with no click handler while the first countdown runs.
        binding.resendButton.setOnClickListener(null)

        setupBottomNavigation()

        binding.passwordVisibilityIcon.setOnClickListener(SetPasswordClickListener(this, 1))

        binding.rePasswordVisibilityIcon.setOnClickListener(SetPasswordClickListener(this, 2))

        // 無障礙語音
        ViewCompat.setAccessibilityDelegate(
                binding.passwordInput,
                PasswordAccessibilityDelegate(this, 0)
        )
        ViewCompat.setAccessibilityDelegate(
                binding.rePasswordInput,
                PasswordAccessibilityDelegate(this, 1)
        )
        ViewCompat.setAccessibilityDelegate(
                binding.passwordVisibilityIcon,
                PasswordAccessibilityDelegate(this, 2)
        )
        ViewCompat.setAccessibilityDelegate(
                binding.rePasswordVisibilityIcon,
                PasswordAccessibilityDelegate(this, 3)
        )

    }
    // region back key disable
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // The back key is consumed on both press and release, so it never reaches the default
        // handling that would close the screen. Every other key goes to the superclass.
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.dispatchKeyEvent(event)
    }
    // endregion back key disable

    override fun onPause() {
        super.onPause()
        // Runs after super.onPause. It sets the same animation resource for both the enter and
        // exit transition.
        overridePendingTransition(AnimR.anim_no, AnimR.anim_no)
    }
    // endregion activity override

    // region custom function
    fun restartTimer() {

        // init timer
        this@LoginSetPasswordActivity.effectiveTimer.cancel()
        // Cancelling before starting makes the countdown begin again from its full length instead
        // of overlapping a running one. The resend handler is then cleared again, matching the
        // state set in onCreate.
        this@LoginSetPasswordActivity.effectiveTimer.start()
        binding.resendButton.setOnClickListener(null)
    }

    fun sendResetPassword() {

        // 網路未連線不執行請求
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Same connectivity rule as sendForgetCode. API 23 and up needs an active network with
        // capabilities; older releases need an active Wi-Fi, mobile or Ethernet connection.
        val networkAvailable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val activeNetwork = manager.activeNetwork
            activeNetwork != null && manager.getNetworkCapabilities(activeNetwork) != null
        } else {
            val networkInfo = manager.activeNetworkInfo
            networkInfo != null && (networkInfo.type == ConnectivityManager.TYPE_WIFI
                    || networkInfo.type == ConnectivityManager.TYPE_MOBILE
                    || networkInfo.type == ConnectivityManager.TYPE_ETHERNET)
        }
        // Returns before the loading dialog when offline, so nothing is sent and the entered
        // values stay untouched.
        if (!networkAvailable) {
            showErrorMessage(getString(StringIds2.network_error))
            return
        }

        val clientToken = getSecureValue("clientToken", "")

        // Create data object
        val userID = getSecureValue("forgetSecretUserId", "")
        val oriVerifyCode = getSecureValue("forgetSecretVercode", "")
        val dto = RequestResetSecret(userID, oriVerifyCode, newPwd = password, verCode = verifyCode).toMap()

        // show waiting dialog
        showLoadingMessage(this, getString(StringIds2.login_forget_secret_new_loading))

        // 取得 HTTP_CLIENT
        val HTTP_CLIENT = PaymentEndpoints.HTTP_CLIENT
        // The response goes to ActivityResponseCallback2, built with this activity and index 3.
        // The loading dialog shown above is not closed in this method.
        HttpApi.sendRequest(clientToken, null, null, "https://api.example/APECCS/ezway/v2/user/secret/reset", "POST", dto, ActivityResponseCallback2(this, 3), 6)
    }
    // endregion custom function

    companion object {

        const val defaultState = 0

        fun buildTimeoutTip(ctx: LoginSetPasswordActivity, mail: String): SpannableString {
            val tip : String = ctx.getString(StringIds2.sms_tip_timeout2)
            val builder = SpannableString(ctx.getString(StringIds2.sms_tip_timeout2, mail))
            //set color
            val templateIndex = tip.indexOf("%s")
            // A template without a literal %s, such as one using %1$s, gives -1 here. In that case
            // the formatted string is returned with no spans.
            if (templateIndex > -1) {
                val spanText = mail
                val start = templateIndex
                val end = templateIndex + spanText.length
                val color = ContextCompat.getColor(ctx, ColorResources.limitTime)
                builder.setSpan(
                        ForegroundColorSpan(color),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // 1.5f draws the address at one and a half times the surrounding text size. Both
                // spans are exclusive at each end, so text inserted at their edges would not take
                // on the colour or size.
                builder.setSpan(
                        RelativeSizeSpan(1.5f),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            return builder
        }
    }
}
