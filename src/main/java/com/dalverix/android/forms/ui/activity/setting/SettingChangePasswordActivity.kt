/*
 * Runs the change-password screen. onCreate inflates the layout, confirms that every required view
 * exists, wraps the kept views in a RegistryViewBinding and attaches five click listeners, each
 * built with this activity and a distinct index counting up from INITIAL_FLAG.
 * submitChangePassword and togglePasswordVisibility are public, and the three visibility flags are
 * public fields, so code outside this class can drive them. submitChangePassword checks
 * connectivity, reads the old and new passwords from the binding, shows a loading dialog and posts
 * the request. binding is lateinit and is set only in onCreate, so neither public method may run
 * before onCreate has finished.
 */
package com.dalverix.android.forms.ui.activity.setting

import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.TooltipCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import com.dalverix.android.forms.network.dataModule.RequestChangePassword
import com.dalverix.android.forms.ui.activity.BaseActivity

import ixravio.ActivityResponseCallback2
import ixravio.AnimR
import ixravio.DrawableIds2
import ixravio.FormHelpers
import ixravio.PaymentEndpoints
import ixravio.PasswordChangeClickListener
import ixravio.RegistryViewBinding
import ixravio.ResourceIdConstants
import ixravio.StringIds2
import ixravio.Strings
import ixravio.ViewIds2
import ixravio.sendRequest

class SettingChangePasswordActivity:BaseActivity() {

    lateinit var binding: RegistryViewBinding
    @JvmField var newPassVisible = true
    @JvmField var reNewPassVisible = true
    @JvmField var oldPassVisible = true

    override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)

        // The layout is inflated with no parent and attachToRoot false, so it is not attached
        // anywhere until setContentView installs it below.
        val view = layoutInflater.inflate(ResourceIdConstants.activity_setting_change_password, null, false)
        // 逐一確認佈局中必要的視圖存在，缺少時拋出錯誤
        var viewId = ViewIds2.btn_change_password
        run {
            val changeButton = ViewBindings.findChildViewById<Button>(view, viewId) ?: return@run
            viewId = ViewIds2.btn_change_password_cancel
            val cancelButton = ViewBindings.findChildViewById<Button>(view, viewId) ?: return@run
            viewId = ViewIds2.constraintLayout
            // Views that are only checked and not kept must still exist, and a null here ends the
            // block in the same way.
            ViewBindings.findChildViewById<ConstraintLayout>(view, viewId) ?: return@run
            viewId = ViewIds2.constraintLayout3
            ViewBindings.findChildViewById<ConstraintLayout>(view, viewId) ?: return@run
            viewId = ViewIds2.iv_origin_pass
            val originPassEye = ViewBindings.findChildViewById<ImageView>(view, viewId) ?: return@run
            viewId = ViewIds2.iv_pass
            val passEye = ViewBindings.findChildViewById<ImageView>(view, viewId) ?: return@run
            viewId = ViewIds2.iv_rePass
            val rePassEye = ViewBindings.findChildViewById<ImageView>(view, viewId) ?: return@run
            viewId = ViewIds2.register_title
            ViewBindings.findChildViewById<TextView>(view, viewId) ?: return@run
            viewId = ViewIds2.setting_password_new
            val newPassText = ViewBindings.findChildViewById<EditText>(view, viewId) ?: return@run
            viewId = ViewIds2.setting_password_new_again
            val newPassAgainText = ViewBindings.findChildViewById<EditText>(view, viewId) ?: return@run
            viewId = ViewIds2.setting_password_new_tip
            ViewBindings.findChildViewById<TextView>(view, viewId) ?: return@run
            viewId = ViewIds2.setting_password_old
            val oldPassText = ViewBindings.findChildViewById<EditText>(view, viewId) ?: return@run
            viewId = ViewIds2.textView2
            ViewBindings.findChildViewById<TextView>(view, viewId) ?: return@run
            viewId = ViewIds2.textView3
            ViewBindings.findChildViewById<TextView>(view, viewId) ?: return@run
            viewId = ViewIds2.textView4
            ViewBindings.findChildViewById<TextView>(view, viewId) ?: return@run
            viewId = ViewIds2.title_setting_password_new
            ViewBindings.findChildViewById<TextView>(view, viewId) ?: return@run
            viewId = ViewIds2.title_setting_password_new_again
            ViewBindings.findChildViewById<TextView>(view, viewId) ?: return@run
            viewId = ViewIds2.title_setting_password_old
            ViewBindings.findChildViewById<TextView>(view, viewId) ?: return@run

            // This point is reached only when every lookup succeeded, and the root must itself be
            // a ConstraintLayout or the cast throws ClassCastException.
            val layout = view as ConstraintLayout
            // The casts below rely on this argument order: firstView and secondView must be
            // Buttons, thirdView to fifthView ImageViews, and sixthView and eighthView EditTexts,
            // otherwise they throw ClassCastException.
            binding= RegistryViewBinding(layout, changeButton, cancelButton, originPassEye, passEye, rePassEye, newPassText, newPassAgainText, oldPassText, 5)
            setContentView(layout)
            // The tooltip goes on sixthView, the field submitChangePassword reads as the new
            // password, and shows the secret_error string on long-press or hover.
            TooltipCompat.setTooltipText(binding.sixthView as EditText, getString(StringIds2.secret_error))
            (binding.secondView as Button).setOnClickListener (PasswordChangeClickListener(this,INITIAL_FLAG))
            (binding.firstView as Button).setOnClickListener (PasswordChangeClickListener(this,INITIAL_FLAG +1                                                                                                                                   ))
            (binding.thirdView as ImageView).setOnClickListener (PasswordChangeClickListener(this,INITIAL_FLAG +2))
            (binding.fourthView as ImageView).setOnClickListener (PasswordChangeClickListener(this,INITIAL_FLAG +3))
            (binding.fifthView as ImageView).setOnClickListener (PasswordChangeClickListener(this,INITIAL_FLAG +4))
            // This return skips the throw, so only a failed lookup ever reaches it.
            return
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))

    }

    override fun onPause() {

        super.onPause()
        // The same no-animation resource is passed for both enter and exit, and it applies to the
        // transition that takes place as this screen pauses.
        overridePendingTransition(AnimR.anim_no,AnimR.anim_no)

    }

    /**
     * Steps run in this order: connectivity check, reading the token and fields, building the
     * parameters, showing the loading dialog, then sending; an offline device stops after the
     * first step with only an error message and no dialog.
     */
    fun submitChangePassword(){
        //================= check network ======================
        var isConnectedNetwork:Boolean = false
        
        val connectManager= getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // From API 23 (M), any active network with a non-null capabilities object counts as
        // connected, and the capabilities are not inspected; for example, an active network with
        // no internet access still sets the flag to true.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            val nw = connectManager.activeNetwork
            if(nw!=null){
                val actNW= connectManager.getNetworkCapabilities(nw)
                if(actNW!=null) isConnectedNetwork=true
            }
        }else{
            // Below API 23 only Wi-Fi, mobile and Ethernet count, while a null networkInfo or any
            // other network type leaves the flag false.
            val networkInfo= connectManager.activeNetworkInfo
            networkInfo?.let {
                when(it.type){
                    ConnectivityManager.TYPE_WIFI->isConnectedNetwork=true
                    ConnectivityManager.TYPE_MOBILE->isConnectedNetwork=true
                    ConnectivityManager.TYPE_ETHERNET->isConnectedNetwork=true
                }
            }
        }
        if(!isConnectedNetwork) {
            showErrorMessage(getString(StringIds2.network_error))
            return
        }
        //=====================================================

        val loginToken:String = getSecureValue("loginToken","")
        // eighthView supplies the old password and sixthView the new one.
        val oldValue = Strings.textOf(binding.eighthView as EditText)
        val newValue = Strings.textOf(binding.sixthView as EditText)

        // RequestChangePassword combines the account id from secure storage with the two field
        // texts, and toMap gives the string map sent as request parameters.
        val paramsMap:Map<String,String> = RequestChangePassword(
            userId=getSecureValue("account",""),
            oldValue,
            newValue
        ).toMap()

        // The dialog is shown before sending so it is visible while the request is in flight, and
        // nothing in this method dismisses it.
        showLoadingMessage(this,getString(StringIds2.dialog_chang_secret_loading))

        // The request carries the stored login token, and its reply goes to an
        // ActivityResponseCallback2 built with this activity and the code 11.
        PaymentEndpoints.HTTP_CLIENT.sendRequest(
            token = loginToken,
            requestPath = "https://service.example/APECCS/ezway/v3/user/secret",
            reqMethod ="POST",
            params = paramsMap,
            callback = ActivityResponseCallback2(this,11))
    }

    /**
     * 把EditText、ImageView丟進去 然後切換閉眼聞眼
     */
    fun togglePasswordVisibility(
        isShowing:Boolean,
        editText: EditText,
        imageView: ImageView
    ) {
        //閉眼
        if (!isShowing) {
            // When isShowing is false the text is hidden: the hide announcement is sent only if
            // accessibility is enabled, then the icon switches to the closed eye and
            // PasswordTransformationMethod masks every character.
            val announcement = getString(StringIds2.accessibility_reg_secret_hide)
            val accessibilityManager = getSystemService(ACCESSIBILITY_SERVICE) as AccessibilityManager
            if (accessibilityManager.isEnabled) {
                // The event is obtained only inside the enabled check, so no event is created when
                // accessibility is off.
                val accessibilityEvent = AccessibilityEvent.obtain()
                FormHelpers.sendAccessibilityAnnouncement(accessibilityEvent, AccessibilityEvent.TYPE_ANNOUNCEMENT, announcement, accessibilityManager, accessibilityEvent)
            }
            imageView.setImageResource(DrawableIds2.form_icon_eyeclose)
            editText.transformationMethod = PasswordTransformationMethod.getInstance()
        } else {
            // When isShowing is true the text is shown: the same announcement pattern runs with
            // the show string, then the open-eye icon appears and HideReturnsTransformationMethod
            // displays the characters as typed, hiding only carriage returns.
            val announcement = getString(StringIds2.accessibility_reg_secret_show)
            val accessibilityManager = getSystemService(ACCESSIBILITY_SERVICE) as AccessibilityManager
            if (accessibilityManager.isEnabled) {
                val accessibilityEvent = AccessibilityEvent.obtain()
                FormHelpers.sendAccessibilityAnnouncement(accessibilityEvent, AccessibilityEvent.TYPE_ANNOUNCEMENT, announcement, accessibilityManager, accessibilityEvent)
            }
            imageView.setImageResource(DrawableIds2.form_icon_eye)
            editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
        }
    }

    companion object {
        @JvmField
        val INITIAL_FLAG = 0
    }
}
