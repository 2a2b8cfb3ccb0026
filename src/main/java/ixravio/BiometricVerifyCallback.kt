package ixravio

import com.dalverix.android.forms.ui.activity.BaseActivity
import com.dalverix.android.forms.ui.activity.BiometricVerifyActivity
import com.dalverix.mobile.authentication.protocol.AuthResult
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Completion of a task on a screen; kind picks the screen and the step. 0: the biometric verify
 * screen's passkey answer to the server's challenge (value): a Success goes on to the server's
 * finish step, a Fail to BiometricErrorHandler (which may ask again). 10: the launch screen's
 * Firebase messaging token, kept as "fcmToken" when it differs from the stored one (value).
 */
class BiometricVerifyCallback(val kind: Int, val target: Any, val value: Any?) : OnCompleteListener<String>, AuthResultListener {
    override fun onAuthResult(authResult: AuthResult<*, *>) {
        val activity = target as BiometricVerifyActivity
        AuthHelper.handleAuthResult(activity, authResult, BiometricErrorHandler(activity, value as String)::invoke) {
            activity.loginViewModel.onSdkSuccess(it as String)
        }
    }

    override fun onComplete(task: Task<String>) {
        when (kind) {
            10 -> {
                val activity = target as BaseActivity
                if (!task.isSuccessful) {
                    activity.logFileMessage("(initialFCMToken) fail: ${task.exception}")
                    return
                }
                val token = task.result ?: ""
                activity.logFileMessage("(initialFCMToken) new token: $token")
                if (token != value) {
                    activity.putSecureValue("fcmToken", token)
                }
            }
        }
    }
}
