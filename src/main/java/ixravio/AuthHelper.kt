package ixravio

import android.app.Activity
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

    /** The callbacks of the check launchVerification opened last, until its verify screen reports. */
    private var pending: Triple<Function0<*>, Function0<*>, Function0<*>>? = null

    /**
     * The check of a changed phone or NHI number that the account data screen and the SMS screen
     * start: the verify screen at the step its extras name (verifyState 3, the SMS step, with
     * msgFuncCode "2" for an account update), for the phone given. That screen answers the account
     * data screen through its onNewIntent (settingVerifyStatus) and the caller through
     * reportVerification: onSuccess, onFail or onCancel.
     */
    @JvmStatic
    fun launchVerification(activity: BaseActivity, isMrz: Boolean, phone: String, extras: Bundle,
                           onSuccess: Function0<*>, onFail: Function0<*>, onCancel: Function0<*>) {
        val intent = Intent(activity, RegisterVerifyActivity::class.java).putExtras(extras)
        intent.putExtra("updateAccountPhone", phone)
        intent.putExtra("updateAccountIsMrz", if (isMrz) "Y" else "N")
        pending = Triple(onSuccess, onFail, onCancel)
        activity.startActivityWithAnim(intent)
    }

    /**
     * The verify screen's outcome (true passed, false failed, null cancelled) for the check that
     * launchVerification opened it for (its intent holds updateAccountIsMrz); false when there is none.
     */
    @JvmStatic
    fun reportVerification(verifyScreen: Activity, success: Boolean?): Boolean {
        val callbacks = pending?.takeIf { verifyScreen.intent.hasExtra("updateAccountIsMrz") } ?: return false
        pending = null
        when (success) {
            true -> callbacks.first.invoke()
            false -> callbacks.second.invoke()
            null -> callbacks.third.invoke()
        }
        return true
    }
}
