package ixravio

import com.dalverix.android.forms.ui.activity.BaseActivity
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
}
