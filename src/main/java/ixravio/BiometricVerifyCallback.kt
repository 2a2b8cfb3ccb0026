package ixravio

import android.content.Intent
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.dalverix.android.forms.network.dataModule.ResponseData
import com.dalverix.android.forms.ui.activity.BaseActivity
import com.dalverix.android.forms.ui.activity.register.RegisterIdCardActivity
import com.dalverix.android.forms.ui.activity.register.RegisterIdCardRecognizeActivity
import com.dalverix.android.forms.ui.activity.BiometricVerifyActivity
import com.dalverix.android.forms.ui.activity.login.LoginForgetPasswordActivity
import com.dalverix.android.forms.ui.activity.login.LoginSetPasswordActivity
import com.dalverix.mobile.authentication.protocol.AuthResult
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Completion of a task on a screen; kind picks the screen and the step. 0: the biometric verify
 * screen's passkey answer to the server's challenge (value): a Success goes on to the server's
 * finish step, a Fail to BiometricErrorHandler (which may ask again). 10: the launch screen's
 * Firebase messaging token, kept as "fcmToken" when it differs from the stored one (value).
 * As a one-button dialog's callback, 12: the forgotten-password code is sent (value is the answer),
 * so the set-password screen opens for that account and way in place of the forgotten-password one.
 */
class BiometricVerifyCallback(val kind: Int, val target: Any, val value: Any?) : OnCompleteListener<String>,
    AuthResultListener, MaterialDialog.SingleButtonCallback {
    override fun onAuthResult(authResult: AuthResult<*, *>) {
        val activity = target as BiometricVerifyActivity
        AuthHelper.handleAuthResult(activity, authResult, BiometricErrorHandler(activity, value as String)::invoke) {
            activity.loginViewModel.onSdkSuccess(it as String)
        }
    }

    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        when (kind) {
            15 -> {
                // The recognition screen's failed reading: the message is closed and the same
                // side (value) is taken again.
                val activity = target as RegisterIdCardRecognizeActivity
                activity.dismissDialog()
                RecognizeClickListener(activity, if (value == "front") 2 else 4).onClick(null)
            }
            14 -> {
                // The ID card screen's failed reading: the message is closed and the same side
                // (value) is taken again.
                val activity = target as RegisterIdCardActivity
                activity.dismissDialog()
                RegisterClickListener(activity, if (value == "front") 13 else 15).onClick(null)
            }
            12 -> {
                val activity = target as LoginForgetPasswordActivity
                activity.dismissDialog()
                activity.startActivityAndFinish(Intent(activity, LoginSetPasswordActivity::class.java)
                    .putExtra("message", (value as ResponseData<*>).msg)
                    .putExtra("isSMS", activity.isPhoneMode)
                    .putExtra("idNumber", activity.idNumber))
            }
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
