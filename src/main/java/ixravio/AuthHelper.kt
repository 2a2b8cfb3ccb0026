package ixravio

import android.content.Intent
import android.os.Bundle
import com.dalverix.android.forms.ui.activity.BaseActivity
import com.dalverix.android.forms.ui.activity.register.RegisterVerifyActivity
import com.dalverix.mobile.authentication.protocol.AuthResult

/** The screens' handling of a FIDO step's AuthResult. */
object AuthHelper {
    /** On the screen's UI thread: a Success hands its value to onSuccess, a Fail its DataError to onError. */
    @JvmStatic
    fun handleAuthResult(activity: BaseActivity, result: AuthResult<*, *>, onError: (Any?) -> Any?, onSuccess: (Any?) -> Any?) {
        activity.runOnUiThread {
            when (result) {
                is AuthResult.Success -> onSuccess(result.value)
                is AuthResult.Fail -> onError(result.error)
            }
        }
    }

    /**
     * The check of a changed phone or NHI number that the account data screen starts: the verify
     * screen at the step its extras name (verifyState 3, the SMS step, with msgFuncCode "2" for an
     * account update), for the phone given. That screen answers the account data screen through
     * its onNewIntent (settingVerifyStatus). Not joined yet: onSuccess, onFail and onCancel are not
     * called from here (the verify screen returns through onNewIntent instead).
     */
    @JvmStatic
    fun launchVerification(activity: BaseActivity, isMrz: Boolean, phone: String, extras: Bundle,
                           onSuccess: Function0<*>, onFail: Function0<*>, onCancel: Function0<*>) {
        val intent = Intent(activity, RegisterVerifyActivity::class.java).putExtras(extras)
        intent.putExtra("updateAccountPhone", phone)
        intent.putExtra("updateAccountIsMrz", if (isMrz) "Y" else "N")
        activity.startActivityWithAnim(intent)
    }
}
