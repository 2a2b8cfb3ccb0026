package ixravio

import com.dalverix.android.forms.ui.activity.BaseActivity
import com.dalverix.mobile.authentication.protocol.AuthResult
import com.dalverix.mobile.authentication.protocol.DataError
import com.google.gson.Gson
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ralvetro.AuthClient

/**
 * The biometric (FIDO) login state of the app, as BaseActivity.getAuth() hands it to the screens.
 * Biometric login binds an account ("com.dalverix.android.forms.b.a") and turns
 * "com.dalverix.android.forms.bio.login" on; both survive an expired session.
 */
class BiometricAuth(val activity: BaseActivity) {
    /** A guest whose biometric login is on signs in again: the home screen opens on its login page. */
    fun requiresLogin(): Boolean =
        activity.getSecureValue("com.dalverix.android.forms.bio.login", "") == "Y" &&
            activity.getSecureValue("com.dalverix.android.forms.b.a", "").isNotEmpty()

    /** The account's FIDO authenticator is registered ("bio.auth", the user info's fidoAuth). */
    fun isVerified(): Boolean = activity.getSecureValue("com.dalverix.android.forms.bio.auth", "") == "Y"

    // --- bio ---

    /** The app's FIDO client (MultiHandler kind 27, which holds the AuthClient). */
    val handler by lazy { MultiHandler(activity) }
    val client: AuthClient get() = handler.target as AuthClient

    /**
     * The account of a biometric login: the passkeys that this device keeps for the app
     * (ArchiveStore of AppConstants2.SYSTEM_CODE), the earliest bound first, as the account picker
     * orders them; null when there is none.
     */
    private fun account(): CredentialData? =
        ArchiveStore(activity, AppConstants2.SYSTEM_CODE).archives?.map { it as CredentialData }?.minByOrNull { it.bindTime }

    /**
     * None gives DataError.FIDO.FAIL_NOT_FOUND_CREDENTIAL; else the listener gets
     * {applicationId, email, userId} of that account, the start of the server's FIDO login.
     */
    fun authenticate(listener: AuthResultListener) {
        val account = account()
        if (account == null) {
            listener.onAuthResult(AuthResult.Fail<String, DataError>(DataError.FIDO.FAIL_NOT_FOUND_CREDENTIAL))
            return
        }
        listener.onAuthResult(AuthResult.Success<String, DataError>(
            Gson().toJson(AuthChallengeRequest(AppConstants2.SYSTEM_CODE, account.email, account.displayName))))
    }

    /**
     * This device's passkey answer to the server's challenge (credentialJson), for the account's
     * passkey: FidoAuthenticator.getCredential asks the user's biometrics (ComponentHolder kind 4)
     * and signs the challenge; the listener gets the answer, or the error.
     */
    fun checkDevice(credentialJson: String, listener: AuthResultListener) {
        val account = account()
        if (account == null) {
            listener.onAuthResult(AuthResult.Fail<String, DataError>(DataError.FIDO.FAIL_NOT_FOUND_CREDENTIAL))
            return
        }
        activity.lifecycleScope.launch {
            listener.onAuthResult(client.authenticator.getCredential(client.applicationId, account.displayName, credentialJson))
        }
    }

    /** The same answer, as ConfirmClickListener asks for it again. */
    fun signInWithCredential(credentialJson: String, listener: AuthResultListener) = checkDevice(credentialJson, listener)
}
