package ixravio

import com.dalverix.android.forms.ui.activity.BiometricVerifyActivity
import com.dalverix.mobile.authentication.protocol.DataError

/**
 * A step of the biometric verify screen. Kind 2: the biometric login could not start (its DataError):
 * the screen turns to its secret (password) entry and shows the error's message.
 */
class BiometricAction(val activity: BiometricVerifyActivity, val kind: Int) : (Any?) -> Any? {
    override fun invoke(error: Any?): Any? {
        BiometricVerifyActivity.resetLoadingState(activity)
        activity.showErrorMessage(BiometricErrors.getErrorMessage(activity, error as DataError))
        return Unit
    }
}
